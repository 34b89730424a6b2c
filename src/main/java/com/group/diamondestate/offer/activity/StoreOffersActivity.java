/*
 * Fetches and lists the offers of one store, received as the "storeList" extra, with the store's
 * name and image in the header. onCreate binds the views with ButterKnife and sets up an empty
 * adapter with click and search hooks. It then requests the store's offers by slug, device id and
 * mobile. The callback, posted to the UI thread, either fills the adapter and shows the list or
 * hides the list and shows the no-data layout. Click handlers clear the search, scroll to the top
 * and close the screen.
 */
package com.group.diamondestate.offer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.offer.RestClientOffer;
import com.group.diamondestate.offer.adapter.StoreOfferAdapter;
import com.group.diamondestate.offer.model.GetStoreOffer;
import com.group.diamondestate.offer.responses.StoreListResponse;
import com.group.diamondestate.offer.responses.StoreOfferResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The offers of the store in the extra "storeList", searchable by category. A tap opens the
 * offer's details.
 */
public class StoreOffersActivity extends AppCompatActivity {
    /**
     * ButterKnife.bind assigns these fields in onCreate and they are null before it; they are not
     * private because the generated binder sets them directly.
     */
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.relLayData)
    public RelativeLayout relLayData;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.tvCategoryName)
    public TextView tvCategoryName;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.ivStoreImage)
    public ImageView ivStoreImage;
    @BindView(R.id.progressStoreOffer)
    public ProgressBar progressStoreOffer;
    @BindView(R.id.progressLoadMore)
    public ProgressBar progressLoadMore;
    @BindView(R.id.rvStoreOffer)
    public RecyclerView rvStoreOffer;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.imgTop)
    public ImageView imgTop;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_offers);
        ButterKnife.bind(this);
        PreferenceManager preferenceManager = new PreferenceManager(this);
        // The store must be present, because its name, image and slug all feed the header and the
        // request.
        StoreListResponse.StoreList store = (StoreListResponse.StoreList) getIntent().getSerializableExtra("storeList");
        tvCategoryName.setText(store.getStoreName());
        Tools.displayImage(this, ivStoreImage, store.getStoreImageUrl());
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());
        // Both views start hidden, so while the request runs only progressStoreOffer is visible.
        progressLoadMore.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        rvStoreOffer.setLayoutManager(new LinearLayoutManager(this));
        StoreOfferAdapter adapter = new StoreOfferAdapter(this, new ArrayList<>());
        rvStoreOffer.setAdapter(adapter);
        adapter.setOnClickListener((position, offer) -> {
            Bundle bundle = new Bundle();
            // Store offers extend CategoryOfferListResponse.OffersList, so the same key and the
            // same detail screen serve them as serve category offers.
            bundle.putSerializable("categoryOffer", offer);
            startActivity(new Intent(this, CategoryOfferDetailsActivity.class).putExtras(bundle));
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On each change the full current text is passed, together with the no-data layout
                // and the list.
                adapter.search(s, linLayNoData, rvStoreOffer);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        String mobile = preferenceManager.getKeyValueString("mobile");
        // A stored value that is not exactly 10 characters long is replaced by a fixed
        // 10-character number before it is sent.
        if (mobile.length() != 10) {
            mobile = "5550100000";
        }
        String udId = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The request runs on the io scheduler and its callbacks run on a new thread, so every
        // view change below is posted with runOnUiThread.
        RestClientOffer.createService(RestCall.class, VariableBag.OFFER_URL)
                .getStoreOfferList("YOUR_OFFER_API_KEY", new GetStoreOffer(store.getSlug(), udId, mobile, "100", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<StoreOfferResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            // Any failure hides the spinner and shows the no-internet message; the
                            // list and the no-data layout keep their current visibility.
                            progressStoreOffer.setVisibility(View.GONE);
                            Tools.toast(StoreOffersActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(StoreOfferResponse response) {
                        runOnUiThread(() -> {
                            progressStoreOffer.setVisibility(View.GONE);
                            // Offers are found only when the status is 200, success is true and
                            // the list is non-null and non-empty. For example, status 404 gives
                            // found = false, so the list is hidden and the no-data layout is
                            // shown.
                            boolean found = response.getStatus() == 200 && response.getData().getSuccess()
                                    && response.getData().getOffersList() != null && !response.getData().getOffersList().isEmpty();
                            if (found) {
                                adapter.UpdateStoreOfferData(response.getData().getOffersList());
                            }
                            // Both views are switched here: the list shows only when offers were
                            // found, and the no-data layout shows otherwise.
                            rvStoreOffer.setVisibility(found ? View.VISIBLE : View.GONE);
                            linLayNoData.setVisibility(found ? View.GONE : View.VISIBLE);
                        });
                    }
                });
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Empty text triggers onTextChanged, so the adapter is searched again with an empty query.
        etSearch.setText("");
    }

    @OnClick(R.id.imgTop)
    public void imgTop() {
        // This animates back to the first item instead of jumping there.
        rvStoreOffer.smoothScrollToPosition(0);
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish();
    }
}
