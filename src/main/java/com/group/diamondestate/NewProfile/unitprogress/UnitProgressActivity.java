package com.group.diamondestate.NewProfile.unitprogress;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.UnitProgressResponse;
import com.group.diamondestate.networkResponce.UnitReportResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Unit progress: tabs with the payment totals and list, the due payments and the paid payments,
 * all taken from one UnitProgressResponse (payment status "0" is due). For now the response is
 * empty, so the tabs show no data.
 */
public class UnitProgressActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_unit_progress;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("unit_progress"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
        setUpTabs(new UnitProgressResponse());
    }

    private void setUpTabs(UnitProgressResponse response) {
        List<UnitReportResponse.PaymentReport> due = new ArrayList<>();
        List<UnitReportResponse.PaymentReport> paid = new ArrayList<>();
        if (response.getPaymentReport() != null) {
            for (UnitReportResponse.PaymentReport report : response.getPaymentReport()) {
                ("0".equals(report.getPaymentStatus()) ? due : paid).add(report);
            }
        }
        Fragment[] pages = {new UnitPaymentFragment(response), new DueUnitAmountFragment(due), new PaidUnitAmountFragment(paid)};
        String[] titles = {"total_amount", "due", "paid"};
        ViewPager2 viewPager = findViewById(R.id.viewPager);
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
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(preferenceManager.getJSONKeyStringObject(titles[position]))).attach();
    }
}
