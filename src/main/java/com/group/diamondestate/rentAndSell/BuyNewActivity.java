/*
 * Fetches every rent and sell listing of the signed-in resident's society from the common server
 * and shows them in a list, or a no-data panel otherwise. The views are bound by ButterKnife from
 * activity_buy_new; onViewReady hides the state and city filters and loads once, and each
 * pull-to-refresh repeats the same load. getProperties chooses between list and no-data panel only
 * once a reply arrives.
 */
package com.group.diamondestate.rentAndSell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.PropertyResponse;
import com.group.diamondestate.rentAndSell.adapter.BuyNewPropertyAdapter;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Browse the society's listings to buy or rent.
 */
public class BuyNewActivity extends BaseActivityClass {

    @BindView(R.id.recy_data)
    public RecyclerView recy_data;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.MainLayout)
    public LinearLayout MainLayout;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipe_refresh;
    /**
     * The state and city filters are part of the layout but hidden on this screen.
     */
    @BindView(R.id.lin_state)
    public LinearLayout lin_state;
    @BindView(R.id.lin_city)
    public LinearLayout lin_city;
    @BindView(R.id.tv_state)
    public TextView tv_state;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.progressFilter)
    public ProgressBar progressFilter;
    @BindView(R.id.TvNodataAvailable)
    public TextView TvNodataAvailable;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    @Override
    public int getContentView() {
        return R.layout.activity_buy_new;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("all_properties"));
        // The no-data icon is set up front so the panel is ready whenever a load finds nothing.
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());
        // The filters and their progress bar are hidden; this screen loads by society only.
        lin_state.setVisibility(View.GONE);
        lin_city.setVisibility(View.GONE);
        progressFilter.setVisibility(View.GONE);
        recy_data.setLayoutManager(new LinearLayoutManager(this));
        TvNodataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        getProperties();
        // The swipe spinner is stopped at once; lin_ps_load shows progress for the reload instead.
        swipe_refresh.setOnRefreshListener(() -> {
            swipe_refresh.setRefreshing(false);
            getProperties();
        });
        imgBackExtra.setOnClickListener(v -> finish());
    }

    // Every listing of the society, to buy or to rent.
    private void getProperties() {
        // Hidden again in both onNext and onError.
        lin_ps_load.setVisibility(View.VISIBLE);
        // Sent to VariableBag.COMMON_URL with the stored API key, not to a society server; the
        // unit id, user type, society id and language id come from preferences.
        RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getApiKey())
                .getPropertyDataOther("getRentSellAll", preferenceManager.getUnitId(), preferenceManager.getKeyValueString("userType"),
                        preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PropertyResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the toast appears; whatever the list or no-data panel
                        // showed before stays.
                        lin_ps_load.setVisibility(View.GONE);
                        Tools.toast(BuyNewActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(PropertyResponse response) {
                        lin_ps_load.setVisibility(View.GONE);
                        // Needs all three: success status, a non-null list and at least one item.
                        // A success reply with an empty list, for example, shows the no-data
                        // panel.
                        boolean found = VariableBag.SUCCESS_CODE.equals(response.getStatus()) && response.getProperty() != null && !response.getProperty().isEmpty();
                        if (found) {
                            // A new adapter each time, replacing the previous one after a refresh.
                            BuyNewPropertyAdapter adapter = new BuyNewPropertyAdapter(response.getProperty(), BuyNewActivity.this);
                            // The owner strip opens nothing.
                            adapter.setUpInterface((id, position, view, property) -> {
                            });
                            recy_data.setAdapter(adapter);
                        }
                        // List and panel are set as opposites, so exactly one of them shows.
                        recy_data.setVisibility(found ? View.VISIBLE : View.GONE);
                        linLayNoData.setVisibility(found ? View.GONE : View.VISIBLE);
                    }
                });
    }
}
