/*
 * Fetches the user's notifications from the society server and lists them, or shows a no-data
 * view. onViewReady shows the progress bar and starts the request on an IO thread. Results are
 * observed on a new background thread, so both callbacks move to the UI thread before calling
 * showList. showList ends loading in every outcome and builds an adapter only for a non-empty
 * list. Tapping a row returns its click action as the activity result, when it has one, and closes
 * the screen.
 */
package com.group.diamondestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.NotificationResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The user's notifications from the society server. Tapping one finishes with RESULT_OK and its
 * click action in the "clickAction" extra; DashBoardActivity then opens the matching screen.
 */
public class NotificationActivity extends BaseActivityClass {

    /**
     * Shown before the request and hidden by showList on success, on failure and on an empty
     * answer.
     */
    private ProgressBar psLoad;
    /**
     * Revealed only when showList gets null or an empty list.
     */
    private View linNoData;
    private RecyclerView recyList;

    @Override
    public int getContentView() {
        return R.layout.layout_title_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tv_title)).setText(preferenceManager.getJSONKeyStringObject("notifications"));
        psLoad = findViewById(R.id.psLoad);
        linNoData = findViewById(R.id.linNoData);
        ((TextView) findViewById(R.id.tvNoData)).setText(preferenceManager.getJSONKeyStringObject("no_data"));
        recyList = findViewById(R.id.recyList);
        recyList.setLayoutManager(new LinearLayoutManager(this));
        psLoad.setVisibility(View.VISIBLE);

        // Callbacks are observed on a new background thread, so each one posts its view work
        // through runOnUiThread; touching views directly from there would throw.
        getCallSociety().getNotificationList("getNotificationList", preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<NotificationResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            // A failed request toasts the no-connection text, then passing null
                            // shows the empty view.
                            Tools.toast(NotificationActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            showList(null);
                        });
                    }

                    @Override
                    public void onNext(NotificationResponse response) {
                        // Any status other than the success code is treated like no data, so null
                        // goes to showList.
                        runOnUiThread(() -> showList(VariableBag.SUCCESS_CODE.equals(response.getStatus()) ? response.getNotification() : null));
                    }
                });
    }

    /**
     * Hides the progress bar, then either shows the empty view and returns, or installs a new
     * adapter that reads straight from list; e.g. three notifications give three rows of title,
     * description and date.
     */
    private void showList(List<NotificationResponse.Notification> list) {
        psLoad.setVisibility(View.GONE);
        if (list == null || list.isEmpty()) {
            linNoData.setVisibility(View.VISIBLE);
            return;
        }
        recyList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // A bare anonymous ViewHolder is enough because the bind step looks up each text
                // view by id.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_detail, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                NotificationResponse.Notification notification = list.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tvRowTitle)).setText(notification.getNotificationTitle());
                ((TextView) holder.itemView.findViewById(R.id.tvRowDetail)).setText(notification.getNotificationDesc());
                ((TextView) holder.itemView.findViewById(R.id.tvRowTime)).setText(notification.getNotificationDate());
                holder.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The dashboard requires the extra, so a row without an action just closes.
                        if (notification.getClickAction() != null) {
                            setResult(RESULT_OK, new Intent().putExtra("clickAction", notification.getClickAction()));
                        }
                        // With no click action no result is set, so the caller sees
                        // RESULT_CANCELED.
                        finish();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }
}
