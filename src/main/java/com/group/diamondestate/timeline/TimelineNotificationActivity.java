/*
 * Fetches the signed-in resident's timeline notifications on start and on swipe-down. Each
 * notification is turned into one text row. The row's position is used to find the notification
 * again when the row is tapped, which opens its post in SingleFeedActivity by "feed_id". The clear
 * icon is bound but does nothing, and the back icon closes the screen.
 */
package com.group.diamondestate.timeline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.adapter.TextRowAdapter;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.TimelineNotificationResponse;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Timeline notifications (getTimelineNotification), opened from the timeline's bell; a tap opens the post it is about.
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
        swipe.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once, and the loading layout shows until the call
            // answers.
            swipe.setRefreshing(false);
            getNotifications();
        });
        getNotifications();
    }

    private void getNotifications() {
        // Both onError and onNext hide this layout again.
        lin_ps_load.setVisibility(View.VISIBLE);
        // Notifications are asked for by society, registered user and language, with the request
        // on an IO thread and the answer on the main thread.
        getCallSociety().getTimelineNotification("getTimelineNotification", preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TimelineNotificationResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        lin_ps_load.setVisibility(View.GONE);
                        // On failure the list shown before stays, and a "no internet" toast is
                        // raised.
                        Tools.toast(TimelineNotificationActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(TimelineNotificationResponse response) {
                        lin_ps_load.setVisibility(View.GONE);
                        // A null list counts as empty, so the no-data layout shows and the adapter
                        // gets no rows.
                        List<TimelineNotificationResponse.Notification> notifications = response.getNotification() == null
                                ? new ArrayList<>() : response.getNotification();
                        lin_nodata.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
                        // The rows are built in the same order as notifications, so row n always
                        // belongs to notifications.get(n).
                        List<String> rows = new ArrayList<>();
                        for (TimelineNotificationResponse.Notification notification : notifications) {
                            // Each row has two lines, the title and then the description, joined
                            // by a newline.
                            rows.add(notification.getNotificationTitle() + "\n" + notification.getNotificationDesc());
                        }
                        // The listener looks up the tapped position in this load's list; for
                        // example, tapping the third row opens the post whose id is
                        // notifications.get(2).getFeedId().
                        recyclerView.setAdapter(new TextRowAdapter(rows, position -> startActivity(new Intent(TimelineNotificationActivity.this,
                                SingleFeedActivity.class).putExtra("feed_id", notifications.get(position).getFeedId()))));
                    }
                });
    }

    /**
     * The binding's clear-all icon: it stays hidden (layout), as the app has no call that clears
     * timeline notifications.
     */
    @OnClick(R.id.imgDelete)
    public void imgDelete() {
    }

    @OnClick(R.id.imgBack)
    public void imgBack() {
        // The back icon behaves like the system back button.
        onBackPressed();
    }
}
