/*
 * Reads the device's last known place once and fills a category spinner from the server, with the
 * opening category preselected. It then lists the providers of the spinner's category, nearest
 * first when a place is known. Selecting a category fetches its providers through getProviders.
 * Tapping a row fills the marker card through showMarker, which shows the distance and points the
 * direction row at a geo URI; the close button and every new fetch hide the card. here and subId
 * are the state these steps share: here feeds sorting and distances, and subId goes with the first
 * provider fetch only.
 */
package com.group.diamondestate.serviceProvider;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.NearByServiceProviderResponse;
import com.group.diamondestate.networkResponce.ServiceProviderResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Nearby service providers of a category (extras "page", "id" and "subId"), opened from the
 * sub-category sheet once location is on. The spinner holds the categories (getLocalServiceProviders);
 * the chosen category's providers (getNearByServiceProviders) are listed nearest first, standing in
 * for the map's markers (no map is drawn). A picked provider fills the marker card, whose direction
 * row opens a map app; its close button hides it.
 */
@SuppressLint("NonConstantResourceId")
public class NearByServiceProviderActivity extends BaseActivityClass {
    @BindView(R.id.NearByServiceProviderActivitylinLayMarker)
    public LinearLayout linLayMarker;
    @BindView(R.id.NearByServiceProviderActivityllDirection)
    public LinearLayout llDirection;
    @BindView(R.id.NearByServiceProviderActivitytvServiceProviderName)
    public TextView tvServiceProviderName;
    @BindView(R.id.NearByServiceProviderActivitytvAddressTitle)
    public TextView NearByServiceProviderActivitytvAddressTitle;
    @BindView(R.id.NearByServiceProviderActivitytvDirection)
    public TextView NearByServiceProviderActivitytvDirection;
    @BindView(R.id.NearByServiceProviderActivitytvMobileTitle)
    public TextView NearByServiceProviderActivitytvMobileTitle;
    @BindView(R.id.NearByServiceProviderActivitytvEmailIdtitle)
    public TextView NearByServiceProviderActivitytvEmailIdtitle;
    @BindView(R.id.NearByServiceProviderActivitytvDistanceTitle)
    public TextView NearByServiceProviderActivitytvDistanceTitle;
    @BindView(R.id.NearByServiceProviderActivityimgCloseMarkerInfo)
    public ImageView imgCloseMarkerInfo;
    @BindView(R.id.NearByServiceProviderActivitytvAddress)
    public TextView tvAddress;
    @BindView(R.id.NearByServiceProviderActivitylin1)
    public LinearLayout lin1;
    @BindView(R.id.NearByServiceProviderActivitytvMobileNo)
    public TextView tvMobileNo;
    @BindView(R.id.NearByServiceProviderActivitytvEmailId)
    public TextView tvEmailId;
    @BindView(R.id.NearByServiceProviderActivitytvDistance)
    public TextView tvDistance;
    @BindView(R.id.NearByServiceProviderActivitycard)
    public CardView card;
    @BindView(R.id.NearByServiceProviderActivityimgHr)
    public ImageView imgHr;
    @BindView(R.id.NearByServiceProviderActivityspinnerCategory)
    public Spinner spinnerCategory;
    @BindView(R.id.NearByServiceProviderActivitycardSpinner)
    public CardView cardSpinner;

    /**
     * Looked up by id in onViewReady rather than bound.
     */
    public ListView lvNearBy;
    /**
     * The sub-category from the extras, sent with the first provider fetch only. getProviders then
     * sets it to "0".
     */
    private String subId;
    /**
     * Null when no enabled provider has a last known place or the location permission is refused;
     * each use of it checks for null.
     */
    private Location here;

