/*
 * Fetches the dashboard data on an io thread and lists its cities in a vertical RecyclerView on
 * the main thread. A failed request, a status other than "200", or a missing or empty city list
 * all go to showNoData, which hides the progress bar and shows a message. Tapping a city starts
 * ProjectsListActivity with city_id and city_name, which that screen uses to filter its projects.
 */
package com.group.diamondestate.builderlandingpage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.builderlandingpage.ui.adapter.LocationListDashboardAdapter;
import com.group.diamondestate.networkResponce.DashboardDataResponse;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All cities of the builder landing page ("view all" locations); a city opens its projects.
 */
public class LocationListActivity extends BaseActivityClass {

    private RecyclerView recyclerView;
    private TextView tv_no_data;

    @Override
    public int getContentView() {
        return R.layout.activity_builder_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("location"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
        tv_no_data = findViewById(R.id.tv_no_data);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // subscribeOn runs the request on the io scheduler, and observeOn delivers the callbacks
        // on the main thread, which they need because they touch views.
        callCommonUrl.getDashboardData("getDashboardData")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DashboardDataResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, not only a lost connection, shows the
                        // no_internet_connection text.
                        showNoData(preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                    }

                    @Override
                    public void onNext(DashboardDataResponse data) {
                        // Hidden before the status check so that both the list and the no-data
                        // branch end with the spinner off.
                        findViewById(R.id.progress_bar).setVisibility(View.GONE);
                        // The string "200" is the receiver of equals, so a null status fails the
                        // check instead of throwing. A null list is tested before isEmpty for the
                        // same reason.
                        if (!"200".equals(data.getStatus()) || data.getCities() == null || data.getCities().isEmpty()) {
                            showNoData(preferenceManager.getJSONKeyStringObject("no_data"));
                            return;
                        }
                        LocationListDashboardAdapter adapter = new LocationListDashboardAdapter(LocationListActivity.this, data.getCities());
                        // The adapter passes the tapped city object itself, so both extras come
                        // straight from it and not from a position lookup.
                        adapter.setOnUserAddListener1((position, city) -> {
                            Intent projects = new Intent(LocationListActivity.this, ProjectsListActivity.class);
                            projects.putExtra("city_id", city.getCityId());
                            projects.putExtra("city_name", city.getCityName());
                            startActivity(projects);
                        });
                        recyclerView.setAdapter(adapter);
                    }
                });
    }

    /**
     * Shared by the error path and the empty path. It hides the spinner itself because onError
     * never reaches the hide in onNext.
     */
    private void showNoData(String message) {
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        tv_no_data.setText(message);
        tv_no_data.setVisibility(View.VISIBLE);
    }
}
