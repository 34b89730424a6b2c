/*
 * Requests the passes for one booking and lists them with MyPassesAdapter. The event id and attend
 * id from the intent go to getEventPasses through the service the base class provides. The
 * location extra fills the detail line until a failure or an unsuccessful reply replaces it with a
 * message.
 */
package com.group.diamondestate.events;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.PassResponse;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The passes of one booked event (extras "EventId", "EventAttendID", "EventLocation"); each pass can be shared as an image.
 */
public class MyEventPassActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_my_event_pass;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("view_pass"));
        TextView tvDetail = findViewById(R.id.tvPlainDetail);
        // A missing extra gives null, which leaves the detail line blank.
        tvDetail.setText(intent.getStringExtra("EventLocation"));
        RecyclerView recyView = findViewById(R.id.recyView);
        recyView.setLayoutManager(new LinearLayoutManager(this));
        // The request runs on an IO thread and its callbacks on the main thread, where the list
        // and detail line are changed.
        getCallSociety().getEventPasses("getEventPasses", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        intent.getStringExtra("EventId"), intent.getStringExtra("EventAttendID"), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PassResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure replaces the location with the connection message, and no
                        // adapter is set.
                        tvDetail.setText(preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                    }

                    @Override
                    public void onNext(PassResponse response) {
                        // Passes are listed only with success status and a non-null list. An empty
                        // list still gets an adapter with zero rows, and the location text stays.
                        if (VariableBag.SUCCESS_CODE.equals(response.getStatus()) && response.getPasses() != null) {
                            recyView.setAdapter(new MyPassesAdapter(MyEventPassActivity.this, response.getPasses()));
                        } else {
                            tvDetail.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        }
                    }
                });
    }
}
