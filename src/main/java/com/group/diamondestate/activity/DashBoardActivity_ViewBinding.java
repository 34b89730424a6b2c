/*
 * Butter Knife binding for the dashboard. The constructor assigns each view field of the target
 * from source and sets a debouncing click listener on fourteen views, each forwarding to a
 * no-argument method of the activity. Six of those views are also fields; the other eight are
 * bound only for their click. The binder keeps every clicked view so that unbind can remove its
 * listener, after it has nulled every field it set.
 */
package com.group.diamondestate.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.group.diamondestate.R;
import com.group.diamondestate.loopingviewpager.LoopingViewPager;
import com.group.diamondestate.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.group.diamondestate.utils.FincasysTextView;

/**
 * Fills DashBoardActivity's view fields by id and attaches its click methods. A missing view, or
 * one of the wrong type, throws when binding.
 */
public class DashBoardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and cleared by unbind, which also uses its
   * null value to refuse a second call.
   */
  private DashBoardActivity target;

  /**
   * Views that carry a listener, kept only so unbind can detach it. Six of them are also target
   * fields, while the other eight are reachable only here.
   */
  private View homeView;
  private View menuMyActivityView;
  private View menuMyWalletView;
  private View menuSeasonalGreetingsView;
  private View tv_add_more_societyView;
  private View lin_aboutView;
  private View llRateAppView;
  private View menuReminderView;
  private View menu_settingsView;
  private View menu_dashboardView;
  private View tvLogoutView;
  private View ViewMemberView;
  private View menuMyTransactionView;
  private View notification_chatView;

  /**
   * With no source given, the activity's whole window, its decor view, is searched, so views in
   * the drawer and the toolbar are found as well as those in the content area.
   */
  @UiThread
  public DashBoardActivity_ViewBinding(DashBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashBoardActivity_ViewBinding(final DashBoardActivity target, View source) {
    // target is stored before any lookup, so a binder whose construction failed part-way still
    // refers to the activity.
    this.target = target;

    // One local is reused for every view that gets a listener, because the listener goes on the
    // found View while the field gets the cast copy.
    View view;
    target.cardDashBoardEmergencyNumber = Utils.findRequiredViewAsType(source, R.id.cardDashBoardEmergencyNumber, "field 'cardDashBoardEmergencyNumber'", CardView.class);
    target.cardDashBoardBuildingDeteils = Utils.findRequiredViewAsType(source, R.id.cardDashBoardBuildingDeteils, "field 'cardDashBoardBuildingDeteils'", CardView.class);
    // viewPager is the app's LoopingViewPager and indicator, bound later, is its
    // CustomShapePagerIndicator; the binder only finds them and does not connect them.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Field and id names differ here and in several places below: drawer from drawer_layout,
    // navigationView from nav_view, recyclerView from recy_home_menu, adminPic from user_profile,
    // and the society name and address texts from ids spelled tv_socety_. A search for one name
    // will not find the other.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.dash_frag_container = Utils.findRequiredViewAsType(source, R.id.dash_frag_container, "field 'dash_frag_container'", FrameLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    // Many fields are typed FincasysTextView; findRequiredViewAsType casts to the class given, so
    // the layout must use that class or a subclass for these ids.
    target.tvCurrentNoticeBoard = Utils.findRequiredViewAsType(source, R.id.tvCurrentNoticeBoard, "field 'tvCurrentNoticeBoard'", FincasysTextView.class);
    target.rvDashBoardServieProvider = Utils.findRequiredViewAsType(source, R.id.rvDashBoardServieProvider, "field 'rvDashBoardServieProvider'", RecyclerView.class);
    target.cardServiceProviders = Utils.findRequiredViewAsType(source, R.id.cardServiceProviders, "field 'cardServiceProviders'", CardView.class);
    target.linUnderConstruction = Utils.findRequiredViewAsType(source, R.id.linUnderConstruction, "field 'linUnderConstruction'", LinearLayout.class);
    target.linDashBoardConstrucitonProgress = Utils.findRequiredViewAsType(source, R.id.linDashBoardConstrucitonProgress, "field 'linDashBoardConstrucitonProgress'", LinearLayout.class);
    target.tvNoticeBoard = Utils.findRequiredViewAsType(source, R.id.tvNoticeBoard, "field 'tvNoticeBoard'", FincasysTextView.class);
    target.tvViewAllNoticeBoard = Utils.findRequiredViewAsType(source, R.id.tvViewAllNoticeBoard, "field 'tvViewAllNoticeBoard'", FincasysTextView.class);
    target.tvServiceProviders = Utils.findRequiredViewAsType(source, R.id.tvServiceProviders, "field 'tvServiceProviders'", FincasysTextView.class);
    target.tvViewAllServiceProviders = Utils.findRequiredViewAsType(source, R.id.tvViewAllServiceProviders, "field 'tvViewAllServiceProviders'", FincasysTextView.class);
    target.tvEmergencyNumber = Utils.findRequiredViewAsType(source, R.id.tvEmergencyNumber, "field 'tvEmergencyNumber'", FincasysTextView.class);
    target.tvBuildingDetails = Utils.findRequiredViewAsType(source, R.id.tvBuildingDetails, "field 'tvBuildingDetails'", FincasysTextView.class);
    target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tvBuildingName, "field 'tvBuildingName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_home_menu, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // For a view with both a field and a method, findRequiredView finds it first and castView then
    // types it for the field. The description names both, so a failure message says which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'home'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", ImageView.class);
    homeView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks on any debounced view until the main
    // thread runs the task it posts after the first click, so a quick double tap calls home()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final parameter, not this.target, so the listener keeps calling the activity
        // even after unbind nulls the field; unbind removes the listener to end that.
        target.home();
      }
    });
    target.lin_nav = Utils.findRequiredViewAsType(source, R.id.lin_nav, "field 'lin_nav'", LinearLayout.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", ImageView.class);
    target.voice_search = Utils.findRequiredViewAsType(source, R.id.voice_search, "field 'voice_search'", ImageView.class);
    target.rel_home_view = Utils.findRequiredViewAsType(source, R.id.rel_home_view, "field 'rel_home_view'", RelativeLayout.class);
    target.rel_nav_view = Utils.findRequiredViewAsType(source, R.id.rel_nav_view, "field 'rel_nav_view'", RelativeLayout.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", FincasysTextView.class);
    target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.adminPic = Utils.findRequiredViewAsType(source, R.id.user_profile, "field 'adminPic'", ShapeableImageView.class);
    target.tv_chat_count = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'tv_chat_count'", TextView.class);
    target.recy_menu_nav = Utils.findRequiredViewAsType(source, R.id.recy_menu_nav, "field 'recy_menu_nav'", RecyclerView.class);
    target.fram_noti = Utils.findRequiredViewAsType(source, R.id.fram_noti, "field 'fram_noti'", FrameLayout.class);
    target.iv_not = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'iv_not'", ImageView.class);
    target.progressBarUnit = Utils.findRequiredViewAsType(source, R.id.progressBarUnit, "field 'progressBarUnit'", ProgressBar.class);
    target.tvMyWallet = Utils.findRequiredViewAsType(source, R.id.tvMyWallet, "field 'tvMyWallet'", TextView.class);
    target.tvMenuMyTransection = Utils.findRequiredViewAsType(source, R.id.tvMenuMyTransection, "field 'tvMenuMyTransection'", FincasysTextView.class);
    target.search_member = Utils.findRequiredViewAsType(source, R.id.search_member, "field 'search_member'", ImageView.class);
    target.tvMenuMyActivity = Utils.findRequiredViewAsType(source, R.id.tvMenuMyActivity, "field 'tvMenuMyActivity'", TextView.class);
    // tvMenuMyActivity is a separate text field with no listener; the click belongs to the
    // menuMyActivity layout, and the wallet and seasonal greetings rows follow the same pattern.
    view = Utils.findRequiredView(source, R.id.menuMyActivity, "field 'menuMyActivity' and method 'menuMyActivity'");
    target.menuMyActivity = Utils.castView(view, R.id.menuMyActivity, "field 'menuMyActivity'", LinearLayout.class);
    menuMyActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuMyActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.menuMyWallet, "field 'menuMyWallet' and method 'menuMyWallet'");
    target.menuMyWallet = Utils.castView(view, R.id.menuMyWallet, "field 'menuMyWallet'", LinearLayout.class);
    menuMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuMyWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.menuSeasonalGreetings, "field 'menuSeasonalGreetings' and method 'menuSeasonalGreetings'");
    target.menuSeasonalGreetings = Utils.castView(view, R.id.menuSeasonalGreetings, "field 'menuSeasonalGreetings'", LinearLayout.class);
    menuSeasonalGreetingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuSeasonalGreetings();
      }
    });
    target.tvMenuSeasonalGreetings = Utils.findRequiredViewAsType(source, R.id.tvMenuSeasonalGreetings, "field 'tvMenuSeasonalGreetings'", TextView.class);
    target.tvSetProgressPer = Utils.findRequiredViewAsType(source, R.id.tvSetProgressPer, "field 'tvSetProgressPer'", FincasysTextView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tvUnitName, "field 'tvUnitName'", TextView.class);
    target.tvMenuReminder = Utils.findRequiredViewAsType(source, R.id.tvMenuReminder, "field 'tvMenuReminder'", TextView.class);
    target.tvMenuSettings = Utils.findRequiredViewAsType(source, R.id.tvMenuSettings, "field 'tvMenuSettings'", TextView.class);
    target.tvMenuRateApp = Utils.findRequiredViewAsType(source, R.id.tvMenuRateApp, "field 'tvMenuRateApp'", TextView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LinearLayout.class);
    target.tv_noti_count = Utils.findRequiredViewAsType(source, R.id.tv_noti_count, "field 'tv_noti_count'", TextView.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", FrameLayout.class);
    target.tvConstructionProgress = Utils.findRequiredViewAsType(source, R.id.tvConstructionProgress, "field 'tvConstructionProgress'", FincasysTextView.class);
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", FincasysTextView.class);
    target.tv_society_name = Utils.findRequiredViewAsType(source, R.id.tv_socety_name, "field 'tv_society_name'", TextView.class);
    // The method name, tv_add_more, differs from the field and id tv_add_more_society;
    // tv_add_more_unit, bound next, gets no listener at all.
    view = Utils.findRequiredView(source, R.id.tv_add_more_society, "field 'tv_add_more_society' and method 'tv_add_more'");
    target.tv_add_more_society = Utils.castView(view, R.id.tv_add_more_society, "field 'tv_add_more_society'", TextView.class);
    tv_add_more_societyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_more();
      }
    });
    target.tv_add_more_unit = Utils.findRequiredViewAsType(source, R.id.tv_add_more_unit, "field 'tv_add_more_unit'", TextView.class);
    target.tv_menu_name = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tv_menu_name'", TextView.class);
    target.tv_block_name = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tv_block_name'", FincasysTextView.class);
    target.tv_society_address = Utils.findRequiredViewAsType(source, R.id.tv_socety_address, "field 'tv_society_address'", TextView.class);
    target.lin_select_society = Utils.findRequiredViewAsType(source, R.id.lin_select_society, "field 'lin_select_society'", LinearLayout.class);
    target.lin_select_unit = Utils.findRequiredViewAsType(source, R.id.lin_select_unit, "field 'lin_select_unit'", LinearLayout.class);
    target.tv_spin_society_name = Utils.findRequiredViewAsType(source, R.id.tv_spin_society_name, "field 'tv_spin_society_name'", FincasysTextView.class);
    target.tv_spin_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_spin_unit_name, "field 'tv_spin_unit_name'", FincasysTextView.class);
    target.lin_society_data = Utils.findRequiredViewAsType(source, R.id.lin_socety_data, "field 'lin_society_data'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);
    target.linPowerdBy = Utils.findRequiredViewAsType(source, R.id.linPowerdBy, "field 'linPowerdBy'", LinearLayout.class);
    // lin_about is the last view bound with both a field and a listener; the bindings that follow
    // set a listener only.
    view = Utils.findRequiredView(source, R.id.lin_about, "field 'lin_about' and method 'lin_about'");
    target.lin_about = Utils.castView(view, R.id.lin_about, "field 'lin_about'", LinearLayout.class);
    lin_aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_about();
      }
    });
    // Method-only binding: findRequiredView still fails if the id is missing, but no target field
    // is set, so the activity cannot reach this view through the binder.
    view = Utils.findRequiredView(source, R.id.llRateApp, "method 'llRateApp'");
    llRateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llRateApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.menuReminder, "method 'menuReminder'");
    menuReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_settings, "method 'menu_settings'");
    menu_settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_settings();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_dashboard, "method 'menu_dashboard'");
    menu_dashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_dashboard();
      }
    });
    // The clickable tvLogout, from id tvLogout, is a different view from the field tv_logout bound
    // earlier from id tv_logout; only tvLogout calls tvLogout().
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'tvLogout'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ViewMember, "method 'ViewMember'");
    ViewMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.menuMyTransaction, "method 'menuMyTransaction'");
    menuMyTransactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuMyTransaction();
      }
    });
    // The last listener. This view is distinct from the notification FrameLayout field, which gets
    // no listener here.
    view = Utils.findRequiredView(source, R.id.notification_chat, "method 'notification_chat'");
    notification_chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notification_chat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashBoardActivity target = this.target;
    // A second call throws rather than touching views a previous call already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the one-shot check holds even if a later step throws.
    this.target = null;

    // Every field the constructor assigned is nulled, including the six that also have listeners;
    // fields of the activity that the constructor never set are left alone.
    target.cardDashBoardEmergencyNumber = null;
    target.cardDashBoardBuildingDeteils = null;
    target.viewPager = null;
    target.toolbar = null;
    target.drawer = null;
    target.dash_frag_container = null;
    target.navigation = null;
    target.navigationView = null;
    target.tvCurrentNoticeBoard = null;
    target.rvDashBoardServieProvider = null;
    target.cardServiceProviders = null;
    target.linUnderConstruction = null;
    target.linDashBoardConstrucitonProgress = null;
    target.tvNoticeBoard = null;
    target.tvViewAllNoticeBoard = null;
    target.tvServiceProviders = null;
    target.tvViewAllServiceProviders = null;
    target.tvEmergencyNumber = null;
    target.tvBuildingDetails = null;
    target.tvBuildingName = null;
    target.recyclerView = null;
    target.tv_title = null;
    target.home = null;
    target.lin_nav = null;
    target.player = null;
    target.voice_search = null;
    target.rel_home_view = null;
    target.rel_nav_view = null;
    target.tv_userName = null;
    target.tv_reload = null;
    target.tv_logout = null;
    target.tv_version = null;
    target.tv_share = null;
    target.adminPic = null;
    target.tv_chat_count = null;
    target.recy_menu_nav = null;
    target.fram_noti = null;
    target.iv_not = null;
    target.progressBarUnit = null;
    target.tvMyWallet = null;
    target.tvMenuMyTransection = null;
    target.search_member = null;
    target.tvMenuMyActivity = null;
    target.menuMyActivity = null;
    target.menuMyWallet = null;
    target.menuSeasonalGreetings = null;
    target.tvMenuSeasonalGreetings = null;
    target.tvSetProgressPer = null;
    target.tvUnitName = null;
    target.tvMenuReminder = null;
    target.tvMenuSettings = null;
    target.tvMenuRateApp = null;
    target.ps_bar = null;
    target.tv_noti_count = null;
    target.notification = null;
    target.tvConstructionProgress = null;
    target.tv_about = null;
    target.tv_society_name = null;
    target.tv_add_more_society = null;
    target.tv_add_more_unit = null;
    target.tv_menu_name = null;
    target.tv_block_name = null;
    target.tv_society_address = null;
    target.lin_select_society = null;
    target.lin_select_unit = null;
    target.tv_spin_society_name = null;
    target.tv_spin_unit_name = null;
    target.lin_society_data = null;
    target.indicator = null;
    target.linPowerdBy = null;
    target.lin_about = null;

    // Listeners are detached from the kept views because each anonymous listener holds target;
    // otherwise the views would keep the activity reachable after unbind.
    homeView.setOnClickListener(null);
    homeView = null;
    menuMyActivityView.setOnClickListener(null);
    menuMyActivityView = null;
    menuMyWalletView.setOnClickListener(null);
    menuMyWalletView = null;
    menuSeasonalGreetingsView.setOnClickListener(null);
    menuSeasonalGreetingsView = null;
    tv_add_more_societyView.setOnClickListener(null);
    tv_add_more_societyView = null;
    lin_aboutView.setOnClickListener(null);
    lin_aboutView = null;
    llRateAppView.setOnClickListener(null);
    llRateAppView = null;
    menuReminderView.setOnClickListener(null);
    menuReminderView = null;
    menu_settingsView.setOnClickListener(null);
    menu_settingsView = null;
    menu_dashboardView.setOnClickListener(null);
    menu_dashboardView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    ViewMemberView.setOnClickListener(null);
    ViewMemberView = null;
    menuMyTransactionView.setOnClickListener(null);
    menuMyTransactionView = null;
    // Each kept view is nulled after its listener is removed, so the binder itself holds no views
    // once unbind returns.
    notification_chatView.setOnClickListener(null);
    notification_chatView = null;
  }
}
