/*
 * Shows the balance sheet categories fetched from the server as a list, with a loader, a no-data
 * panel and pull-to-refresh. onCreateView binds the views and loads the no-data icon. Every
 * onResume runs intCode, which resets the views to the loading state and fetches. A swipe fetches
 * again without that reset. callNetWork builds a REST service from stored preferences, runs the
 * request on an io thread and receives results on a new thread; each callback then moves to the UI
 * thread, but only while the fragment is visible and attached.
 */
package com.group.diamondestate.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.adapter.BalancesheetAdapter;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.BalanceSheetCatResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class BalanceSheetFragment extends Fragment {
    @BindView(R.id.ListOfBill)
    public RecyclerView balanceSheetList;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    // Stays null until the first status "200" response. After that it is reused, so a refresh
    // updates the existing list instead of replacing its adapter.
    private BalancesheetAdapter balancesheetAdapter;
    private PreferenceManager preferenceManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_balancesheet, container, false);
        ButterKnife.bind(this, root);
        // Created here because the no-data icon path comes from preferences; callNetWork builds
        // its own instance again on each call.
        preferenceManager = new PreferenceManager(requireActivity());
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());


        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            callNetWork();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen always shows the loader and reloads
        // the data.
        intCode();
    }

    // Shows only the loader. onError checks whether the loader is visible to decide if it should
    // switch to the no-data view.
    private void intCode() {
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        balanceSheetList.setVisibility(View.GONE);
        callNetWork();

    }

    // Loads the balance sheet categories and shows either the list or the no-data view
    private void callNetWork() {
        // requireActivity throws IllegalStateException if the fragment is not attached when a
        // refresh starts.
        preferenceManager = new PreferenceManager(requireActivity());

        // The service is configured from stored base URL, API key and user id. The last argument
        // is produced by Tools.getCurrentPassword from the society id, user id and stored mobile
        // value.
        RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                .getBalanceCategory("balancesheet_pdf", preferenceManager.getKeyValueString("userType"),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<BalanceSheetCatResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Results that arrive after the fragment is hidden or detached are
                        // dropped. The activity is read once, so a detach after the check cannot
                        // leave it missing.
                        FragmentActivity activity = getActivity();
                        if (!isVisible() || activity == null) return;
                        activity.runOnUiThread(() -> {
                            // The refresh spinner and the no-data text change here. A loader shown by
                            // intCode is swapped for the no-data view; other views keep their visibility.
                            swipe.setRefreshing(false);
                            tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            if (lin_ps_load.getVisibility() == View.VISIBLE) {
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                            }
                            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection") + "", Toast.LENGTH_LONG);
                            Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                        });
                    }

                    @Override
                    public void onNext(BalanceSheetCatResponse bilResponce) {
                        // Same guard as onError: the activity is read once, and the response is
                        // ignored if the fragment is hidden or detached.
                        FragmentActivity activity = getActivity();
                        if (!isVisible() || activity == null) return;
                        activity.runOnUiThread(() -> {
                            Gson gson = new Gson();
                            gson.toJson(bilResponce);

                            swipe.setRefreshing(false);
                            // The status is compared as text, ignoring case. Only "200" shows the
                            // list; any other status shows the no-data panel.
                            if (bilResponce.getStatus().equalsIgnoreCase("200")) {
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.GONE);
                                balanceSheetList.setVisibility(View.VISIBLE);
                                // A new layout manager is attached on every successful response,
                                // including refreshes.
                                balanceSheetList.setLayoutManager(new LinearLayoutManager(getActivity()));
                                balanceSheetList.setHasFixedSize(true);
                                // On the first success the adapter is built and attached; later
                                // successes pass the whole new response to the existing adapter.
                                if (balancesheetAdapter != null) {
                                    balancesheetAdapter.UpDateData(bilResponce);
                                } else {
                                    balancesheetAdapter = new BalancesheetAdapter(getActivity(), bilResponce);
                                    balanceSheetList.setAdapter(balancesheetAdapter);
                                }
                            } else {
                                // A non-200 status hides both the loader and the list, whichever
                                // state the views were in before.
                                tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                balanceSheetList.setVisibility(View.GONE);
                            }
                        });
                    }
                });

    }
}
