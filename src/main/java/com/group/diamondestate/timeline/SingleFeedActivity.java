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
 * One timeline post. For now it shows its title only.
 */
@SuppressLint("NonConstantResourceId")
public class SingleFeedActivity extends BaseActivityClass {

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.rvFeed)
    public RecyclerView rvFeed;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.uploading)
    public ProgressBar uploading;
    @BindView(R.id.tv_nodata)
    public TextView tv_nodata;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    @Override
    public int getContentView() {
        return R.layout.activity_single_feed;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("timeline"));
        tv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        rvFeed.setLayoutManager(new LinearLayoutManager(this));
        swipe.setOnRefreshListener(() -> swipe.setRefreshing(false));
        imgBackExtra.setOnClickListener(v -> onBackPressed());
    }
}
