/*
 * Loads one post by the "feed_id" extra, both on start and on swipe-down, and shows it in the
 * residents' FeedAdapter. The adapter has no callbacks set, so its row answers neither tap nor
 * long press, shows no comment control and asks for no further page. A failed load keeps whatever
 * row was shown and raises a toast.
 */
package com.group.diamondestate.timeline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.NewsFeedResponse;
import com.group.diamondestate.timeline.fragment.TimelineUserFragment;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One timeline post (extra "feed_id", read with getFeedDetails), opened from a timeline notification or a saved post.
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
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(false);
            // Each refresh reads the id again from the launching intent, so it reloads the same
            // post.
            getFeed(intent.getStringExtra("feed_id"));
        });
        imgBackExtra.setOnClickListener(v -> onBackPressed());
        // If the extra is missing, a null id is passed on to the request as it is.
        getFeed(intent.getStringExtra("feed_id"));
    }

    private void getFeed(String feedId) {
        progressBar.setVisibility(View.VISIBLE);
        // The details call takes society, post id and language, and no user id.
        getCallSociety().getFeedDetails("getFeedDetails", preferenceManager.getSocietyId(), feedId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewsFeedResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBar.setVisibility(View.GONE);
                        // Every error shows the same "no internet" toast, whatever its cause.
                        Tools.toast(SingleFeedActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(NewsFeedResponse response) {
                        progressBar.setVisibility(View.GONE);
                        // A null feed list is treated as empty, so the no-data text shows and the
                        // list has no rows.
                        List<NewsFeedResponse.Feed> feeds = response.getFeed() == null ? new ArrayList<>() : response.getFeed();
                        tv_nodata.setVisibility(feeds.isEmpty() ? View.VISIBLE : View.GONE);
                        // A new adapter replaces the old one on every load, so a refresh does not
                        // duplicate the row.
                        rvFeed.setAdapter(new TimelineUserFragment.FeedAdapter(feeds));
                    }
                });
    }
}
