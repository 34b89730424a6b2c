/*
 * Shows the signed-in user's facility bookings in a list. A progress bar shows while loading and a
 * no-data panel shows when nothing usable comes back. onCreateView and onViewCreated set up the
 * view, and onViewCreated also shows any booking response cached in preferences. Each onResume and
 * each swipe-to-refresh calls initCode to fetch fresh bookings. initCode caches every reply it
 * accepts, and on status "200" passes it to initView, which builds or refreshes the adapter and
 * wires its clicks to the detail screen, the invoice dialog and the pass screen.
 */
package com.group.diamondestate.facility.newfacility;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.fragment.InvoiceFragment;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.Booking;
import com.group.diamondestate.networkResponce.MyFacilityResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class MyFacilityFragment extends Fragment {
    @BindView(R.id.recy_Myfacility_list)
    public RecyclerView recy_Myfacility_list;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.ps_barem)
    public ProgressBar ps_barem;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.TvNoFacilitiesAvailable)
    public TextView TvNoFacilitiesAvailable;

    /**
     * Built in onViewCreated from the stored base URL, API key and user id, plus a password
     * derived from society id, user id and mobile number. initCode uses it, so it must exist
     * before onResume runs.
     */
    private RestCall call;

    /**
     * Outlives the fragment's view, so once it exists initView refreshes it in place instead of
     * making a new one.
     */
    private MyFacilityAdapter myFacilityAdapter;
    private PreferenceManager preferenceManager;

    @NonNull

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_facility, container, false);
        ButterKnife.bind(this, view);
        // Created here because onViewCreated and onResume both read it, and both run after
        // onCreateView.
        preferenceManager = new PreferenceManager(requireActivity());
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        recy_Myfacility_list.setHasFixedSize(true);
        recy_Myfacility_list.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The spinner is cleared after a fixed 2.5 seconds, not when the request ends, so it can
        // stop before or after the list actually changes.
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();

            new Handler(Looper.getMainLooper()).postDelayed(() -> swipe.setRefreshing(false), 2500);
        });
        // Starts in the loading state; the cached data below or the network reply then switches to
        // the list or the no-data panel.
        ps_barem.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_Myfacility_list.setVisibility(View.GONE);
        try {
            // Shows the last saved reply at once, but only if it holds at least one booking. A
            // missing or empty cache leaves the progress bar up until initCode answers, and any
            // failure while reading it is printed and ignored.
            MyFacilityResponse myFacilityResponse = preferenceManager.getObject("myFacilityResponse", MyFacilityResponse.class);
            if (myFacilityResponse != null && myFacilityResponse.getBooking() != null && myFacilityResponse.getBooking().size() > 0)
                initView(myFacilityResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onResume() {
        super.onResume();
        // Fetches again on every resume, so the list is reloaded each time the screen comes back
        // into view.
        initCode();
    }

    private void initCode() {
        Tools.log("##", preferenceManager.getUnitId());
        Tools.log("##", preferenceManager.getRegisteredUserId());

        // The reply is observed on a new background thread, not the main thread, so both callbacks
        // must post their view changes through runOnUiThread.
        call.getMyBooking("getMyBooking", preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_TYPE), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<MyFacilityResponse>() {
            public void onCompleted() {
            }

            public void onError(Throwable th) {
                // Results are dropped unless the fragment is visible. The activity is read once,
                // so a detach after the check cannot leave it missing when it is used.
                FragmentActivity activity = MyFacilityFragment.this.getActivity();
                if (MyFacilityFragment.this.isVisible() && activity != null) {
                    activity.runOnUiThread(() -> {
                        Tools.toast(activity, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        MyFacilityFragment.this.ps_barem.setVisibility(View.GONE);
                        MyFacilityFragment.this.linLayNoData.setVisibility(View.VISIBLE);
                        Tools.logNetwork("retrofitCall", "onError: " + th.getLocalizedMessage());
                        TvNoFacilitiesAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        MyFacilityFragment.this.recy_Myfacility_list.setVisibility(View.GONE);
                    });
                }
            }

            public void onNext(MyFacilityResponse myFacilityResponse) {
                // Same visibility and activity check as onError, so a reply that arrives after the
                // fragment stops being visible is dropped and not cached.
                FragmentActivity activity = MyFacilityFragment.this.getActivity();
                if (MyFacilityFragment.this.isVisible() && activity != null) {
                    activity.runOnUiThread(() -> {
                        new Gson().toJson(myFacilityResponse);
                        // The reply is cached whatever its status; onViewCreated shows it later
                        // only if it contains bookings.
                        preferenceManager.setObject("myFacilityResponse", myFacilityResponse);
                        // The status is a string compared ignoring case, so only "200" counts as
                        // success and any other value shows the no-data panel.
                        if (myFacilityResponse.getStatus().equalsIgnoreCase("200")) {
                            initView(myFacilityResponse);
                        } else {
                            MyFacilityFragment.this.ps_barem.setVisibility(View.GONE);
                            MyFacilityFragment.this.linLayNoData.setVisibility(View.VISIBLE);
                            TvNoFacilitiesAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            MyFacilityFragment.this.recy_Myfacility_list.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    /**
     * Switches the screen to the list state, then either feeds the reply to the kept adapter or
     * creates a new one.
     */
    private void initView(MyFacilityResponse myFacilityResponse) {
        ps_barem.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        recy_Myfacility_list.setVisibility(View.VISIBLE);

        if (myFacilityAdapter != null) {
            LinearLayoutManager myLinearLayoutManager = (LinearLayoutManager) recy_Myfacility_list.getLayoutManager();
            myFacilityAdapter.Updatedata(myFacilityResponse);
            // When the view has been recreated, the new RecyclerView has no adapter, so the kept
            // adapter must be attached again.
            if (recy_Myfacility_list.getAdapter() != myFacilityAdapter) {
                recy_Myfacility_list.setAdapter(myFacilityAdapter);
            }
            if (myLinearLayoutManager != null) {
                try {
                    // Scrolls to the item that was first visible, so a refresh keeps the user's
                    // place instead of jumping to the top. A failure here is printed and ignored.
                    recy_Myfacility_list.scrollToPosition(myLinearLayoutManager.findFirstVisibleItemPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            myFacilityAdapter = new MyFacilityAdapter(getActivity(), myFacilityResponse);
            recy_Myfacility_list.setAdapter(myFacilityAdapter);
        }
        // The click handlers are set again on each call, for a kept adapter as well as a new one.
        myFacilityAdapter.setUpInterFace(new MyFacilityAdapter.FacilityInterFace() {

            @Override
            public void click(Booking data) {
                // The detail screen and the pass screen both receive the whole booking as a
                // Serializable under the key "booking".
                Intent intent = new Intent(requireActivity(), FacilityBookedDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("booking", data);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void viewReceipt(Booking data) {
                // Shows the invoice as a dialog owned by the child fragment manager, tagged
                // "invoiceDialog".
                InvoiceFragment invoiceFragment = new InvoiceFragment(data.getInvoiceUrl());
                invoiceFragment.show(getChildFragmentManager(), "invoiceDialog");
            }

            @Override
            public void viewPass(Booking data) {
                Intent intent = new Intent(requireActivity(), FacilityPassActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("booking", data);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