    @Override
    public int getContentView() {
        return R.layout.activity_near_by_service_provider;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        NearByServiceProviderActivitytvAddressTitle.setText(preferenceManager.getJSONKeyStringObject("address"));
        NearByServiceProviderActivitytvMobileTitle.setText(preferenceManager.getJSONKeyStringObject("mobile_no"));
        NearByServiceProviderActivitytvEmailIdtitle.setText(preferenceManager.getJSONKeyStringObject("email_ID"));
        NearByServiceProviderActivitytvDistanceTitle.setText(preferenceManager.getJSONKeyStringObject("distance"));
        NearByServiceProviderActivitytvDirection.setText(preferenceManager.getJSONKeyStringObject("direction"));
        lvNearBy = findViewById(R.id.lvNearBy);
        subId = intent.getStringExtra("subId");
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Enabled providers are tried in turn and the first non-null place is kept. A missing
        // permission throws SecurityException, which leaves here unchanged and moves on to the
        // next provider.
        for (String provider : manager.getProviders(true)) {
            try {
                if (here == null) here = manager.getLastKnownLocation(provider);
            } catch (SecurityException ignored) {
            }
        }
        callCommonUrl.getLocalServiceProviders("getLocalServiceProviders", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServiceProviderResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ServiceProviderResponse response) {
                        // A missing list becomes empty, giving an empty spinner.
                        List<ServiceProviderResponse.LocalServiceProvider> categories = response.getLocalServiceProvider() == null
                                ? new ArrayList<>() : response.getLocalServiceProvider();
                        List<String> names = new ArrayList<>();
                        int selected = 0;
                        for (ServiceProviderResponse.LocalServiceProvider category : categories) {
                            // selected takes the index this category is about to get, since
                            // names.size() before the add equals it. Example: a match on the third
                            // category gives 2. With no match it stays 0, and if several
                            // categories share the id, the last match wins.
                            if (category.getServiceProviderCategoryId().equals(intent.getStringExtra("id"))) selected = names.size();
                            names.add(category.getServiceProviderCategoryName());
                        }
                        spinnerCategory.setAdapter(new ArrayAdapter<>(NearByServiceProviderActivity.this, android.R.layout.simple_spinner_dropdown_item, names));
                        // The selection is set before the listener. Android's spinner still
                        // reports its initial selection to the listener once laid out, which
                        // starts the first provider fetch.
                        spinnerCategory.setSelection(selected);
                        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The position indexes categories directly, because names was
                                // built from it in the same order.
                                getProviders(categories.get(position).getServiceProviderCategoryId());
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                });
    }

    // The category's providers (only the opening sub-category the first time), nearest first when the device's place is known.
    private void getProviders(String categoryId) {
        // Hides any card left over from the previous category's list.
        linLayMarker.setVisibility(View.GONE);
        callCommonUrl.getNearByServiceProviders("getNearByServiceProviders", preferenceManager.getSocietyId(), categoryId, subId,
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NearByServiceProviderResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(NearByServiceProviderResponse response) {
                        List<NearByServiceProviderResponse.Provider> providers = response.getServiceProvider() == null
                                ? new ArrayList<>() : response.getServiceProvider();
                        // Sorted in place by metres from here. Without a known place, the server's
                        // order is kept.
                        if (here != null) providers.sort((a, b) -> Float.compare(distance(a), distance(b)));
                        List<String> names = new ArrayList<>();
                        for (NearByServiceProviderResponse.Provider provider : providers) names.add(provider.getServiceProviderName());
                        lvNearBy.setAdapter(new ArrayAdapter<>(NearByServiceProviderActivity.this, android.R.layout.simple_list_item_1, names));
                        // Positions line up with providers, because names follows its sorted
                        // order.
                        lvNearBy.setOnItemClickListener((parent, view, position, id) -> showMarker(providers.get(position)));
                    }
                });
        // Runs right after the request is built, when subId has already been passed into it. This
        // fetch keeps the opening sub-category, and every later one sends "0".
        subId = "0";
    }

    /**
     * Straight-line metres between here and the provider. here must be non-null, and each caller
     * checks that first.
     */
    private float distance(NearByServiceProviderResponse.Provider provider) {
        float[] metres = new float[1];
        // distanceBetween writes the distance in metres into the first slot of the array.
        Location.distanceBetween(here.getLatitude(), here.getLongitude(), provider.getLatitude(), provider.getLongitude(), metres);
        return metres[0];
    }

    private void showMarker(NearByServiceProviderResponse.Provider provider) {
        tvServiceProviderName.setText(provider.getServiceProviderName());
        tvAddress.setText(provider.getServiceProviderAddress());
        tvMobileNo.setText(provider.getServiceProviderPhone());
        tvEmailId.setText(provider.getServiceProviderEmail());
        // Metres become kilometres with one decimal, and Locale.US keeps a dot as the separator;
        // for example, 2345 m shows as "2.3 km". With no known place, the field is left blank.
        tvDistance.setText(here == null ? "" : String.format(Locale.US, "%.1f km", distance(provider) / 1000));
        // A geo URI of 0,0 with a q of lat,lng(label) asks a map app to mark that point. The name
        // is encoded so spaces survive: "A B" at 19.1,72.8 gives q=19.1,72.8(A%20B).
        llDirection.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q="
                + provider.getLatitude() + "," + provider.getLongitude() + "(" + Uri.encode(provider.getServiceProviderName()) + ")"))));
        linLayMarker.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.NearByServiceProviderActivityimgCloseMarkerInfo)
    public void imgCloseMarkerInfo() {
        // Only the card is hidden; the list and the spinner choice stay as they are.
        linLayMarker.setVisibility(View.GONE);
    }
}
