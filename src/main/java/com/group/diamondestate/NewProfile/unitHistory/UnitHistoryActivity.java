/*
 * Shows the history of the current unit in a list, using the society, user, unit, user type and
 * language ids read from preferenceManager. onViewReady sets the title, shows only the progress
 * bar and starts one request through getCallSociety().getUnitHistory. Both callbacks switch to the
 * UI thread before touching views. A non-empty result is handed to a UnitHistoryAdapter. A null or
 * empty list shows the response message in tvNoData, and any error shows tvNoData with a
 * connection toast. The subscription is kept in a field so onDestroy can cancel it while the
 * request is still running.
 */
package com.group.diamondestate.NewProfile.unitHistory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.UnitHistoryResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class UnitHistoryActivity extends BaseActivityClass {

    @BindView(R.id.recyUnit)
    public RecyclerView recyUnit;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;
    @BindView(R.id.ps_Bar)
    public ProgressBar ps_Bar;
    @BindView(R.id.tvNoData)
    public FincasysTextView tvNoData;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    /**
     * Kept so onDestroy can unsubscribe and stop the callbacks from reaching the views of a closed
     * screen.
     */
    private Subscription unitHistorySubscription;


    @Override
    public int getContentView() {
        return R.layout.activity_unit_history;
    }

    @SuppressLint("all")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // The title is the block and unit name, one space, and then the localized "unit_history"
        // label.
        tvTitle.setText(preferenceManager.getBlockUnitName()+" "+preferenceManager.getJSONKeyStringObject("unit_history"));
        recyUnit.setLayoutManager(new LinearLayoutManager(this));
        // The screen starts in the loading state. Only the progress bar is visible until a
        // callback picks either the list or the empty view.
        ps_Bar.setVisibility(View.VISIBLE);
        recyUnit.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);
        // Called after the layout manager is set, so the adapter attached later in onNext already
        // has a layout to use.
        callApi();

        imgBackExtra.setOnClickListener(v -> finish());
    }

    /**
     * Sends the unit history request, with the action name "getUnitHistory" as the first argument,
     * and stores the returned Subscription.
     */
    private void callApi() {
        unitHistorySubscription = getCallSociety().getUnitHistory("getUnitHistory", preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_TYPE),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<UnitHistoryResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure ends the same way: the loader is hidden, the list is
                        // hidden and the empty view is shown.
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            ps_Bar.setVisibility(View.GONE);
                            recyUnit.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                            // Any error, whatever its cause, is reported with the localized
                            // "no_internet_connection" text.
                            Tools.toast(UnitHistoryActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            Tools.log("error", "onError: " + e.getLocalizedMessage());
                        });
                    }

                    @Override
                    public void onNext(UnitHistoryResponse unitHistoryResponse) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            new Gson().toJson(unitHistoryResponse);

                            // A null list and an empty list are handled alike. With a size of 0,
                            // for example, the else branch shows getMessage() in tvNoData.
                            if (unitHistoryResponse.getUnitHistory() != null && unitHistoryResponse.getUnitHistory().size() > 0) {
                                ps_Bar.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.GONE);
                                recyUnit.setVisibility(View.VISIBLE);
                                // A fresh adapter is built for each response and keeps that
                                // response's list.
                                UnitHistoryAdapter unitHistoryAdapter = new UnitHistoryAdapter(UnitHistoryActivity.this, unitHistoryResponse.getUnitHistory());
                                recyUnit.setAdapter(unitHistoryAdapter);
                            } else {
                                ps_Bar.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                                recyUnit.setVisibility(View.GONE);
                                tvNoData.setText(unitHistoryResponse.getMessage());
                            }
                        });
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed check skips subscriptions that are already finished or cancelled. The
        // null check covers a destroy that comes before callApi has assigned the field.
        if (unitHistorySubscription != null && !unitHistorySubscription.isUnsubscribed()) {
            unitHistorySubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // The toolbar home button closes the screen, and the superclass result is still returned.
        if (menuItem.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(menuItem);
    }
}
