/*
 * Shows the unit's complaints as a list of "#id title" rows and reloads them on pull-to-refresh or
 * when initCode is called from outside. onCreateView binds the views and starts initCode, which
 * requests the list on an IO thread. The result, or null on failure, goes to show, which moves to
 * the UI thread to fill the list, toggle the no-data text and stop the refresh spinner. Tapping a
 * row opens that complaint's details by its id.
 */
package com.group.diamondestate.compaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.ComplainListResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The unit's complaints, opened from the dashboard menu and from complaint notifications; the
 * dashboard reloads it (refreshComplaint) after a complaint is added or edited. The button raises a
 * complaint (AddComplain); a complaint opens its details (ComplainDetailsActivity).
 */
public class ComplainFragment extends Fragment {

    /**
     * Pull-to-refresh container; its listener calls initCode, and show turns its spinner off after
     * each load.
     */
    private SwipeRefreshLayout swipeComplain;
    private TextView tvPlainTitle;
    private TextView tvNoData;
    private ListView lvComplain;
    private PreferenceManager preferenceManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complain, container, false);
        // Created before initCode runs, because initCode reads every request parameter and label
        // from it.
        preferenceManager = new PreferenceManager(requireActivity());
        swipeComplain = view.findViewById(R.id.swipeComplain);
        tvPlainTitle = view.findViewById(R.id.tvPlainTitle);
        tvNoData = view.findViewById(R.id.tvNoData);
        lvComplain = view.findViewById(R.id.lvComplain);
        Button btnAddComplain = view.findViewById(R.id.btnAddComplain);
        btnAddComplain.setText(preferenceManager.getJSONKeyStringObject("rise_complaint"));
        btnAddComplain.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddComplain.class)));
        // A pull re-runs the same load; show ends the spinner whether the load succeeded or
        // failed.
        swipeComplain.setOnRefreshListener(this::initCode);
        initCode();
        return view;
    }

    /**
     * Loads the complaints again. The refresh indicator, if set, is cleared once the load is done.
     * Does nothing before the view exists.
     */
    public void initCode() {
        // tvPlainTitle is set only in onCreateView, together with preferenceManager, so a non-null
        // title also means preferenceManager is ready; a null activity means the fragment is
        // detached.
        if (tvPlainTitle == null || getActivity() == null) {
            return;
        }
        tvPlainTitle.setText(preferenceManager.getJSONKeyStringObject("complaints"));
        RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                .getComplain("getComplain", preferenceManager.getSocietyId(), preferenceManager.getUnitId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ComplainListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is shown like an empty result: the no-data text appears
                        // and the spinner stops.
                        show(null);
                    }

                    @Override
                    public void onNext(ComplainListResponse response) {
                        // Any status other than the success code is treated as no complaints, so
                        // show gets null.
                        show(VariableBag.SUCCESS_CODE.equals(response.getStatus()) ? response.getComplain() : null);
                    }
                });
    }

    private void show(List<ComplainListResponse.Complain> complains) {
        // The response can arrive after the fragment has left its activity; then nothing is drawn.
        if (getActivity() == null) {
            return;
        }
        // The subscription has no observeOn, so its callbacks run on the IO thread and the views
        // must be touched here instead.
        requireActivity().runOnUiThread(() -> {
            swipeComplain.setRefreshing(false);
            List<String> rows = new ArrayList<>();
            // The null check in the loop condition turns a null list into zero rows; a complaint
            // with id 12 and title Leak becomes the row "#12 Leak".
            for (int i = 0; complains != null && i < complains.size(); i++) {
                rows.add("#" + complains.get(i).complainId + " " + complains.get(i).complainTitle);
            }
            tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
            // Visible only when no rows were built, whether from null, an empty list or an error.
            tvNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            lvComplain.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, rows));
            // Row positions match list indexes because rows were added in list order; rows exist
            // only when complains is non-null, so a tapped row always has a list to read.
            lvComplain.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(getActivity(), ComplainDetailsActivity.class)
                    .putExtra("complain_id", complains.get(position).complainId)));
        });
    }

    public void setRefreshing(boolean refreshing) {
        // Null until onCreateView has run, so calls made earlier are ignored.
        if (swipeComplain != null) {
            swipeComplain.setRefreshing(refreshing);
        }
    }
}
