/*
 * Loads the unit's progress and its construction reports together, and builds four tabs once both
 * have arrived. The payment list of the progress reply is split into due and paid lists. The
 * report list goes to ReportFragment through its arguments. The zip subscription is kept so that
 * onDestroy can cancel it. If either request fails, the no-connection toast shows and no tabs are
 * built.
 */
package com.group.diamondestate.NewProfile.unitprogress;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.UnitProgressResponse;
import com.group.diamondestate.networkResponce.UnitReportResponse;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Unit progress: tabs with the payment totals and list, the due payments, the paid payments (all
 * from one UnitProgressResponse; payment status "0" is due) and the construction reports.
 */
public class UnitProgressActivity extends BaseActivityClass {

    private Subscription subscription;

    @Override
    public int getContentView() {
        return R.layout.activity_unit_progress;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("unit_progress"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
        String societyId = preferenceManager.getSocietyId(), userId = preferenceManager.getRegisteredUserId(),
                unitId = preferenceManager.getUnitId(), languageId = preferenceManager.getLanguageId();
        // zip waits for one reply from each request and joins them with the Pair constructor; an
        // error from either request goes straight to the error handler, so setUpTabs never sees a
        // half-filled Pair.
        subscription = Observable.zip(getCallSociety().getUnitProgress("getUnitProgress", societyId, userId, unitId, languageId),
                        getCallSociety().getUnitReport("getUnitReport", societyId, userId, unitId, languageId), Pair::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> setUpTabs(pair.progress, pair.report),
                        e -> Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR));
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops a late reply from building tabs on an activity that is being
        // destroyed; the null check covers a destroy before onViewReady assigned it.
        if (subscription != null) subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Holds the two replies that zip combines, because the zip function must return a single value
     * for the subscriber.
     */
    private static class Pair {
        final UnitProgressResponse progress;
        final UnitReportResponse report;

        Pair(UnitProgressResponse progress, UnitReportResponse report) {
            this.progress = progress;
            this.report = report;
        }
    }

    private void setUpTabs(UnitProgressResponse response, UnitReportResponse reportResponse) {
        List<UnitReportResponse.PaymentReport> due = new ArrayList<>();
        List<UnitReportResponse.PaymentReport> paid = new ArrayList<>();
        // A null payment list leaves both lists empty. Status "0" goes to due and any other value,
        // null included, goes to paid: the statuses "0", "1", "0" give two due and one paid.
        if (response.getPaymentReport() != null) {
            for (UnitReportResponse.PaymentReport report : response.getPaymentReport()) {
                ("0".equals(report.getPaymentStatus()) ? due : paid).add(report);
            }
        }
        ReportFragment reports = new ReportFragment();
        Bundle arguments = new Bundle();
        // Copied into an ArrayList so that putSerializable gets a Serializable list whatever List
        // type the reply uses; a null report list becomes an empty one, so ReportFragment's cast
        // always finds a list.
        arguments.putSerializable("unitReports", reportResponse.getUnitReport() == null ? new ArrayList<>() : new ArrayList<>(reportResponse.getUnitReport()));
        reports.setArguments(arguments);
        // pages and titles share positions: 0 totals and payment list, 1 due, 2 paid, 3
        // construction reports. The titles are translation keys, not display text.
        Fragment[] pages = {new UnitPaymentFragment(response), new DueUnitAmountFragment(due), new PaidUnitAmountFragment(paid), reports};
        String[] titles = {"total_amount", "due", "paid", "unit_progress"};
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        // The adapter serves the prebuilt fragments by position, and getItemCount, 4 here, fixes
        // how many pages the pager has.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages[position];
            }

            @Override
            public int getItemCount() {
                return pages.length;
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // attach() links the tabs to the pager. The strategy names each tab from titles at its
        // position, so position 1 shows the translation of "due".
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(preferenceManager.getJSONKeyStringObject(titles[position]))).attach();
    }

    /** The construction reports, one row each, from the arguments, so that a recreated page keeps them. */
    public static class ReportFragment extends Fragment {
        public List<UnitReportResponse.UnitReport> unitReports;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The unchecked cast matches what setUpTabs puts under "unitReports". Reading it in
            // onCreate means the list is ready before onCreateView builds the adapter.
            unitReports = (List<UnitReportResponse.UnitReport>) requireArguments().getSerializable("unitReports");
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The page is a bare RecyclerView made in code rather than inflated from a layout, so
            // it has no other views.
            RecyclerView recycler = new RecyclerView(inflater.getContext());
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(new UnitReportAdapter(getContext(), unitReports));
            return recycler;
        }
    }
}
