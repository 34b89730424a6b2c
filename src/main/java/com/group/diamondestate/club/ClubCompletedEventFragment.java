/*
 * Lists completed events from the server in a vertical list, with a loading state and a no-data
 * state. onCreateView inflates and binds the views and sets the default empty text and icon.
 * onViewCreated adds the layout manager and pull-to-refresh, then starts the first fetch. initCode
 * cancels any earlier request before subscribing to a new one, and its callbacks touch views only
 * through the activity's UI thread while the fragment is visible. onDestroyView cancels the
 * pending request.
 */
package com.group.diamondestate.club;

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
import android.widget.Toast;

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
import com.group.diamondestate.events.EventAdapter;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.EventResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

@SuppressLint("LongLogTag")
public class ClubCompletedEventFragment extends Fragment {
    @BindView(R.id.CompletedEventsFragment_lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.CompletedEventsFragment_Re_Event)
    public RecyclerView recy_up_event;
    @BindView(R.id.CompletedEventsFragment_linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.CompletedEventsFragment_Swipe)
    public SwipeRefreshLayout Swipe;
    @BindView(R.id.CompletedEventsFragment_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.CompletedEventsFragment_tv_no_Event)
    public TextView CompletedEventsFragment_tv_no_Event;
    /**
     * Replaced by a new adapter on every successful, non-empty response.
     */
    private EventAdapter eventAdapter;
    private PreferenceManager preferenceManager;
    /**
     * The single request in flight. initCode cancels the previous one before starting another, and
     * onDestroyView cancels it and sets it to null.
     */
    private Subscription subscription;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_completed_event, container, false);
        // Binds the fields to the inflated view, which must happen before any bound view is used.
        ButterKnife.bind(this, view);
        // requireActivity throws if the fragment is not attached, so this relies on onCreateView
        // running while attached.
        preferenceManager = new PreferenceManager(requireActivity());
        // Default empty-state text. Failures and non-success replies overwrite it with "no_data",
        // and an empty success puts it back.
        CompletedEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_event_available"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recy_up_event.setLayoutManager(new LinearLayoutManager(getActivity()));
        // As in the facility screen, the spinner stops after a fixed 2500 ms, independent of the
        // request.
        Swipe.setOnRefreshListener(() -> {
            Swipe.setRefreshing(true);
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(() -> Swipe.setRefreshing(false), 2500);
        });
        // Starting state shows only the loader until a callback decides between list and empty
        // state.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_up_event.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        initCode();
    }

    private void initCode() {
        // The service and its credentials are built the same way as in
        // ClubAllFacilityActivity.initCode.
        RestCall Service = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Requests the "getEventListNew" action, scoped by society, unit, user and language.
        rx.Observable<EventResponse> eventResponseObservable = Service.getEventDetail("getEventListNew", preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId());
        // Cancelling the earlier request first means a slower, older reply cannot arrive after a
        // newer one and overwrite it.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = eventResponseObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<EventResponse>() {
                    @Override
                    public void onCompleted() {
                        /*do Nothing*/
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the fragment is hidden or detached when the result arrives, the
                        // result is dropped and the views keep their current state, possibly still
                        // loading.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                recy_up_event.setVisibility(View.GONE);
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                CompletedEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                Tools.toast(getActivity(), "" + getString(R.string.no_internet_connection), Toast.LENGTH_LONG);
                                Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                            });
                        }
                    }

                    @Override
                    public void onNext(EventResponse eventResponse) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                // The list is shown by default here, and each branch below then
                                // settles list versus empty state.
                                recy_up_event.setVisibility(View.VISIBLE);
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.GONE);
                                Gson gson = new Gson();
                                String json = gson.toJson(eventResponse);
                                // The status is matched against VariableBag.SUCCESS_CODE, ignoring
                                // case.
                                if (eventResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    if (eventResponse.getEventCompleted() != null && eventResponse.getEventCompleted().size() > 0) {
                                        // A fresh adapter is built over the completed-event list
                                        // on each such response.
                                        eventAdapter = new EventAdapter(getActivity(), eventResponse.getEventCompleted(), false);
                                        recy_up_event.setAdapter(eventAdapter);

                                        linLayNoData.setVisibility(View.GONE);
                                        recy_up_event.setVisibility(View.VISIBLE);
                                    } else {
                                        // The no-data text is reset to no_event_available, even
                                        // after an earlier failure.
                                        CompletedEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_event_available"));
                                        recy_up_event.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A non-success status shows "no_data" instead of the no-event
                                    // text.
                                    CompletedEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    lin_ps_load.setVisibility(View.GONE);
                                    recy_up_event.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancels before the superclass tears down the view, so no reply is delivered for the old
        // views. Setting it to null lets a later initCode skip the unsubscribe.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }
}
