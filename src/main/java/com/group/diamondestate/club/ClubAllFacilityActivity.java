/*
 * Shows facility categories in a two-column grid, drawing first on a response cached in
 * preferences and then on a network call that refreshes both the grid and that cache. onCreate
 * puts up the progress bar, shows the cached list if it has entries, and then always calls
 * initCode; pulling to refresh calls initCode again. initCode runs the request off the main
 * thread, and each callback moves to the UI thread before it touches a view. initView builds the
 * adapter on the first render and updates it in place after that. It also wires a tap on a
 * category to open SubFacilityActivity.
 */
package com.group.diamondestate.club;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.facility.newfacility.SubFacilityActivity;
import com.group.diamondestate.facility.newfacility.adapter.FacilityAdapter;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.FacilityResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"NewApi", "LongLogTag"})
public class ClubAllFacilityActivity extends AppCompatActivity {

    /*All Facility view*/
    @BindView(R.id.recy_facility_list)
    public RecyclerView recy_facility_list;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.toolBar)
    public LinearLayout toolBar;
    @BindView(R.id.ps_bare)
    public ProgressBar ps_bare;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.TvAll_no_facilities_avaliable)
    public TextView TvAll_no_facilities_avaliable;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    /*End Facility View*/
    private FacilityAdapter myFacilityAdapter;
    // Created in onCreate before any other use. It supplies the base URL, credentials, ids and
    // localized strings, and it stores the cached response under "facilityResponce", which onNext
    // writes and onCreate reads.
    private PreferenceManager preferenceManager;

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_all_facility);
        // Must follow setContentView so the @BindView fields can be found in the inflated layout;
        // every view access below depends on it.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        // With the light white-label theme, the status bar switches to dark icons.
        if (VariableBag.WHITE_LABEL_LIGHT_THEME)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("facilities"));
        toolBar.setVisibility(View.VISIBLE);

        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());

        // Starting state shows only the progress bar. The cache render, onNext or onError,
        // whichever runs first, replaces it.
        recy_facility_list.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ps_bare.setVisibility(View.VISIBLE);

        // Two columns laid out top to bottom. initView later casts this manager back to
        // GridLayoutManager.
        recy_facility_list.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        recy_facility_list.setHasFixedSize(true);


        // Any exception while reading the cache is printed and swallowed. A bad cache therefore
        // only means waiting for the network result.
        try {
            FacilityResponse getFacilityCategory = preferenceManager.getObject("facilityResponce", FacilityResponse.class);
            // Only a non-empty cached category list is drawn. An empty or absent cache leaves the
            // progress bar up until the request answers.
            if (getFacilityCategory != null && getFacilityCategory.getFacilityCategory() != null && getFacilityCategory.getFacilityCategory().size() > 0) {
                initView(getFacilityCategory);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The spinner is cleared after a fixed 2500 ms whether or not the request has finished, so
        // a slow reply can still update the grid after the spinner has gone.
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(() -> swipe.setRefreshing(false), 2500);
        });
        // Fetches even when the cache was shown, so cached data is replaced by the server's
        // current list.
        initCode();
        imgBackExtra.setOnClickListener(v -> ClubAllFacilityActivity.this.finish());
    }

    private void initCode() {
        // A service is built on every call from the stored base URL, API key and user id, plus a
        // password that Tools.getCurrentPassword derives from the society id, user id and stored
        // mobile number.
        RestCall Service = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Asks for the "getFacilityCategory" action, scoped by society, user type and language.
        rx.Observable<FacilityResponse> facilityResponseCall = Service.getFacilityList("getFacilityCategory", preferenceManager.getSocietyId(), preferenceManager.getKeyValueString(VariableBag.USER_TYPE), preferenceManager.getLanguageId());

        // The request runs on the io scheduler and results arrive on a fresh thread, which is why
        // both callbacks wrap their view work in runOnUiThread.
        facilityResponseCall.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<FacilityResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress bar is hidden, and the empty state shows only when no list
                        // from the cache is on screen.
                        runOnUiThread(() -> {
                            Tools.toast(ClubAllFacilityActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
                            Tools.log("error", "onError: " + e.getLocalizedMessage());
                            TvAll_no_facilities_avaliable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            ps_bare.setVisibility(View.GONE);
                            if (recy_facility_list.getVisibility() != View.VISIBLE) {
                                linLayNoData.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onNext(FacilityResponse facilityResponse) {
                        runOnUiThread(() -> {
                            Gson gson = new Gson();
                            String json = gson.toJson(facilityResponse);
                            // The response is stored before its status is checked, so even a
                            // non-200 reply replaces the cache. On the next launch, the size guard
                            // in onCreate decides whether it is drawn.
                            preferenceManager.setObject("facilityResponce", facilityResponse);
                            // The status is compared as text with "200", ignoring case. Any other
                            // value hides the grid and shows the empty state, even if cached data
                            // was on screen.
                            if (!facilityResponse.getStatus().equalsIgnoreCase("200")) {
                                ps_bare.setVisibility(View.GONE);
                                recy_facility_list.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                TvAll_no_facilities_avaliable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            } else {
                                initView(facilityResponse);
                            }
                        });
                    }
                });
    }

    @SuppressLint("LongLogTag")
    private void initView(FacilityResponse facilityResponse) {
        // Same non-empty guard as onCreate. A "200" reply whose category list is null or empty
        // lands in the empty-state branch below.
        if (facilityResponse != null && facilityResponse.getFacilityCategory() != null && facilityResponse.getFacilityCategory().size() > 0) {
            ps_bare.setVisibility(View.GONE);
            recy_facility_list.setVisibility(View.VISIBLE);
            linLayNoData.setVisibility(View.GONE);
            // On a refresh the existing adapter gets the new data, and the list tries to keep its
            // place instead of being rebuilt.
            if (myFacilityAdapter != null) {
                // The cast holds because onCreate installs a GridLayoutManager.
                GridLayoutManager linearLayoutManager = ((GridLayoutManager) recy_facility_list.getLayoutManager());
                myFacilityAdapter.updataData(facilityResponse);
                if(linearLayoutManager != null ) {
                    try {
                        // keep the previous scroll position after the data update
                        recy_facility_list.scrollToPosition(linearLayoutManager.findFirstVisibleItemPosition());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else {
                // First render: the adapter is created with the response and attached. Later
                // renders go through the update branch above.
                myFacilityAdapter = new FacilityAdapter(this, facilityResponse);
                recy_facility_list.setAdapter(myFacilityAdapter);
            }
            // The click handler is set on every render, in both branches. A tapped category opens
            // SubFacilityActivity with its id, name, image and description under the facility_*
            // keys.
            myFacilityAdapter.setUpInterFace(facilityName -> {
                Intent intent1 = new Intent(this, SubFacilityActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("facility_id", facilityName.getFacilityCategoryId());
                bundle.putString("facility_name", facilityName.getFacilityCategoryName());
                bundle.putString("facility_image", facilityName.getFacilityCategoryImage());
                bundle.putString("facility_description", facilityName.getFacilityCategoryDescription());
                intent1.putExtras(bundle);
                startActivity(intent1);
            });
        } else {
            // Null response, null list or zero categories all give the same empty state, with the
            // "no_data" text.
            ps_bare.setVisibility(View.GONE);
            recy_facility_list.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
            TvAll_no_facilities_avaliable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home action closes the screen. The item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            ClubAllFacilityActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
