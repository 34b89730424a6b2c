/*
 * Hosts a two-page ViewPager2 with AllFundFragment at position 0 and MyFundHistoryFragment at
 * position 1, and uses two text views as a toggle between them. Tapping a tab restyles both tabs
 * and plays a slide-in animation, and the page switch is made only when that animation ends. A
 * swipe goes the other way: onPageSelected calls the matching tab method so the tab styles follow
 * the page. While its view exists, the fragment is registered with FacilityConnector, whose
 * stateChanged call jumps to page 1.
 */
package com.group.diamondestate.funddonation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.facility.FacilityConnector;
import com.group.diamondestate.funddonation.allfund.AllFundFragment;
import com.group.diamondestate.funddonation.fundhistory.MyFundHistoryFragment;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.PreferenceManager;

@SuppressLint({})
public class FundFragment extends Fragment implements FacilityConnector.OnCustomStateListener {
    @BindView(R.id.viewPager_facility)
    public ViewPager2 viewPager;
    @BindView(R.id.ps_bare)
    public ProgressBar ps_bare;
    @BindView(R.id.lin_root)
    public RelativeLayout linearLayout;
    @BindView(R.id.all_facility)
    public FincasysTextView all_facility;
    @BindView(R.id.my_facility)
    public FincasysTextView my_facility;
    // Loaded once in onCreateView and reused on every tap; each tap replaces the animation's
    // listener instead of adding another.
    public Animation left;
    public Animation right;
    public PreferenceManager preferenceManager;
    @SuppressLint({})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fund, container, false);
        ButterKnife.bind(this, view);
        preferenceManager=new PreferenceManager(requireContext());
        left= AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_left);
        right= AnimationUtils.loadAnimation(getActivity(),R.anim.anim_slide_in_right);
        return view;
    }
    @SuppressLint({})
    @OnClick(R.id.my_facility)
    public void myFacility(){
        // The animated path runs only when page 1 is not already showing; the else branch just
        // reapplies the styles, which is what happens when onPageSelected calls in after the page
        // has already changed.
        if(viewPager.getCurrentItem()!=1){
            my_facility.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.building_resource_selected_tab_bg));
            my_facility.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white));
            my_facility.startAnimation(right);
            // The other tab is hidden while this one slides in and is made visible again in
            // onAnimationEnd.
            all_facility.setVisibility(View.INVISIBLE);
            all_facility.setBackground(null);
            all_facility.setTextColor(ContextCompat.getColor(requireActivity(),R.color.colorPrimary));
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    all_facility.setVisibility(View.VISIBLE);
                    // Changing the page here fires onPageSelected(1), which may call myFacility
                    // again; by then the current item is 1, so only the style branch runs.
                    viewPager.setCurrentItem(1);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }else{
            my_facility.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.building_resource_selected_tab_bg));
            my_facility.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white));
            all_facility.setBackground(null);
            all_facility.setTextColor(ContextCompat.getColor(requireActivity(),R.color.colorPrimary));
        }
    }

    @SuppressLint({})
    @OnClick(R.id.all_facility)
    public void allFacility(){
        // Mirror of myFacility for page 0: the animated path runs only when page 0 is not showing,
        // and the page changes when the left animation ends.
        if(viewPager.getCurrentItem()!=0){
            my_facility.setVisibility(View.INVISIBLE);
            my_facility.setBackground(null);
            my_facility.setTextColor(ContextCompat.getColor(requireActivity(),R.color.colorPrimary));
            all_facility.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.building_resource_selected_tab_bg));
            all_facility.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white));
            all_facility.startAnimation(left);
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    my_facility.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }else {
            my_facility.setBackground(null);
            my_facility.setTextColor(ContextCompat.getColor(requireActivity(),R.color.colorPrimary));
            all_facility.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.building_resource_selected_tab_bg));
            all_facility.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white));

        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar is shown and the content hidden, and initCode immediately reverses both
        // before setting up the pager.
        ps_bare.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        FacilityConnector.getInstance().setListener(this);
        initCode();
    }

    @Override
    public void onDestroyView() {
        // Unregistering keeps FacilityConnector from calling stateChanged after the view is gone,
        // and the null viewPager makes any late call a no-op through stateChanged's null check.
        FacilityConnector.getInstance().removeListener(this);
        viewPager = null;
        super.onDestroyView();
    }

    private void initCode() {
        ps_bare.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        // The adapter is built on this fragment, so its pages use its child fragment manager
        // and lifecycle.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither page fragment is dropped when it goes off
        // screen.
        viewPager.setOffscreenPageLimit(2);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint({})
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A swipe changes the page without a tap, so the tab for the new position is
                // restyled when its background does not match the selected-tab drawable.
                if(position ==0){
                    if(all_facility.getBackground()!= ContextCompat.getDrawable(requireActivity(),R.drawable.building_resource_selected_tab_bg)){
                        allFacility();
                    }
                }else{
                    if(my_facility.getBackground()!=ContextCompat.getDrawable(requireActivity(),R.drawable.building_resource_selected_tab_bg)){
                        myFacility();
                    }
                }
            }
        });
    }

    @Override
    public void stateChanged() {
        // Null after onDestroyView; otherwise the history page at position 1 is selected.
        if(viewPager!=null){
        viewPager.setCurrentItem(1);    }
    }

    public static class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            // Position 0 is the all-funds list and every other position, in practice only 1, is
            // the history page.
            if (position == 0)
                fragment = new AllFundFragment();
            else
                fragment = new MyFundHistoryFragment();
            return fragment;
        }

        @Override
        public int getItemCount() {
            return 2; // Number of fragments
        }

    }
}
