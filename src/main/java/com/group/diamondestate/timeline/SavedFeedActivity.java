/*
 * Lists the signed-in resident's saved posts, loading them on start and again on each swipe-down.
 * Every load replaces the adapter with a new one built from the response. The rows reuse the
 * residents' FeedAdapter with only its tap callback set, so a tap opens the post in
 * SingleFeedActivity. Long press, comments and paging stay off because those callbacks are left
 * unset.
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
 * The resident's saved timeline posts (getSavedFeed), opened from the timeline's save icon; a tap opens the post.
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
        swipe.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once, and the progress bar stands in for it until
            // the call answers.
            swipe.setRefreshing(false);
            getSavedFeed();
        });
        imgBackExtra.setOnClickListener(v -> onBackPressed());
        getSavedFeed();
    }

    private void getSavedFeed() {
        // Both onError and onNext hide this bar again, so it never stays up after an answer.
        myTmelinePostFragmentPs_bar.setVisibility(View.VISIBLE);
        // The saved list is asked for by society, registered user and language.
        getCallSociety().getSavedFeed("getSavedFeed", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewsFeedResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        myTmelinePostFragmentPs_bar.setVisibility(View.GONE);
                        // Any failure gets the same "no internet" toast, and the rows already
                        // shown stay as they were.
                        Tools.toast(SavedFeedActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(NewsFeedResponse response) {
                        myTmelinePostFragmentPs_bar.setVisibility(View.GONE);
                        // A missing feed list counts as empty, so the no-data text shows instead
                        // of an empty list.
                        List<NewsFeedResponse.Feed> feeds = response.getFeed() == null ? new ArrayList<>() : response.getFeed();
                        myTmelinePostFragmentTv_nodata.setVisibility(feeds.isEmpty() ? View.VISIBLE : View.GONE);
                        // With no atLast callback no further page is asked for, and with no
                        // comment callback the comment control stays hidden.
                        TimelineUserFragment.FeedAdapter adapter = new TimelineUserFragment.FeedAdapter(feeds);
                        // The post's id goes as the "feed_id" extra that SingleFeedActivity reads
                        // to load it.
                        adapter.open = feed -> startActivity(new Intent(SavedFeedActivity.this, SingleFeedActivity.class)
                                .putExtra("feed_id", feed.getFeedId()));
                        recy_feed.setAdapter(adapter);
                    }
                });
    }
}
