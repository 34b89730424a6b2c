/*
 * Fetches and lists the offers of one category, received as the "categoryList" extra. onCreate
 * first sets up an empty adapter with its click and search hooks. It then sends a request to the
 * offers server carrying the category slug, a device id and the user's mobile. The response
 * callback, moved onto the UI thread, either fills the adapter or reveals the no-data layout. A
 * tapped offer goes to CategoryOfferDetailsActivity under "categoryOffer".
 */
package com.group.diamondestate.offer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.offer.RestClientOffer;
import com.group.diamondestate.offer.adapter.CategoryOfferAdapter;
import com.group.diamondestate.offer.model.GetOfferList;
import com.group.diamondestate.offer.responses.CategoryListResponse;
import com.group.diamondestate.offer.responses.CategoryOfferListResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The offers of the category in the extra "categoryList", searchable by offer name. A tap opens
 * the offer's details.
 */
public class CategoryOffersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_offers);
        PreferenceManager preferenceManager = new PreferenceManager(this);
        // The category must be present, because both the title and the request slug come from it.
        CategoryListResponse.CategoryList category = (CategoryListResponse.CategoryList) getIntent().getSerializableExtra("categoryList");
        ((TextView) findViewById(R.id.tvTitle)).setText(category.getShortName());
        ((TextView) findViewById(R.id.tv_no_data)).setText(preferenceManager.getJSONKeyStringObject("no_data"));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        RecyclerView rvOffers = findViewById(R.id.rvOffers);
        LinearLayout linLayNoData = findViewById(R.id.linLayNoData);
        rvOffers.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty so that search and clicks are wired before data arrives;
        // UpdateCategoryOffer supplies the fetched list later.
        CategoryOfferAdapter adapter = new CategoryOfferAdapter(this, new ArrayList<>());
        rvOffers.setAdapter(adapter);
        adapter.setOnClickListener((position, offer) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("categoryOffer", offer);
            startActivity(new Intent(this, CategoryOfferDetailsActivity.class).putExtras(bundle));
        });
        ((EditText) findViewById(R.id.etSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On each change the full current text is passed, together with the no-data layout
                // and the list.
                adapter.search(s, linLayNoData, rvOffers);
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
        // The request runs on the io scheduler and its callbacks run on a new thread rather than
        // the main thread, which is why onError and onNext wrap every view change in
        // runOnUiThread.
        RestClientOffer.createService(RestCall.class, VariableBag.OFFER_URL)
                .getCategoryOfferList("YOUR_OFFER_API_KEY", new GetOfferList(category.getSlug(), udId, mobile, "100", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CategoryOfferListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whatever its cause, hides the spinner and shows the
                        // no-internet message; the adapter and linLayNoData are left as they were.
                        runOnUiThread(() -> {
                            findViewById(R.id.progressBar).setVisibility(View.GONE);
                            Tools.toast(CategoryOffersActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(CategoryOfferListResponse response) {
                        runOnUiThread(() -> {
                            findViewById(R.id.progressBar).setVisibility(View.GONE);
                            // Offers count as found only when the status is 200, success is true
                            // and the list is non-null and non-empty. For example, status 200 with
                            // success true and an empty list gives found = false, so the adapter
                            // keeps its old content and the no-data layout appears.
                            boolean found = response.getStatus() == 200 && response.getData().getSuccess()
                                    && response.getData().getOffersList() != null && !response.getData().getOffersList().isEmpty();
                            if (found) {
                                adapter.UpdateCategoryOffer(response.getData().getOffersList());
                            }
                            // Unlike on the store screen, the RecyclerView's own visibility is
                            // left unchanged here.
                            linLayNoData.setVisibility(found ? View.GONE : View.VISIBLE);
                        });
                    }
                });
    }
}
