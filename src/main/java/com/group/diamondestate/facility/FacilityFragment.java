/*
 * Builds a two-page ViewPager2 whose tab titles come from localized preference strings, and
 * registers itself with the FacilityConnector singleton for as long as its view exists. The
 * connector holds only one listener, so registration happens in onViewCreated and is undone in
 * onDestroyView. stateChanged acts only while the pager reference is non-null.
 */
package com.group.diamondestate.facility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.group.diamondestate.R;
import com.group.diamondestate.facility.newfacility.AllFacilityFragment;
import com.group.diamondestate.facility.newfacility.MyFacilityFragment;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * Facilities: two tabs, all facility categories and the user's bookings. When a booking changes
 * (FacilityConnector) it switches to the bookings tab.
 */
public class FacilityFragment extends Fragment implements FacilityConnector.OnCustomStateListener {

    private ViewPager2 viewPager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tabs_pager, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        viewPager = view.findViewById(R.id.viewPagerTabs);
        // A new adapter is set each time the view is created. FragmentStateAdapter(this) ties the
        // page fragments to this fragment's lifecycle. Position 0 builds the all-facilities page,
        // and any other position builds the bookings page.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new AllFacilityFragment() : new MyFacilityFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // The titles array is indexed by tab position, so its order must match createFragment:
        // index 0 for all facilities, index 1 for the user's bookings.
        String[] titles = {preferenceManager.getJSONKeyStringObject("all_facility"), preferenceManager.getJSONKeyStringObject("my_facility")};
        new TabLayoutMediator(view.findViewById(R.id.tabLayout), viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        FacilityConnector.getInstance().setListener(this);
    }

    @Override
    public void onDestroyView() {
        // removeListener clears the listener only if this fragment is still the registered one, so
        // a newer fragment that replaced it keeps its registration. Nulling viewPager turns a
        // later stateChanged call into a no-op.
        FacilityConnector.getInstance().removeListener(this);
        viewPager = null;
        super.onDestroyView();
    }

    @Override
    public void stateChanged() {
        // Position 1 is the bookings page created by the adapter above.
        if (viewPager != null) viewPager.setCurrentItem(1);
    }
}
