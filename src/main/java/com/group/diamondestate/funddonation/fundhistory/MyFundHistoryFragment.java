/*
 * Shows the user's booking history as a list, first from a response cached in preferences and then
 * from a fresh getMyBooking request. onCreateView inflates and binds the layout and creates the
 * PreferenceManager, which onViewCreated needs to build the REST client, set up the list and apply
 * any cached bookings. Each onResume and each pull-to-refresh calls initCode. Its callbacks return
 * to the UI thread only while the fragment is visible and attached, store the latest response
 * under the same preference key, and pass a status of 200 on to initView. initView creates or
 * refreshes the adapter and wires its row actions to the detail, receipt and pass screens.
 */
package com.group.diamondestate.funddonation.fundhistory;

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
import com.group.diamondestate.facility.newfacility.FacilityPassActivity;
import com.group.diamondestate.fragment.InvoiceFragment;
import com.group.diamondestate.funddonation.adapter.MyFundHistoryAdapter;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.Booking;
import com.group.diamondestate.networkResponce.MyFacilityResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class MyFundHistoryFragment extends Fragment {
    @BindView(R.id.recyFundHistoryList)
    public RecyclerView recyFundHistoryList;

    @BindView(R.id.linLayNoDataFundHistory)
    public LinearLayout linLayNoData;

    @BindView(R.id.ps_barem)
    public ProgressBar ps_barem;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.swipeFundHistory)
    public SwipeRefreshLayout swipeFundHistory;

    private RestCall call;
    private PreferenceManager preferenceManager;
    private MyFundHistoryAdapter myFundHistoryAdapter;

    @BindView(R.id.TvNoFacilitiesAvailableFundHistory)
    public TextView TvNoFacilitiesAvailable;

    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_my_fund_history, viewGroup, false);
        ButterKnife.bind(this, inflate);
        // Created here because the no-data icon below and every later step read settings through
        // it.
        this.preferenceManager = new PreferenceManager(requireActivity());
        Tools.displayImage(getContext(), this.imgIcon, this.preferenceManager.getNoDataIcon());
        return inflate;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Built from the stored base URL, API key and user id plus a value
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number.
        // It must exist before onResume runs initCode.
        this.call = RestClient.createService(RestCall.class,
                this.preferenceManager.getBaseUrl(),
                this.preferenceManager.getApiKey(),
                this.preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(this.preferenceManager.getSocietyId(), this.preferenceManager.getRegisteredUserId(),
                        this.preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        this.recyFundHistoryList.setHasFixedSize(true);
        this.recyFundHistoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull-to-refresh reruns the same request. The spinner is cleared after a fixed 2500 ms,
        // whether or not the response has arrived.
        this.swipeFundHistory.setOnRefreshListener(() -> {
            this.swipeFundHistory.setRefreshing(true);
            this.initCode();
            new Handler(Looper.getMainLooper()).postDelayed(() -> this.swipeFundHistory.setRefreshing(false), 2500);
        });
        // Starts in the loading state: only the progress bar shows until cached data or a network
        // result switches views.
        this.ps_barem.setVisibility(View.VISIBLE);
        this.linLayNoData.setVisibility(View.GONE);
        this.recyFundHistoryList.setVisibility(View.GONE);
        try {
            // Reads whatever onNext last stored, including responses whose status was not 200. Any
            // exception while reading it is only printed, which leaves the loading state for the
            // network result to replace.
            MyFacilityResponse myFacilityResponse = (MyFacilityResponse) this.preferenceManager.getObject("myFacilityResponse", MyFacilityResponse.class);

            // Show cached bookings until the fresh response arrives
            if (myFacilityResponse != null && myFacilityResponse.getBooking() != null
                    && myFacilityResponse.getBooking().size() > 0) {
                this.initView(myFacilityResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onResume() {
        super.onResume();
        this.initCode();
    }

    // Requests bookings for the stored society, unit and user with the stored user type and
    // language. Work runs on an IO thread and results are delivered on a new background thread,
    // which is why each callback hops to the UI thread before touching views.
    private void initCode() {
        Tools.log("##", preferenceManager.getUnitId());
        Tools.log("##", preferenceManager.getRegisteredUserId());

        // API call
        this.call.getMyBooking("getMyBooking", preferenceManager.getSocietyId(),
                preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.USER_TYPE),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<MyFacilityResponse>() {
                    @Override
                    public void onCompleted() {
                        // Nothing to do here
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback may arrive after the fragment has left the screen or been
                        // detached, so nothing is shown unless it is still visible and has an
                        // activity.
                        FragmentActivity activity = getActivity();
                        if (isVisible() && activity != null) {
                            activity.runOnUiThread(() -> {
                                // Reports any failure with the localized text stored under
                                // no_internet_connection, whatever the actual cause, then switches
                                // to the no-data view.
                                Tools.toast(getActivity(),
                                        "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
                                ps_barem.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                                TvNoFacilitiesAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                recyFundHistoryList.setVisibility(View.GONE);
                            });
                        }
                    }

                    @Override
                    public void onNext(MyFacilityResponse myFacilityResponse) {
                        FragmentActivity activity = getActivity();
                        if (isVisible() && activity != null) {
                            activity.runOnUiThread(() -> {
                                Gson gson = new Gson();
                                gson.toJson(myFacilityResponse);

                                // Saves every response, whatever its status, under the key
                                // onViewCreated reads the next time the view is created.
                                preferenceManager.setObject("myFacilityResponse", myFacilityResponse);

                                // Only a status text of 200, ignoring case, counts as success; a
                                // status of 400, for example, hides the list and shows the no_data
                                // text.
                                if (myFacilityResponse.getStatus().equalsIgnoreCase("200")) {
                                    initView(myFacilityResponse);
                                } else {
                                    ps_barem.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    TvNoFacilitiesAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    recyFundHistoryList.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                });
    }


    // Switches to the list view and either refreshes the existing adapter or creates one on first
    // use, so one adapter serves repeated refreshes while this fragment instance lives.
    private void initView(MyFacilityResponse myFacilityResponse) {
        ps_barem.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        this.recyFundHistoryList.setVisibility(View.VISIBLE);


        if (myFundHistoryAdapter != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyFundHistoryList.getLayoutManager();
            myFundHistoryAdapter.Updatedata(myFacilityResponse);
            // Reattaches the adapter when the list no longer holds it, as happens when the view is
            // recreated but the fragment kept its adapter.
            if (recyFundHistoryList.getAdapter() != myFundHistoryAdapter) {
                recyFundHistoryList.setAdapter(myFundHistoryAdapter);
            }
            // After the update the list scrolls to the row the layout manager reports as first
            // visible, keeping the user's place across refreshes. Any exception from that lookup
            // or scroll is printed and ignored.
            if (linearLayoutManager != null) {
                try {
                    recyFundHistoryList.scrollToPosition(linearLayoutManager.findFirstVisibleItemPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            myFundHistoryAdapter = new MyFundHistoryAdapter(getActivity(), myFacilityResponse);
            recyFundHistoryList.setAdapter(myFundHistoryAdapter);
        }
        // Listeners are registered on every call; each row action passes its Booking to the screen
        // that handles it.
        myFundHistoryAdapter.setUpInterFace(new MyFundHistoryAdapter.FacilityInterFace() {
            @Override
            public void click(Booking booking) {
                // The detail and pass screens both receive the booking as a Serializable extra
                // under the key booking, so they must read it back under that key.
                Intent intent = new Intent(requireActivity(), FundPaidDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("booking", booking);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void viewReceipt(Booking booking) {
                // The receipt opens as a dialog on this fragment's child fragment manager, tagged
                // invoiceDialog, for the booking's invoice URL.
                InvoiceFragment invoiceFragment = new InvoiceFragment(booking.getInvoiceUrl());
                invoiceFragment.show(getChildFragmentManager(), "invoiceDialog");
            }

            @Override
            public void viewPass(Booking booking) {
                Intent intent = new Intent(requireActivity(), FacilityPassActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("booking", booking);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
