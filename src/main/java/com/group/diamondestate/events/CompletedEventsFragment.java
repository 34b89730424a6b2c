/*
 * Lists the user's completed events fetched from the server, switching between a loading panel,
 * the list and a no-data panel. onViewCreated shows the loading panel and calls initCode. initCode
 * builds an authenticated RestCall service from stored preferences, cancels any earlier request
 * and asks for the event list. Results arrive on a background thread and are posted to the UI
 * thread, but only while the fragment is visible. Pull-to-refresh repeats the request, and
 * onDestroyView cancels whatever is still running.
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

@SuppressLint({})
public class CompletedEventsFragment extends Fragment {
    @BindView(R.id.CompletedEventsFragment_Re_Event)
    public RecyclerView recy_up_event;
    
    @BindView(R.id.CompletedEventsFragment_linLayNoData)
    public LinearLayout linLayNoData;
 
    @BindView(R.id.CompletedEventsFragment_lin_ps_load)
    public LinearLayout lin_ps_load;
    
    @BindView(R.id.CompletedEventsFragment_Swipe)
    public SwipeRefreshLayout Swipe;
    
    @BindView(R.id.CompletedEventsFragment_imgIcon)
    public ImageView imgIcon;
    
    @BindView(R.id.CompletedEventsFragment_tv_no_Event)
    public TextView CompletedEventsFragment_tv_no_Event;
    
    // Created in onCreateView. initCode reads the base URL, keys and ids from it, so it must exist
    // before the first request.
    private PreferenceManager preferenceManager;
    private EventAdapter eventAdapter;
    // Holds the request in flight. Each initCode call replaces it, and onDestroyView cancels it.
    private Subscription subscription;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_completed_events, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        CompletedEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_event_available"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set once here; each successful response only swaps the adapter.
        recy_up_event.setLayoutManager(new LinearLayoutManager(getActivity()));
        Swipe.setOnRefreshListener(() -> {
            // The spinner turns off after a fixed 2500 ms, whether or not the response has arrived
            // by then.
            Swipe.setRefreshing(true);
            initCode();
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> Swipe.setRefreshing(false), 2500);
        });
        
        // Starts in the loading state; the response handlers decide which of the other two panels
        // to show.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_up_event.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        
        initCode();
        
    }


    private void initCode() {
        // The service is rebuilt on every call, so changed preference values such as the base URL
        // or user id take effect on refresh. The password argument comes from
        // Tools.getCurrentPassword, given the society id, the user id and the stored mobile
        // number.
        RestCall apiService = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        
        // Cancelling the previous request keeps an older, slower response from overwriting a newer
        // one after quick repeated refreshes.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Requests getEventListNew for the stored society, unit, user and language. The call runs
        // on the io scheduler and callbacks arrive on a fresh thread, which is why each handler
        // posts its view changes with runOnUiThread.
        subscription = apiService.getEventDetail(
                "getEventListNew",
                preferenceManager.getSocietyId(),
                preferenceManager.getUnitId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId()
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).
                subscribe(new Subscriber<EventResponse>() {
                    @Override
                    public void onCompleted() {
                    
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failure that arrives while the fragment is not visible is dropped.
                        // Otherwise the no-data panel shows the no_data text and a no-internet
                        // toast, whatever the actual error was.
                        if (isVisible()) {
                            
                            requireActivity().runOnUiThread(() -> {
                                recy_up_event.setVisibility(View.GONE);
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                CompletedEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                Tools.toast(getActivity(), getString(R.string.no_internet_connection) + "", VariableBag.ERROR);
                                Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                            });
                        }
                    }

                    @Override
                    public void onNext(EventResponse response) {

                        // A response that reaches a hidden fragment is ignored, and the views stay
                        // as they were.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                // The list is shown first and hidden again below when the status
                                // fails or the data is empty.
                                recy_up_event.setVisibility(View.VISIBLE);
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.GONE);
                                
                                Gson gson = new Gson();
                                String json = gson.toJson(response);
                                
                                // Only a status equal to SUCCESS_CODE, ignoring case, counts as
                                // data; any other status shows the no_data message.
                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    
                                    if (response.getEventCompleted() != null && response.getEventCompleted().size() > 0) {
                                        // A new adapter is made for each response, with isMyEvent
                                        // set to false.
                                        eventAdapter = new EventAdapter(getActivity(), response.getEventCompleted(), false);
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
        // Cancelling here stops a late response from touching views that are about to be released.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }

}
