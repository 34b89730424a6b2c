/*
 * Shows one project, chosen by the property_id extra. It fetches the whole dashboard data, walks
 * its property list for the first entry whose id equals that extra, puts its name in the title and
 * lists its amenities. A failed request, a status other than "200", a missing property list or no
 * matching id all end with a message in tv_no_data.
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
import com.group.diamondestate.com.builderlandingpage.ui.adapter.AmenitiesListAdapter;
import com.group.diamondestate.networkResponce.DashboardDataResponse;
import com.group.diamondestate.networkResponce.PopularPropertyResponse;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One project of the builder (extra property_id): shows the project's name and its amenities
 * (AmenitiesListAdapter) from the builder's project list, or the no-data text when the list has no
 * project with that id.
 */
public class ProjectDetailsActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_builder_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // If the extra is absent this is null; equals(null) is then false for every property, so
        // the no-data text shows.
        String propertyId = intent.getStringExtra("property_id");
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tv_no_data = findViewById(R.id.tv_no_data);
        RecyclerView amenities = findViewById(R.id.recyclerView);
        amenities.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
        // Fetches the same full dashboard data as the list screens, since only the id is passed
        // here and the project is found within that data.
        callCommonUrl.getDashboardData("getDashboardData")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DashboardDataResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the spinner and shows the connection message; the list stays
                        // without an adapter.
                        findViewById(R.id.progress_bar).setVisibility(View.GONE);
                        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                        tv_no_data.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(DashboardDataResponse data) {
                        findViewById(R.id.progress_bar).setVisibility(View.GONE);
                        // A null status or a null property list skips the search and falls through
                        // to the no-data text below.
                        if ("200".equals(data.getStatus()) && data.getProperty() != null) {
                            for (PopularPropertyResponse.Property property : data.getProperty()) {
                                // Properties with a null id are skipped before equals is called.
                                // The first match wins, so a later entry with the same id is never
                                // shown.
                                if (property.getPropertyId() != null && property.getPropertyId().equals(propertyId)) {
                                    tvTitle.setText(property.getPropertyName());
                                    // With no amenities the title still changes but the list stays
                                    // empty, and the no-data text does not show.
                                    if (property.getAmenities() != null) {
                                        amenities.setAdapter(new AmenitiesListAdapter(ProjectDetailsActivity.this, property.getAmenities()));
                                    }
                                    // This return is what keeps the no-data text below from
                                    // appearing after a match.
                                    return;
                                }
                            }
                        }
                        // Reached on a non-200 status, a missing list, or when no property id
                        // equals propertyId.
                        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                });
    }
}
