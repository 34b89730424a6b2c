package com.group.diamondestate.timeline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * The resident's saved timeline posts, opened from the timeline's save icon. For now it shows its title and no posts.
 */
@SuppressLint("NonConstantResourceId")
public class SavedFeedActivity extends BaseActivityClass {

    @BindView(R.id.myTmelinePostFragmentSwipeRefresh)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.myTmelinePostFragmentPs_bar)
    public ProgressBar myTmelinePostFragmentPs_bar;
    @BindView(R.id.myTmelinePostFragmentTv_nodata)
    public TextView myTmelinePostFragmentTv_nodata;
    @BindView(R.id.myTmelinePostFragmentRecy_post)
    public RecyclerView recy_feed;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    @Override
    public int getContentView() {
        return R.layout.activity_saved_feed;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("saved_post"));
        myTmelinePostFragmentTv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        recy_feed.setLayoutManager(new LinearLayoutManager(this));
        swipe.setOnRefreshListener(() -> swipe.setRefreshing(false));
        imgBackExtra.setOnClickListener(v -> onBackPressed());
    }
}
