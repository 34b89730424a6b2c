/*
 * Shows the bills of one year and month and the paid and due totals. Every onResume and every
 * swipe-to-refresh calls init. init rebuilds a client from stored preferences, shows the loading
 * layout and requests "getBillNew" on the io scheduler. On the main thread it then shows either
 * the bill list or the no-data layout. Tapping a bill opens CalculateBillUnitActivity through a
 * result launcher, and an OK result with status "200" reloads the list. Tapping a pending bill
 * opens PendingBillDialogFragment instead.
 */
package com.group.diamondestate.bill;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.group.diamondestate.fragment.PendingBillDialogFragment;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.BillResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("ValidFragment")
public class BillDetailFragment extends Fragment {

    /**
     * Set by the two-argument constructor or from the arguments in onCreate, and sent with each
     * bill request.
     */
    private String year, month;

    @BindView(R.id.BillDetailFragmentListOfBill)
    public RecyclerView ListOfBill;

    @BindView(R.id.BillDetailFragmentDue)
    public TextView Tvdue;

    @BindView(R.id.BillDetailFragmentBillPaid)
    public TextView Tvpaid;

    @BindView(R.id.BillDetailFragmentreferesh)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.BillDetailFragmenttxt_NoData)
    public TextView Nodata;

    @BindView(R.id.BillDetailFragmentllBottom)
    public LinearLayout llBottom;

    @BindView(R.id.BillDetailFragmentlinLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.BillDetailFragmentimgIcon)
    public ImageView imgIcon;

    @BindView(R.id.BillDetailFragmentlin_ps_load)
    public LinearLayout lin_ps_load;

    private PreferenceManager preferenceManager;
    /**
     * Registered in onViewCreated, which runs before the fragment starts, as
     * registerForActivityResult requires; only row clicks launch it.
     */
    public ActivityResultLauncher<Intent> waitResultForResult;

    /**
     * year and month are kept in the arguments too, so a fragment rebuilt through the empty
     * constructor takes them back in onCreate.
     */
    @SuppressLint("ValidFragment")
    public BillDetailFragment(String year, String month) {
        this.year = year;
        this.month = month;
        Bundle arguments = new Bundle();
        arguments.putString("year", year);
        arguments.putString("month", month);
        setArguments(arguments);
    }

    /**
     * Leaves year and month null; onCreate then takes them from the arguments, and
     * requireArguments throws if none were set.
     */
    public BillDetailFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        year = requireArguments().getString("year");
        month = requireArguments().getString("month");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bill_detail, container, false);
        // The @BindView fields stay null until this call, so views may only be used after
        // onCreateView.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume covers both the first display and returning from another screen.
        init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            init();
        });

        // Only RESULT_OK with non-null data whose "status" extra equals "200" in any letter case
        // triggers a reload.
        waitResultForResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            if (result.getData().getStringExtra("status").equalsIgnoreCase("200")) {
                                reFresh();
                            }
                        }
                    }

                });

    }

    public void reFresh() {
        init();
    }

    public void init() {

        // A new PreferenceManager on each load, so the values below are read fresh every time.
        preferenceManager = new PreferenceManager(requireActivity());
        Nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        // A new client per load with the currently stored credentials, built the same way as
        // BaseActivityClass.getCallSociety.
        RestCall restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // The list and the no-data layout are hidden and the loader shown until onNext or onError
        // swaps them.
        ListOfBill.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        lin_ps_load.setVisibility(View.VISIBLE);

        // Month is passed before year; the call runs on the io scheduler and results arrive on the
        // main thread.
        restCall.getBillList("getBillNew", preferenceManager.getUnitId(),
                preferenceManager.getSocietyId(), month, year, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BillResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Updates are skipped when the fragment is not visible, since
                        // requireActivity throws once the fragment is detached.
                        if (isVisible()) {
                            // Results already arrive on the main thread through observeOn, so
                            // runOnUiThread runs this block at once.
                            requireActivity().runOnUiThread(() -> {
                                Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                                swipeRefreshLayout.setRefreshing(false);
                                ListOfBill.setVisibility(View.GONE);
                                llBottom.setVisibility(View.GONE);
                                // Any failure shows the no-data layout and the no-internet toast,
                                // whatever the error was.
                                linLayNoData.setVisibility(View.VISIBLE);
                                Nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                lin_ps_load.setVisibility(View.GONE);
                                Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                Tools.log("error", "onError: " + e.getLocalizedMessage());
                            });
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(BillResponse body) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                swipeRefreshLayout.setRefreshing(false);
                                new Gson().toJson(body);
                                // Only status "200", in any letter case, shows the list; every
                                // other status shows the no-data layout.
                                if (body.getStatus().equalsIgnoreCase("200")) {
                                    lin_ps_load.setVisibility(View.GONE);
                                    ListOfBill.setVisibility(View.VISIBLE);
                                    llBottom.setVisibility(View.VISIBLE);
                                    ListOfBill.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    linLayNoData.setVisibility(View.GONE);

                                    // Each successful load creates a new adapter and attaches the
                                    // click listener to it.
                                    BillsAdapter AdapterList = new BillsAdapter(getActivity(), body);
                                    ListOfBill.setAdapter(AdapterList);

                                    AdapterList.ClickIt(new BillsAdapter.RecyclerOnclick() {
                                        @Override
                                        public void ClickNext(String title, String description, String category, String notice_board_Content_file_path, String notice_Board_Id, BillResponse.Bill data) {

                                            Intent intent = new Intent(getActivity(), CalculateBillUnitActivity.class);
                                            Bundle args = new Bundle();
                                            args.putSerializable("bill", data);
                                            intent.putExtras(args);
                                            waitResultForResult.launch(intent);
                                        }

                                        @Override
                                        public void clickPending(int billId, BillResponse.Bill data) {

                                            // The dialog cannot be cancelled by back or outside
                                            // taps, and its tag is the localized "bills" text.
                                            PendingBillDialogFragment pendingBillDialogFragment = new PendingBillDialogFragment(data);
                                            pendingBillDialogFragment.setCancelable(false);
                                            pendingBillDialogFragment.show(getChildFragmentManager(), preferenceManager.getJSONKeyStringObject("bills"));

                                        }
                                    });

                                    // With label "Paid", currency "$" and paid_bill "500" this
                                    // shows "Paid :  $ 500"; the due line has two spaces before
                                    // its amount.
                                    Tvpaid.setText(preferenceManager.getJSONKeyStringObject("paid") + " :  " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " +  body.getPaid_bill());
                                    Tvdue.setText(preferenceManager.getJSONKeyStringObject("due") + " :  " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "  " + body.getRemaining_bill());

                                } else {

                                    // A non-"200" status resets the no-data text and hides the
                                    // loader, list and totals bar.
                                    Nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    lin_ps_load.setVisibility(View.GONE);
                                    ListOfBill.setVisibility(View.GONE);
                                    llBottom.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                    }
                });

    }

}
