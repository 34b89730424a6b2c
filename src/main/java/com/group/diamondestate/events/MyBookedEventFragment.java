/*
 * Loads the user's booked events, shows them through MyEventAdapter, and cancels passes when the
 * adapter asks. ButterKnife binds the views in onCreateView, and the REST service is built in
 * onViewCreated. initCode then runs on every resume and every pull-to-refresh, so the list reloads
 * each time the screen comes back. A cancel that succeeds starts a fresh load. show is the single
 * place that clears both loading indicators and chooses between the list and the no-data views.
 */
package com.group.diamondestate.events;

import android.annotation.SuppressLint;
import android.os.Bundle;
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

import com.group.diamondestate.R;
import com.group.diamondestate.adapter.MyEventAdapter;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.MyEventResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import butterknife.BindView;
import butterknife.ButterKnife;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The events the resident has booked, with their passes; a free event's passes can be cancelled.
 */
@SuppressLint({"NonConstantResourceId"})
public class MyBookedEventFragment extends Fragment {

    // ButterKnife fills these fields in onCreateView; they are null before that.
    @BindView(R.id.MyBookedEventFragment_Re_Event)
    public RecyclerView recy_up_event;
    @BindView(R.id.MyBookedEventFragment_linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.MyBookedEventFragment_lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.MyBookedEventFragment_Swipe)
    public SwipeRefreshLayout Swipe;
    @BindView(R.id.MyBookedEventFragment_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.MyBookedEventFragment_tv_no_Event)
    public TextView MyBookedEventFragment_tv_no_Event;
    private PreferenceManager preferenceManager;
    // Built in onViewCreated and reused for every load and cancel. onResume always follows
    // onViewCreated, so initCode never runs before the service exists.
    private RestCall call;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_booked_event, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        MyBookedEventFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_event_available"));
        // The no-data image is loaded by Tools from a value read from PreferenceManager.
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        recy_up_event.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A pull reloads the same way a resume does.
        Swipe.setOnRefreshListener(this::initCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first, so the first load happens here rather
        // than in onViewCreated.
        initCode();
    }

    private void show(boolean list) {
        // show is called on every outcome, so neither the swipe spinner nor the loader stays on
        // after a reply or a failure.
        Swipe.setRefreshing(false);
        lin_ps_load.setVisibility(View.GONE);
        recy_up_event.setVisibility(list ? View.VISIBLE : View.GONE);
        linLayNoData.setVisibility(list ? View.GONE : View.VISIBLE);
    }

    private void initCode() {
        // The loader also shows during a pull refresh, alongside the swipe spinner.
        lin_ps_load.setVisibility(View.VISIBLE);
        call.getMyEvents("getMyEvents", preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyEventResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Replies can land after the fragment has left its activity, so views and
                        // the toast are skipped then.
                        if (!isAdded()) return;
                        show(false);
                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(MyEventResponse response) {
                        if (!isAdded()) return;
                        // The list counts only with success status and at least one event; an
                        // empty or missing list shows the no-data view.
                        boolean found = VariableBag.SUCCESS_CODE.equals(response.getStatus()) && response.getEvent() != null && response.getEvent().size() > 0;
                        show(found);
                        if (!found) return;
                        // Each load gets a new adapter, so a reload after a cancel replaces every
                        // row.
                        MyEventAdapter adapter = new MyEventAdapter(requireActivity(), response.getEvent());
                        // this::cancel refers to the subscriber's own method below. That method
                        // reaches the fragment's call, isAdded and initCode through the enclosing
                        // instance.
                        adapter.SetUpInterface(this::cancel);
                        recy_up_event.setAdapter(adapter);
                    }

                    private void cancel(MyEventResponse.MyEvent event) {
                        // Cancels by the booking's attend id. Like the list load, the request runs
                        // on an IO thread and reports on the main thread.
                        call.cancelEventPasses("cancelEventPasses", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                                        event.getEvent_attend_id(), preferenceManager.getLanguageId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<CommonResponse>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (!isAdded()) return;
                                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                    }

                                    @Override
                                    public void onNext(CommonResponse response) {
                                        if (!isAdded()) return;
                                        boolean done = VariableBag.SUCCESS_CODE.equals(response.getStatus());
                                        // The server's message is shown in either case; only the
                                        // toast style follows the status.
                                        Tools.toast(getActivity(), response.getMessage(), done ? VariableBag.SUCCESS : VariableBag.ERROR);
                                        // On success the whole list is reloaded, rebuilding the
                                        // rows from the server's new answer.
                                        if (done) initCode();
                                    }
                                });
                    }
                });
    }
}
