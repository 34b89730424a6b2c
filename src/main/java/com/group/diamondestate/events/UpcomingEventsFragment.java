/*
 * Fetches the upcoming events list from the server and shows it in a RecyclerView, a loading panel
 * or a no-data panel. onCreateView binds the views and sets the default no-event text and icon.
 * onViewCreated adds the layout manager and the swipe listener, and starts in the loading state.
 * Each onResume and each swipe calls initCode, which cancels any previous request and starts a new
 * one. onPause cancels it. Results arrive off the main thread and only touch the views, on the UI
 * thread, while the fragment is visible.
 */
package com.group.diamondestate.events;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.EventResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId"})
public class UpcomingEventsFragment extends Fragment {

    @BindView(R.id.UpcomingEventsFragment_Re_Event)
    public RecyclerView recy_up_event;
    @BindView(R.id.UpcomingEventsFragment_linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.UpcomingEventsFragment_lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.UpcomingEventsFragment_Swipe)
    public SwipeRefreshLayout Swipe;
    @BindView(R.id.UpcomingEventsFragment_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.UpcomingEventsFragment_tv_no_Event)
    public TextView UpcomingEventsFragment_tv_no_Event;
    // A new adapter is created for each successful, non-empty result.
    private EventAdapter eventAdapter;
    private PreferenceManager preferenceManager;
    // The request in progress. It is kept so that a new request or onPause can cancel it, and a
    // cancelled request's callbacks no longer reach the views.
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_events, container, false);
        // Binding must come before the field uses that follow, since the fields are null until
        // then.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        UpcomingEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_event_available"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recy_up_event.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The refresh indicator is hidden after a fixed 2500 ms, whether or not the new response
        // has arrived by then.
        Swipe.setOnRefreshListener(() -> {
            Swipe.setRefreshing(true);
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(() -> Swipe.setRefreshing(false), 2500);
        });
        // Start state: only the loading panel shows until initCode's callbacks switch panels.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_up_event.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, not only on first display.
        initCode();
    }

    @Override
    public void onPause() {
        // Cancelling here stops late callbacks from updating views after the fragment is paused.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onPause();
    }


    private void initCode() {
        // Each call builds a client from stored settings. The password argument is computed from
        // the society id, user id and stored mobile number.
        RestCall apiHandler = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Only the latest request may update the views, so an earlier one still running is
        // cancelled first.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The request runs on the io scheduler, and callbacks run on a new thread rather than the
        // main thread. That is why each callback switches to the UI thread with runOnUiThread.
        subscription = apiHandler.getEventDetail("getEventListNew", preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<EventResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // When the fragment is not visible, the error is dropped and the panels
                        // stay as they were, for example still loading.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                recy_up_event.setVisibility(View.GONE);
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                // Any error, whatever its cause, shows the no-data panel with the
                                // no_data text and a no_internet_connection toast.
                                UpcomingEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                Tools.logNetwork("retrofitCall", "onError: " + t.getLocalizedMessage());
                            });
                        }
                    }

                    @Override
                    public void onNext(EventResponse body) {
                        // A result that arrives while the fragment is hidden is discarded, and the
                        // next resume or swipe requests it again.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                // These lines first switch from loading to the list view, and the
                                // status branches below then correct which panel shows.
                                recy_up_event.setVisibility(View.VISIBLE);
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.GONE);
                                Gson gson = new Gson();
                                gson.toJson(body);
                                // The status is compared case-insensitively with
                                // VariableBag.SUCCESS_CODE. Any other status goes to the no_data
                                // branch.
                                if (body.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    if (body.getEventUpcoming() != null && body.getEventUpcoming().size() > 0) {
                                        eventAdapter = new EventAdapter(getActivity(), body.getEventUpcoming(), false);
                                        recy_up_event.setAdapter(eventAdapter);
                                        linLayNoData.setVisibility(View.GONE);
                                        recy_up_event.setVisibility(View.VISIBLE);
                                    } else {
                                        // A null or empty list shows the no-data panel with the
                                        // no_event_available text, even after an earlier failure.
                                        UpcomingEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_event_available"));
                                        recy_up_event.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A non-success status shows the no-data panel with the
                                    // no_data text instead of no_event_available.
                                    UpcomingEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    lin_ps_load.setVisibility(View.GONE);
                                    recy_up_event.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                });
    }
}
