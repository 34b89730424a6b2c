/*
 * Resolves ClubDashboardActivity's layout views once and stores them in the activity's fields. It
 * also keeps its own handles to the three clickable views so unbind can detach their listeners
 * later. Each lookup throws if the id is absent under source or the view has a different class,
 * and the quoted text names the field in that error. unbind reverses the binding, and it can
 * succeed only once per instance.
 */
package com.group.diamondestate.club;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.group.diamondestate.R;
import com.group.diamondestate.loopingviewpager.LoopingViewPager;
import com.group.diamondestate.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.group.diamondestate.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Assigns ClubDashboardActivity's @BindView fields by id and wires its three @OnClick methods
 * (tv_logout, tv_update, llRateApp). ButterKnife.bind in BaseActivityClass creates it.
 */
public class ClubDashboardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is also how a repeated unbind is
   * detected.
   */
  private ClubDashboardActivity target;
  /**
   * The three views that received click listeners. By the time unbind detaches those listeners, it
   * has already nulled the matching target fields, so these fields are its only remaining handles.
   */
  private View viewTvLogout;
  private View viewTvUpdate;
  private View viewLlRateApp;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise every required lookup fails.
   */
  @UiThread
  public ClubDashboardActivity_ViewBinding(ClubDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds all the ids below.
   */
  @UiThread
  public ClubDashboardActivity_ViewBinding(final ClubDashboardActivity target, View source) {
    this.target = target;

    // Scratch variable reused by the three views that need both a field and a click listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    target.tv_noti_count = Utils.findRequiredViewAsType(source, R.id.tv_noti_count, "field 'tv_noti_count'", FincasysTextView.class);
    target.fram_noti = Utils.findRequiredViewAsType(source, R.id.fram_noti, "field 'fram_noti'", FrameLayout.class);
    target.dash_frag_container = Utils.findRequiredViewAsType(source, R.id.dash_frag_container, "field 'dash_frag_container'", FrameLayout.class);
    target.rel_home_view = Utils.findRequiredViewAsType(source, R.id.rel_home_view, "field 'rel_home_view'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);
    // The layout id navigationClubDashBoard does not match the field name navigation, so a rename
    // on either side must keep this mapping.
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigationClubDashBoard, "field 'navigation'", BottomNavigationView.class);
    target.rvFacilityManagement = Utils.findRequiredViewAsType(source, R.id.rvFacilityManagement, "field 'rvFacilityManagement'", RecyclerView.class);
    target.tvFacilityManTitle = Utils.findRequiredViewAsType(source, R.id.tvFacilityManTitle, "field 'tvFacilityManTitle'", FincasysTextView.class);
    target.tvTodaysBooking = Utils.findRequiredViewAsType(source, R.id.tvTodaysBooking, "field 'tvTodaysBooking'", FincasysTextView.class);
    target.tvUpComingEvent = Utils.findRequiredViewAsType(source, R.id.tvUpComingEvent, "field 'tvUpComingEvent'", FincasysTextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", FincasysTextView.class);
    target.tv_block_name = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tv_block_name'", FincasysTextView.class);
    target.tv_socety_name = Utils.findRequiredViewAsType(source, R.id.tv_socety_name, "field 'tv_socety_name'", FincasysTextView.class);
    target.user_profile = Utils.findRequiredViewAsType(source, R.id.user_profile, "field 'user_profile'", CircularImageView.class);
    target.menu_dashboard = Utils.findRequiredViewAsType(source, R.id.menu_dashboard, "field 'menu_dashboard'", LinearLayout.class);
    target.clubDashBoardTodaysBooking = Utils.findRequiredViewAsType(source, R.id.clubDashBoardTodaysBooking, "field 'clubDashBoardTodaysBooking'", DiscreteScrollView.class);
    // Clickable views are found first and then cast in a second step, so the same View object can
    // be stored, cast into the field and given a listener. The description names both the field
    // and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'tvLogout'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", FincasysTextView.class);
    viewTvLogout = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession. The
    // block is shared across all debounced listeners, so a fast tap on another bound view is also
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored; the call goes straight to the activity's handler.
        target.tvLogout();
      }
    });
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", FincasysTextView.class);
    target.tvMenuSettings = Utils.findRequiredViewAsType(source, R.id.tvMenuSettings, "field 'tvMenuSettings'", FincasysTextView.class);
    target.tvMenuSeasonalGreetings = Utils.findRequiredViewAsType(source, R.id.tvMenuSeasonalGreetings, "field 'tvMenuSeasonalGreetings'", FincasysTextView.class);
    target.tvMenuReminder = Utils.findRequiredViewAsType(source, R.id.tvMenuReminder, "field 'tvMenuReminder'", FincasysTextView.class);
    target.tvMenuRateApp = Utils.findRequiredViewAsType(source, R.id.tvMenuRateApp, "field 'tvMenuRateApp'", FincasysTextView.class);
    // Here the handler method and the field have the same name, tv_update.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'tv_update'");
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", FincasysTextView.class);
    viewTvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_update();
      }
    });
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", FincasysTextView.class);
    target.tv_menu_name = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tv_menu_name'", FincasysTextView.class);
    target.tv_socety_address = Utils.findRequiredViewAsType(source, R.id.tv_socety_address, "field 'tv_socety_address'", FincasysTextView.class);
    target.menuSeasonalGreetings = Utils.findRequiredViewAsType(source, R.id.menuSeasonalGreetings, "field 'menuSeasonalGreetings'", LinearLayout.class);
    target.menu_reminder = Utils.findRequiredViewAsType(source, R.id.menu_reminder, "field 'menu_reminder'", LinearLayout.class);
    target.menu_settings = Utils.findRequiredViewAsType(source, R.id.menu_settings, "field 'menu_settings'", LinearLayout.class);
    // The whole LinearLayout row is the click target, not just its text.
    view = Utils.findRequiredView(source, R.id.llRateApp, "field 'llRateApp' and method 'llRateApp'");
    target.llRateApp = Utils.castView(view, R.id.llRateApp, "field 'llRateApp'", LinearLayout.class);
    viewLlRateApp = view;
    // Third and last listener. It follows the same capture-and-debounce pattern as logout and
    // update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llRateApp();
      }
    });
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LinearLayout.class);
    target.nets_root = Utils.findRequiredViewAsType(source, R.id.nets_root, "field 'nets_root'", LinearLayout.class);
    target.upCominEventsDiscreteScrollView = Utils.findRequiredViewAsType(source, R.id.upCominEventsDiscreteScrollView, "field 'upCominEventsDiscreteScrollView'", DiscreteScrollView.class);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClubDashboardActivity target = this.target;
    // A second unbind, or one after a failed clear, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so a concurrent second call would
    // already see null.
    this.target = null;

    // Nulling every bound field stops the activity from holding view references after unbinding.
    // This order mirrors the binding order.
    target.toolbar = null;
    target.drawer = null;
    target.navigationView = null;
    target.viewPager = null;
    target.home = null;
    target.tv_noti_count = null;
    target.fram_noti = null;
    target.dash_frag_container = null;
    target.rel_home_view = null;
    target.indicator = null;
    target.navigation = null;
    target.rvFacilityManagement = null;
    target.tvFacilityManTitle = null;
    target.tvTodaysBooking = null;
    target.tvUpComingEvent = null;
    target.tv_userName = null;
    target.tv_block_name = null;
    target.tv_socety_name = null;
    target.user_profile = null;
    target.menu_dashboard = null;
    target.clubDashBoardTodaysBooking = null;
    target.tv_logout = null;
    target.tv_share = null;
    target.tvMenuSettings = null;
    target.tvMenuSeasonalGreetings = null;
    target.tvMenuReminder = null;
    target.tvMenuRateApp = null;
    target.tv_update = null;
    target.tv_version = null;
    target.tv_menu_name = null;
    target.tv_socety_address = null;
    target.menuSeasonalGreetings = null;
    target.menu_reminder = null;
    target.menu_settings = null;
    target.llRateApp = null;
    target.ps_bar = null;
    target.nets_root = null;
    target.upCominEventsDiscreteScrollView = null;

    // The anonymous listeners capture target. Removing them breaks the link from each view back to
    // the activity, and the stored view handles are then dropped too.
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;
    viewLlRateApp.setOnClickListener(null);
    viewLlRateApp = null;
  }
}
