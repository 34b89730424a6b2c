/*
 * Finds one event by id in the society's event list and shows its title and date range on a plain
 * screen. onViewReady sets a placeholder title and requests getEventListNew through the service
 * the base class provides. On the main thread it merges the upcoming and completed lists and scans
 * them for the id. The detail line ends up showing the dates, the no-data text, or a connection
 * message.
 */
package com.group.diamondestate.events;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.EventResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One event (extra eventId), opened from the event cards: its title and dates, looked up in the
 * society's event list, whose cards hold all the app reads of an event.
 */
public class EventDetailsActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // A missing extra leaves eventId null; then no event can match, and the screen ends on the
        // no-data text.
        String eventId = intent.getStringExtra("eventId");
        TextView tvPlainTitle = findViewById(R.id.tvPlainTitle);
        TextView tvPlainDetail = findViewById(R.id.tvPlainDetail);
        // This placeholder stays as the title unless the event is found.
        tvPlainTitle.setText(preferenceManager.getJSONKeyStringObject("events"));
        getCallSociety().getEventDetail("getEventListNew", preferenceManager.getSocietyId(), preferenceManager.getUnitId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EventResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tvPlainDetail.setText(preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                    }

                    @Override
                    public void onNext(EventResponse eventResponse) {
                        // Upcoming events come first, so if an id appears in both lists, the
                        // upcoming entry is the one shown.
                        List<EventResponse.Event> events = new ArrayList<>();
                        if (eventResponse.getEventUpcoming() != null) {
                            events.addAll(eventResponse.getEventUpcoming());
                        }
                        if (eventResponse.getEventCompleted() != null) {
                            events.addAll(eventResponse.getEventCompleted());
                        }
                        for (EventResponse.Event event : events) {
                            // Events without an id are skipped rather than compared.
                            if (event.getEventId() != null && event.getEventId().equals(eventId)) {
                                tvPlainTitle.setText(event.getEventTitle());
                                // The three date parts are joined by a space and then by a dash
                                // with spaces around it.
                                tvPlainDetail.setText(event.getEventDayOnly() + " " + event.getEventMonthYearOnly() + " - " + event.getEventEndViewOnly());
                                // The loop stops at the first match, so the no-data text below is
                                // reached only when nothing matched.
                                return;
                            }
                        }
                        tvPlainDetail.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                    }
                });
    }
}
