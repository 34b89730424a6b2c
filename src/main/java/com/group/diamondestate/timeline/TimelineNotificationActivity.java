package com.group.diamondestate.timeline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * Timeline notifications, opened from the timeline's bell. For now it shows its title and none.
 */
@SuppressLint("NonConstantResourceId")
public class TimelineNotificationActivity extends BaseActivityClass {

    @BindView(R.id.lin_nodata)
    public LinearLayout lin_nodata;
    @BindView(R.id.recycler_notification)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.TvNoNotificationAvailable)
    public TextView TvNoNotificationAvailable;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.imgDelete)
    public ImageView imgDelete;

    @Override
    public int getContentView() {
        return R.layout.activity_timeline_notification;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        tv_title.setText(preferenceManager.getJSONKeyStringObject("notifications"));
        TvNoNotificationAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipe.setOnRefreshListener(() -> swipe.setRefreshing(false));
    }

    /**
     * Clearing notifications; there are none to clear yet.
     */
    @OnClick(R.id.imgDelete)
    public void imgDelete() {
    }

    @OnClick(R.id.imgBack)
    public void imgBack() {
        onBackPressed();
    }
}
