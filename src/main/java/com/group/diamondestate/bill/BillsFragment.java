package com.group.diamondestate.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.group.diamondestate.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * My bills: one tab per month of the current year, each showing that month's bills in a
 * BillDetailFragment. It opens on the current month. tab says which list the caller asked for
 * (0 maintenance, 1 bills); only the bill list exists, so both show it.
 */
public class BillsFragment extends Fragment {

    public int tab;

    public BillsFragment(int tab) {
        this.tab = tab;
    }

    public BillsFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bills, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabMonths = view.findViewById(R.id.tabMonths);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String[] months = new DateFormatSymbols().getShortMonths();
        for (int i = 0; i < 12; i++) {
            tabMonths.addTab(tabMonths.newTab().setText(months[i] + " " + year), false);
        }
        tabMonths.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                // Months go to the server as 1 to 12.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.frameBills, new BillDetailFragment(year, String.valueOf(t.getPosition() + 1)))
                        .commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {
            }
        });
        tabMonths.selectTab(tabMonths.getTabAt(Calendar.getInstance().get(Calendar.MONTH)));
    }
}
