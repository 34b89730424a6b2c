/*
 * Hosts three event lists in a ViewPager2 with a tab strip bound to it. The pager's adapter
 * creates each page's fragment on demand by position. TabLayoutMediator labels the tabs from a
 * titles array whose texts are read from PreferenceManager.
 */
package com.group.diamondestate.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * Events: three tabs, upcoming and completed events and the resident's booked events.
 */
public class EventsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tabs_pager, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        ViewPager2 viewPager = view.findViewById(R.id.viewPagerTabs);
        // Passing this ties the pages to this fragment's child fragment manager and lifecycle, so
        // they go away with it.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 0 or 1 gives the booked list; with a count of 3, that
                // means only position 2.
                return position == 0 ? new UpcomingEventsFragment() : position == 1 ? new CompletedEventsFragment() : new MyBookedEventFragment();
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // The titles are indexed by tab position and must stay in the same order that
        // createFragment uses.
        String[] titles = {preferenceManager.getJSONKeyStringObject("upcoming_events"), preferenceManager.getJSONKeyStringObject("completed_events"),
                preferenceManager.getJSONKeyStringObject("my_events")};
        // attach() comes after the adapter is set. It creates one tab per page and keeps tabs and
        // pages in step.
        new TabLayoutMediator(view.findViewById(R.id.tabLayout), viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }
}
