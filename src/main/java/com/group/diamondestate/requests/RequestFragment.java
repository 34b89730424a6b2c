/*
 * The request list is fetched from the server on every resume and each request is shown as one
 * text row with its number, title and status. Tapping a row starts RequestDetailsActivity with the
 * request's id, title, number and description as extras. The call's Subscription is kept in a
 * field so that onPause can cancel it, which pairs each resume's request with the next pause. An
 * empty or failed result shows the no-data text instead of rows.
 */
package com.group.diamondestate.requests;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.adapter.TextRowAdapter;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.RequestResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The resident's service requests, added to the dashboard's frame (the dashboard shows the
 * title); a tap opens the request's tracking history.
 */
public class RequestFragment extends Fragment {

    /**
     * Set in each onResume and cancelled and cleared in onPause, so at most one load is pending
     * while the fragment is resumed.
     */
    private Subscription subscription;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_request, container, false);
    }

    /** Loads each time the list shows again, so that a request edited meanwhile shows as it is now. */
    @Override
    public void onResume() {
        super.onResume();
        // requireView succeeds here because onResume runs only after onCreateView has returned the
        // view.
        View view = requireView();
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        TextView noData = view.findViewById(R.id.tv_no_data);
        noData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        RecyclerView recycler = view.findViewById(R.id.recyRequest);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The service is built with the base URL, the API key, the user id and a password that
        // Tools.getCurrentPassword derives from the society id, user id and mobile number. Work
        // runs on the io scheduler and results come back on the main thread, so the callbacks can
        // touch views.
        subscription = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                        Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                .getRequestList("getRequestList", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<RequestResponse.Request> requests = response.getRequest();
                    // A null list and an empty list are handled the same way.
                    boolean empty = requests == null || requests.isEmpty();
                    noData.setVisibility(empty ? View.VISIBLE : View.GONE);
                    if (empty) {
                        // The adapter is cleared so that rows from an earlier load don't stay
                        // under the no-data text.
                        recycler.setAdapter(null);
                        return;
                    }
                    List<String> rows = new ArrayList<>();
                    // Each row is built from number, title and status; for example, number 12,
                    // title Leak and status Open give "12-Leak" with "Open" on the next line. Rows
                    // share their index with requests, and the click handler relies on that.
                    for (RequestResponse.Request request : requests) rows.add(request.getRequestNo() + "-" + request.getRequestTitle() + "\n" + request.getRequestStatusView());
                    recycler.setAdapter(new TextRowAdapter(rows, position -> {
                        RequestResponse.Request request = requests.get(position);
                        startActivity(new Intent(getActivity(), RequestDetailsActivity.class)
                                .putExtra("requestId", request.getRequestId()).putExtra("requestTitle", request.getRequestTitle())
                                .putExtra("requestNo", request.getRequestNo()).putExtra("requestDesc", request.getRequestDescription()));
                    }));
                }, e -> {
                    noData.setVisibility(View.VISIBLE);
                    // The toast needs a context, so it is skipped when the fragment no longer has
                    // one.
                    if (getContext() != null) Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                });
    }

    @Override
    public void onPause() {
        // Cancelling here stops a late reply from updating views after the fragment is paused.
        if (subscription != null) subscription.unsubscribe();
        subscription = null;
        super.onPause();
    }
}
