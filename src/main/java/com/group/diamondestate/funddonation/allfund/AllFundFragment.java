/*
 * Shows the fund categories as a single-column list, fetched from the server with the
 * "getFacilityCategory" request. A copy cached in preferences under "facilityResponce" is drawn
 * first, so the screen can fill before the network answers. onViewCreated shows the progress bar,
 * tries the cache through initView, wires pull-to-refresh to initCode, and then calls initCode.
 * initCode's subscriber moves to the UI thread, writes each fresh response back to the cache and
 * passes a status "200" response to initView. initView switches between the list and the empty
 * state, builds the FundAdapter once, and sets the tap handler that opens SubFundActivity for the
 * chosen category.
 */
package com.group.diamondestate.funddonation.allfund;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.funddonation.adapter.FundAdapter;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.FacilityResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class AllFundFragment extends Fragment {
    // Created in onCreateView, so it exists before onViewCreated and every initCode call read it.
    private PreferenceManager preferenceManager;
    // Null until the first initView call that has categories; later calls update this instance
    // instead of replacing the RecyclerView's adapter.
    private FundAdapter myFundAdapter;

    @BindView(R.id.recy_fund_list)
    public RecyclerView recy_fund_list;
    @BindView(R.id.TvAll_no_fund)
    public TextView TvAll_no_fund;
    @BindView(R.id.ps_bare_fund)
    public ProgressBar ps_bare_fund;
    @BindView(R.id.linLayNoDataFund)
    public LinearLayout linLayNoDataFund;
    @BindView(R.id.swipefund)
    public SwipeRefreshLayout swipefund;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        preferenceManager = new PreferenceManager(requireActivity());
        View rootView = inflater.inflate(R.layout.fragment_all_fund, container, false);
        // Fills the @BindView fields from rootView; imgIcon on the next line is null until this
        // runs.
        ButterKnife.bind(this, rootView);
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Start state: only the progress bar shows until the cache or the network decides between
        // the list and the empty panel.
        recy_fund_list.setVisibility(View.GONE);
        linLayNoDataFund.setVisibility(View.GONE);
        ps_bare_fund.setVisibility(View.VISIBLE);
        recy_fund_list.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        recy_fund_list.setHasFixedSize(true);
        try {
            // Same key that onNext writes, so this is the previous run's response. A read or parse
            // failure is caught and only logged, and a null or empty cache leaves the spinner for
            // the network call.
            FacilityResponse contactDirectoryResponse = preferenceManager.getObject("facilityResponce", FacilityResponse.class);
            if (contactDirectoryResponse != null && contactDirectoryResponse.getFacilityCategory() != null && contactDirectoryResponse.getFacilityCategory().size() > 0) {
                initView(contactDirectoryResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The refresh indicator is cleared after a fixed 2500 ms whether or not the request has
        // finished, because neither onNext nor onError touches it.
        swipefund.setOnRefreshListener(() -> {
            swipefund.setRefreshing(true);
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(() -> swipefund.setRefreshing(false), 2500);
        });
        // Runs even when the cache was drawn, so the cached list is replaced by the server's.
        initCode();
    }

    private void initCode() {
        // A new service is built on every call from stored credentials. Results are observed on a
        // new background thread, which is why both callbacks hop to the UI thread with
        // runOnUiThread.
        RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                        Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                .getFacilityList("getFacilityCategory", preferenceManager.getSocietyId(), preferenceManager.getKeyValueString(VariableBag.USER_TYPE), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<FacilityResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The isVisible check drops results once the fragment is hidden or its
                        // view is gone; the activity is read once, so a detach after it cannot leave it missing.
                        FragmentActivity activity = getActivity();
                        if (isVisible() && activity != null) {
                            activity.runOnUiThread(() -> {
                                Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                Tools.log("error", "onError: " + e.getLocalizedMessage());

                                // The progress bar is hidden, and the empty state shows only when
                                // no list from the cache is on screen.
                                TvAll_no_fund.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                ps_bare_fund.setVisibility(View.GONE);
                                if (recy_fund_list.getVisibility() != View.VISIBLE) {
                                    linLayNoDataFund.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(FacilityResponse ContactDirectoryResponse) {
                        // Same guard as onError: results are dropped when the fragment is not
                        // visible or has no activity.
                        FragmentActivity activity = getActivity();
                        if (isVisible() && activity != null) {
                            activity.runOnUiThread(() -> {
                                Gson gson = new Gson();
                                String json = gson.toJson(ContactDirectoryResponse);
                                // The response is cached before its status is checked, so a
                                // non-200 reply also replaces the cache and shows the empty state
                                // on the next open.
                                preferenceManager.setObject("facilityResponce", ContactDirectoryResponse);
                                // Any status other than "200" (case ignored) shows the empty state
                                // without reading the category list.
                                if (ContactDirectoryResponse.getStatus().equalsIgnoreCase("200")) {
                                    initView(ContactDirectoryResponse);
                                } else {
                                    ps_bare_fund.setVisibility(View.GONE);
                                    recy_fund_list.setVisibility(View.GONE);
                                    linLayNoDataFund.setVisibility(View.VISIBLE);

                                    TvAll_no_fund.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                }
                            });
                        }
                    }
                });

    }

    // Shared by the cache path and onNext. A null or empty category list always ends in the empty
    // state.
    private void initView(FacilityResponse contactDirectoryResponse) {
        if (contactDirectoryResponse != null && contactDirectoryResponse.getFacilityCategory() != null && contactDirectoryResponse.getFacilityCategory().size() > 0) {
            ps_bare_fund.setVisibility(View.GONE);
            recy_fund_list.setVisibility(View.VISIBLE);
            linLayNoDataFund.setVisibility(View.GONE);

            // When the adapter is reused, it gets the new data and the list scrolls to its current
            // first visible item to keep the position. A failure in that scroll is only logged.
            if (myFundAdapter != null) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recy_fund_list.getLayoutManager();
                myFundAdapter.updataData(contactDirectoryResponse);
                if (gridLayoutManager != null) {
                    try {
                        recy_fund_list.scrollToPosition(gridLayoutManager.findFirstVisibleItemPosition());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                myFundAdapter = new FundAdapter(getActivity(), contactDirectoryResponse);
                recy_fund_list.setAdapter(myFundAdapter);
            }
            // The handler is set on every call and replaces the previous one, so it works for both
            // a new and a reused adapter.
            myFundAdapter.setUpInterFace(contactDirectory -> {
                Intent intent = new Intent(getActivity(), SubFundActivity.class);
                Bundle bundle = new Bundle();
                // These four keys must match the ones SubFundActivity reads from its extras.
                bundle.putString("facility_id", contactDirectory.getFacilityCategoryId());
                bundle.putString("facility_name", contactDirectory.getFacilityCategoryName());
                bundle.putString("facility_image", contactDirectory.getFacilityCategoryImage());
                bundle.putString("facility_description", contactDirectory.getFacilityCategoryDescription());
                intent.putExtras(bundle);
                startActivity(intent);
            });

        } else {

            ps_bare_fund.setVisibility(View.GONE);
            recy_fund_list.setVisibility(View.GONE);
            linLayNoDataFund.setVisibility(View.VISIBLE);

            TvAll_no_fund.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }
}
