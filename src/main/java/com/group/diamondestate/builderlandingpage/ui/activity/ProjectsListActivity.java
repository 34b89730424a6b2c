/*
 * Lists the builder's projects from the dashboard data, optionally narrowed to one city. The
 * city_name extra becomes the title, with the popular_projects text as the fallback, and the
 * city_id extra filters the property list; with no city_id every property is kept. Each card opens
 * ProjectDetailsActivity with its property_id. The brochure link opens the brochure address with
 * ACTION_VIEW, or shows the not_available toast when the project has none. A failed request and an
 * empty result both end in showNoData.
 */
package com.group.diamondestate.builderlandingpage.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.builderlandingpage.ui.adapter.ProjectListDashboardAdapter;
import com.group.diamondestate.networkResponce.DashboardDataResponse;
import com.group.diamondestate.networkResponce.PopularPropertyResponse;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The builder's projects, opened from "view all" or from a city (extras city_id and city_name; the
 * city's name becomes the title and only its projects are listed); a project opens its details,
 * its brochure link the brochure.
 */
public class ProjectsListActivity extends BaseActivityClass {

    private RecyclerView recyclerView;
    private TextView tv_no_data;

    @Override
    public int getContentView() {
        return R.layout.activity_builder_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Both extras are null when the screen is opened from "view all". Only cityId decides the
        // filtering; the name is used only for the title.
        String cityName = intent.getStringExtra("city_name");
        String cityId = intent.getStringExtra("city_id");
        ((TextView) findViewById(R.id.tvTitle)).setText(cityName != null ? cityName : preferenceManager.getJSONKeyStringObject("popular_projects"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
        tv_no_data = findViewById(R.id.tv_no_data);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The request runs on the io scheduler and the callbacks on the main thread, where the
        // views are changed.
        callCommonUrl.getDashboardData("getDashboardData")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DashboardDataResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error shows the no_internet_connection text, whatever its cause.
                        showNoData(preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                    }

                    @Override
                    public void onNext(DashboardDataResponse data) {
                        findViewById(R.id.progress_bar).setVisibility(View.GONE);
                        // a city's projects only; "view all" (no city) lists them all
                        List<PopularPropertyResponse.Property> projects = new ArrayList<>();
                        // A non-200 status or a null property list leaves projects empty, so it
                        // takes the same no-data path as a city that has no projects.
                        if ("200".equals(data.getStatus()) && data.getProperty() != null) {
                            for (PopularPropertyResponse.Property property : data.getProperty()) {
                                // cityId is the receiver, so a property with a null city id is
                                // kept only in the unfiltered list. Example: with cityId "5",
                                // properties with city id "5" are kept, and those with "7" or null
                                // are dropped.
                                if (cityId == null || cityId.equals(property.getCityId())) projects.add(property);
                            }
                        }
                        // Covers both an unusable response and a filter that matched nothing.
                        if (projects.isEmpty()) {
                            showNoData(preferenceManager.getJSONKeyStringObject("no_data"));
                            return;
                        }
                        ProjectListDashboardAdapter adapter = new ProjectListDashboardAdapter(ProjectsListActivity.this, projects);
                        adapter.setOnUserAddListener1(new ProjectListDashboardAdapter.OnAdapterItemClick() {
                            @Override
                            public void onPropertyClick(int i, PopularPropertyResponse.Property property) {
                                Intent details = new Intent(ProjectsListActivity.this, ProjectDetailsActivity.class);
                                // Only the id is passed; ProjectDetailsActivity fetches the data
                                // again and finds the project by this id.
                                details.putExtra("property_id", property.getPropertyId());
                                startActivity(details);
                            }

                            @Override
                            public void onPropertyBrochureClick(int i, PopularPropertyResponse.Property property) {
                                // A null and an empty brochure string both count as no brochure.
                                // Any other string is parsed as a URI without further checks and
                                // handed to whatever app handles ACTION_VIEW.
                                if (property.getPropertyBrochure() != null && !property.getPropertyBrochure().isEmpty()) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(property.getPropertyBrochure())));
                                } else {
                                    Tools.toast(ProjectsListActivity.this, preferenceManager.getJSONKeyStringObject("not_available"), Toast.LENGTH_LONG);
                                }
                            }
                        });
                        recyclerView.setAdapter(adapter);
                    }
                });
    }

    /**
     * Shared by the error path and the empty path; it hides the spinner too, because onError never
     * runs the hide in onNext.
     */
    private void showNoData(String message) {
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        tv_no_data.setText(message);
        tv_no_data.setVisibility(View.VISIBLE);
    }
}
