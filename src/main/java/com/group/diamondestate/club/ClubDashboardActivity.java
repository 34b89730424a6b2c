/*
 * Club dashboard screen. onViewReady wires the toolbar, drawer, bottom navigation and notification
 * icon, fills the drawer labels from preference-stored strings, then starts three independent
 * requests. One loads facility categories for the facility strip and today's bookings, one loads
 * upcoming events for the events scroller, and one loads slider images for the looping pager.
 * Those three subscribe on an io thread, observe on a new thread and switch to the UI thread
 * inside each callback. The drawer offers logout, rate app and an update check that reads the
 * store page in the background and compares it with a fixed installed version.
 */
package com.group.diamondestate.club;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.activity.SplashScreen;
import com.group.diamondestate.adapter.ImageSliderInfiniteAdapter;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.club.adapter.AdapterFacilityManagement;
import com.group.diamondestate.club.adapter.AdapterTodaysBooking;
import com.group.diamondestate.club.adapter.AdapterUpComingEvent;
import com.group.diamondestate.facility.newfacility.SubFacilityActivity;
import com.group.diamondestate.fragment.AdvertisementDialogFragment;
import com.group.diamondestate.loopingviewpager.LoopingViewPager;
import com.group.diamondestate.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.EventResponse;
import com.group.diamondestate.networkResponce.FacilityResponse;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.networkResponce.SliderResponse;
import com.group.diamondestate.utils.AsyncTaskCoroutine;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.FincasysDialog;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({"SetTextI18n", "NonConstantResourceId", "RestrictedApi"})
public class ClubDashboardActivity extends BaseActivityClass implements NavigationView.OnNavigationItemSelectedListener, DiscreteScrollView.ScrollStateChangeListener<AdapterUpComingEvent.ViewHolder>, DiscreteScrollView.OnItemChangedListener<AdapterUpComingEvent.ViewHolder>, View.OnClickListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;
    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;
    @BindView(R.id.home)
    public ImageView home;

    @BindView(R.id.tv_noti_count)
    public FincasysTextView tv_noti_count;
    @BindView(R.id.fram_noti)
    public FrameLayout fram_noti;

    @BindView(R.id.dash_frag_container)
    public FrameLayout dash_frag_container;
    @BindView(R.id.rel_home_view)
    public RelativeLayout rel_home_view;

    @BindView(R.id.indicator)
    public CustomShapePagerIndicator indicator;

    @BindView(R.id.navigationClubDashBoard)
    public BottomNavigationView navigation;

    @BindView(R.id.rvFacilityManagement)
    public RecyclerView rvFacilityManagement;

    @BindView(R.id.tvFacilityManTitle)
    public FincasysTextView tvFacilityManTitle;
    @BindView(R.id.tvTodaysBooking)
    public FincasysTextView tvTodaysBooking;
    @BindView(R.id.tvUpComingEvent)
    public FincasysTextView tvUpComingEvent;
    @BindView(R.id.tv_userName)
    public FincasysTextView tv_userName;
    @BindView(R.id.tv_block_name)
    public FincasysTextView tv_block_name;

    @BindView(R.id.tv_socety_name)
    public FincasysTextView tv_socety_name;

    @BindView(R.id.user_profile)
    public CircularImageView user_profile;

    @BindView(R.id.menu_dashboard)
    public LinearLayout menu_dashboard;

    @BindView(R.id.clubDashBoardTodaysBooking)
    public DiscreteScrollView clubDashBoardTodaysBooking;


    // Rebuilt from each successful facility answer; the same response also feeds the facility
    // strip adapter.
    private AdapterTodaysBooking adapterTodaysBooking;
    // Recreated empty at the start of getSliderData and filled only from a non-empty slider
    // answer, so items from an earlier call are never kept.
    private List<HomeMenuResponse.Slider> sliderImgs;
    // Read in initCodeTwo: a nonzero value makes the events scroller jump to that index after its
    // adapter is set; zero keeps the default start position.
    private int scrollPos = 0;
    // Read in initCode for the today's bookings scroller, in the same way scrollPos is read for
    // events.
    private int scrollPos1 = 0;
    // Set to true when the slider answer has no images.
    private boolean sliderCheck = false;
    private AdapterFacilityManagement adapterFacilityManagement;

    @BindView(R.id.tv_logout)
    public FincasysTextView tv_logout;
    @BindView(R.id.tv_share)
    public FincasysTextView tv_share;
    @BindView(R.id.tvMenuSettings)
    public FincasysTextView tvMenuSettings;
    @BindView(R.id.tvMenuSeasonalGreetings)
    public FincasysTextView tvMenuSeasonalGreetings;
    @BindView(R.id.tvMenuReminder)
    public FincasysTextView tvMenuReminder;
    @BindView(R.id.tvMenuRateApp)
    public FincasysTextView tvMenuRateApp;
    @BindView(R.id.tv_update)
    public FincasysTextView tv_update;
    @BindView(R.id.tv_version)
    public FincasysTextView tv_version;
    @BindView(R.id.tv_menu_name)
    public FincasysTextView tv_menu_name;
    @BindView(R.id.tv_socety_address)
    public FincasysTextView tv_socety_address;

    @BindView(R.id.menuSeasonalGreetings)
    public LinearLayout menuSeasonalGreetings;
    @BindView(R.id.menu_reminder)
    public LinearLayout menu_reminder;
    @BindView(R.id.menu_settings)
    public LinearLayout menu_settings;
    @BindView(R.id.llRateApp)
    public LinearLayout llRateApp;

    @BindView(R.id.ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.nets_root)
    public LinearLayout nets_root;

    @BindView(R.id.upCominEventsDiscreteScrollView)
    public DiscreteScrollView upCominEventsDiscreteScrollView;
    private AdapterUpComingEvent adapterUpComingEvent;
    // When non-null, asked to changeView after either response handler restores a stored scroll
    // position.
    private AdapterTodaysBooking.ViewHolder viewHolder;
    private BottomNavigationItemView itemViewMyEvent, itemViewMyFacility;
    // Registered during setup and launched by the notification icon; its callback reads the chosen
    // action from the returned intent.
    public ActivityResultLauncher<Intent> waitResultForNotificationActivity;

    // Kept so that a tap on a slider image opens no second advertisement dialog while one is
    // visible.
    public AdvertisementDialogFragment advertisementDialogFragment;


    // Setup order matters: the toolbar becomes the action bar before the drawer toggle is built on
    // it, and the toggle is synced only after both drawer listeners are attached. The instance is
    // published in Delegate so other code can reach this dashboard.
    @Override
    public void onViewReady(Bundle savedInstance, Intent intent) {
        super.onViewReady(savedInstance, intent);
        setSupportActionBar(toolbar);

        FirebaseAnalytics.getInstance(this);
        // The toggle links the toolbar's navigation button to the drawer; the two strings are its
        // open and close descriptions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        Delegate.clubDashboardActivity = this;

        drawer.addDrawerListener(toggle);
        // A second listener hides the soft keyboard on every slide, open and state change, so the
        // keyboard never stays over the drawer.
        DrawerLayout.DrawerListener listener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NotNull View drawerView, float slideOffset) {
                Tools.hideSoftKeyboard(ClubDashboardActivity.this);
            }

            @Override
            public void onDrawerOpened(@NotNull View drawerView) {
                Tools.hideSoftKeyboard(ClubDashboardActivity.this);
            }

            @Override
            public void onDrawerClosed(@NotNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                Tools.hideSoftKeyboard(ClubDashboardActivity.this);
            }
        };

        drawer.addDrawerListener(listener);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // Posted so it runs after the current setup pass, letting the custom side-menu icon
        // replace the one the synced toggle places on the toolbar.
        toolbar.post(() -> {
            Drawable customDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.side_menu_icon, null);
            toolbar.setNavigationIcon(customDrawable);
        });

        tv_version.setText(preferenceManager.getCurrentAppName() + " - V.3 ");
        // Drawer labels are read by key from a JSON string table kept in preferences, not from
        // Android string resources.
        tv_menu_name.setText(preferenceManager.getJSONKeyStringObject("home"));
        tvMenuSeasonalGreetings.setText(preferenceManager.getJSONKeyStringObject("seasonal_greetings"));
        tvMenuSettings.setText(preferenceManager.getJSONKeyStringObject("settings"));
        tvMenuReminder.setText(preferenceManager.getJSONKeyStringObject("reminder"));
        tvMenuRateApp.setText(preferenceManager.getJSONKeyStringObject("rate_app"));
        tv_share.setText(preferenceManager.getJSONKeyStringObject("share_app")); tv_logout.setText(preferenceManager.getJSONKeyStringObject("logout"));
        tv_update.setText(preferenceManager.getJSONKeyStringObject("check_for_update"));


        tv_socety_name.setText(preferenceManager.getSocietyName());
        tv_socety_address.setText(preferenceManager.getKeyValueString("society_address"));
        // Starting state: the home view is shown, the fragment container is hidden, and the
        // progress bar covers the content until the events request answers.
        dash_frag_container.setVisibility(View.GONE);
        rel_home_view.setVisibility(View.VISIBLE);

        ps_bar.setVisibility(View.VISIBLE);
        nets_root.setVisibility(View.GONE);

        tv_userName.setText(preferenceManager.getUserName());

        // The second header line joins the stored country code and mobile number with a single
        // space.
        tv_block_name.setText(preferenceManager.getKeyValueString(VariableBag.Country_Code) + " " + preferenceManager.getKeyValueString("mobile"));
        Tools.displayImageProfile(ClubDashboardActivity.this, user_profile, preferenceManager.getKeyValueString("userProfile"));

        // The notification screen is opened through the result launcher, so its result comes back
        // to the callback registered below and not to onActivityResult.
        fram_noti.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(ClubDashboardActivity.this, ClubNotificationActivity.class);
                waitResultForNotificationActivity.launch(intent);
            }
        });

        // Both bottom items open their own activity and return true. Any other id returns false,
        // which leaves the bottom selection unchanged.
        navigation.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_my_event: {
                    Intent intent1 = new Intent(ClubDashboardActivity.this, ClubMyEventActivity.class);
                    startActivity(intent1);
                    return true;
                }
                case R.id.navigation_my_facility: {
                    Intent intent1 = new Intent(ClubDashboardActivity.this, ClubMyFacilityActivity.class);
                    startActivity(intent1);
                    return true;
                }
            }
            return false;
        });
        // Registration stays in this setup path because the Activity Result API needs launchers
        // registered before the activity is started.
        waitResultForNotificationActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // -1 is Activity.RESULT_OK. With data present, the "clickAction" extra is required:
            // requireNonNull throws NullPointerException if the extra is absent.
            if (result.getResultCode() == -1) {
                if (result.getData() != null) {
                    String clickAction = result.getData().getStringExtra("clickAction");
                    forwardNotification(Objects.requireNonNull(clickAction));
                }
            }
        });
        // The horizontal layout manager is set now; the adapter is attached only when the facility
        // answer arrives.
        rvFacilityManagement.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // the strip's title opens the club's full facility list
        tvFacilityManTitle.setOnClickListener(v -> startActivity(new Intent(this, ClubAllFacilityActivity.class)));
        // The three requests run concurrently and may answer in any order, and each callback
        // touches only its own section.
        initCode();
        initCodeTwo();
        getSliderData();
    }

    /**
     * Loads the facility categories for the facility list and today's bookings.
     */
    private void initCode() {
        // Each request builds its own service from the base URL, API key, user id and a password
        // that Tools.getCurrentPassword derives from society id, user id and stored mobile.
        final RestCall service = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Results are observed on a new background thread, so every callback below switches to the
        // UI thread before touching views.
        service.getFacilityList("getFacilityCategory", preferenceManager.getSocietyId(), preferenceManager.getKeyValueString(VariableBag.USER_TYPE), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<FacilityResponse>() {
            public void onCompleted() {
            }

            // A failure shows the no-connection toast and logs the message. The facility sections
            // keep whatever they showed before.
            public void onError(Throwable e) {
                ClubDashboardActivity.this.runOnUiThread(() -> {
                    Tools.toast(ClubDashboardActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    Tools.log("error", "onError: " + e.getLocalizedMessage());
                });

            }

            @Override
            public void onNext(FacilityResponse commonResponse) {
                ClubDashboardActivity.this.runOnUiThread(() -> {
                    Gson gson = new Gson();
                    String json = gson.toJson(commonResponse);
                    // The whole response is saved in preferences before the status check, so a
                    // non-200 answer also replaces the stored copy.
                    preferenceManager.setObject("facilityResponce", commonResponse);
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {


                        // One response drives both the facility strip and the today's bookings
                        // scroller, so they always show the same category list.
                        adapterFacilityManagement = new AdapterFacilityManagement(ClubDashboardActivity.this, commonResponse);
                        rvFacilityManagement.setAdapter(adapterFacilityManagement);
                        adapterTodaysBooking = new AdapterTodaysBooking(commonResponse, ClubDashboardActivity.this);
                        clubDashBoardTodaysBooking.setAdapter(adapterTodaysBooking);
                        // With three or more categories the scroller starts on index 1. With three
                        // items, for example, the middle one is centered with one neighbour on
                        // each side; with one or two it stays on index 0.
                        if (commonResponse.getFacilityCategory().size() > 2) {
                            clubDashBoardTodaysBooking.scrollToPosition(1);

                        }
                        // Item changes animate in 100 ms, and the scale transformer shrinks items
                        // away from the center down to 80 percent of their size.
                        clubDashBoardTodaysBooking.setItemTransitionTimeMillis(100);
                        clubDashBoardTodaysBooking.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.8f).build());

                        if (scrollPos1 != 0) {
                            clubDashBoardTodaysBooking.scrollToPosition(scrollPos1);
                            adapterTodaysBooking.notifyDataSetChanged();
                            if (viewHolder != null)
                                viewHolder.changeView();
                        }
                        // Tapping a category opens SubFacilityActivity with its id, name, image
                        // and description as string extras.
                        adapterFacilityManagement.setUpInterFace(facilityCategory -> {
                            Intent actionBooking = new Intent(ClubDashboardActivity.this, SubFacilityActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("facility_id", facilityCategory.getFacilityCategoryId());
                            bundle.putString("facility_name", facilityCategory.getFacilityCategoryName());
                            bundle.putString("facility_image", facilityCategory.getFacilityCategoryImage());
                            bundle.putString("facility_description", facilityCategory.getFacilityCategoryDescription());
                            actionBooking.putExtras(bundle);
                            startActivity(actionBooking);
                        });

                    } else {
                        // A non-200 status hides only the facility strip and its title; the
                        // today's bookings scroller is left as it was.
                        rvFacilityManagement.setVisibility(View.GONE);
                        tvFacilityManTitle.setVisibility(View.GONE);

                    }
                });

            }
        });

    }

    // Bound by ButterKnife. The drawer closes at once, but logout itself waits for the confirm
    // button in the dialog.
    @OnClick(R.id.tv_logout)
    public void tvLogout() {
        initLogout();

        if (drawer != null)
            drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Shows the logout confirmation dialog.
     */
    private void initLogout() {
        FincasysDialog sweetAlertDialog = new FincasysDialog(this, 0);
        sweetAlertDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_you_want_to_logout"));
        sweetAlertDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("logout"));
        sweetAlertDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        sweetAlertDialog.setCancelClickListener(fincasysDialog -> {
            fincasysDialog.dismiss();

        });
        // The dialog is dismissed before the request starts, so the loading indicator shown by
        // logoutFromCurrentSociety is not covered by it.
        sweetAlertDialog.setConfirmClickListener(fincasysDialog -> {
            fincasysDialog.dismiss();
            logoutFromCurrentSociety();
        });
        sweetAlertDialog.show();

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);

    }

    // The static reference is cleared only while it still points at this instance, so destroying
    // an older dashboard does not clear a newer one that has registered itself.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Delegate.clubDashboardActivity == this) Delegate.clubDashboardActivity = null;
    }

    /**
     * Logs out from the current society and returns to the splash screen.
     */

    private void logoutFromCurrentSociety() {
        // Loading stays visible until either callback stops it.
        tools.showLoading();

        // Pending visitor notifications are cancelled before the request is sent, so they are gone
        // even if the logout then fails.
        if (VariableBag.visitorNotificationNM != null) {
            VariableBag.visitorNotificationNM.cancelAll();
        }

        // Unlike the other requests, this one observes on the main thread, so its callbacks update
        // the UI directly.
        getCallSociety().user_logoutClub("userClubLogout", preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
            public void onCompleted() {

            }

            public void onError(Throwable e) {
                tools.stopLoading();
                Tools.toast(ClubDashboardActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
            }

            @Override
            public void onNext(CommonResponse commonResponse) {
                tools.stopLoading();
                Gson gson = new Gson();
                String json = gson.toJson(commonResponse);
                if (commonResponse.getStatus().equalsIgnoreCase("200")) {


                    // On "200" all stored preferences are cleared, the splash screen opens and
                    // this activity finishes, so back does not return to the dashboard. Any other
                    // status shows the server message and keeps the session.
                    preferenceManager.clearPreferences();

                    Intent intntSplash = new Intent(ClubDashboardActivity.this, SplashScreen.class);
                    startActivity(intntSplash);
                    finish();

                } else {
                    Tools.toast(ClubDashboardActivity.this, "" + commonResponse.getMessage(), VariableBag.ERROR);
                }
            }
        });
    }

    // Returning false leaves the tapped drawer item unselected.
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {


        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_club_dashboard;
    }

    // Called by the events scroller once initCodeTwo registers this activity. The holder can be
    // null, so it is checked before changeView.
    @Override
    public void onCurrentItemChanged(@Nullable AdapterUpComingEvent.ViewHolder viewHolder, int adapterPosition) {
        if (viewHolder != null) {
            viewHolder.changeView();
        }
    }

    // Called with the holder that is about to leave the center as a scroll begins, before the next
    // current item is set.
    @Override
    public void onScrollStart(@NonNull AdapterUpComingEvent.ViewHolder currentItemHolder, int adapterPosition) {

        currentItemHolder.changeView2();
    }

    @Override
    public void onScrollEnd(@NonNull AdapterUpComingEvent.ViewHolder currentItemHolder, int adapterPosition) {

    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable AdapterUpComingEvent.ViewHolder currentHolder, @Nullable AdapterUpComingEvent.ViewHolder newCurrentHolder) {

    }

    // Also called from the update dialog's update button. The market: scheme is tried first; if no
    // app can handle it, the ActivityNotFoundException branch opens the same listing as a web
    // page.
    @OnClick(R.id.llRateApp)
    public void llRateApp() {
        Uri i = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, i);
        // These flags open the store in its own task and keep it out of the history stack.
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            startActivity(myAppLinkToMarket);
            tools.activity_anim(this);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            tools.activity_anim(this);
        }
    }

    // The loading indicator shown here is stopped in checkVersion, even when no version could be
    // read.
    @OnClick(R.id.tv_update)
    public void tv_update() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        new GetVersionCode().execute();
        tools.showLoading();
    }


    // An inner class, so each task keeps a reference to this activity while it runs in the
    // background.
    @SuppressLint("StaticFieldLeak")
    public class GetVersionCode extends AsyncTaskCoroutine<Void, String> {

        @Override
        public String doInBackground(Void... voids) {

            String newVersion = null;

            try {
                // Fetches the public store page with a 30 second timeout, a desktop browser user
                // agent and a referrer.
                Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {
                    // Finds elements whose own text contains "Current Version" and takes the text
                    // of their siblings. The loops overwrite newVersion each time, so the last
                    // sibling of the last match wins. If the text is missing or an IOException
                    // occurs, null is returned.
                    Elements element = document.getElementsContainingOwnText("Current Version");
                    for (Element ele : element) {
                        if (ele.siblingElements() != null) {
                            Elements sibElemets = ele.siblingElements();
                            for (Element sibElemet : sibElemets) {
                                newVersion = sibElemet.text();
                            }
                        }
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return newVersion;
        }

        @Override
        public void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);

            ClubDashboardActivity.this.checkVersion(onlineVersion);
        }
    }

    // The loading indicator is always stopped first. A null or empty store version then shows no
    // dialog at all.
    private void checkVersion(String playStoreVersion) {
        runOnUiThread(() -> {
            tools.stopLoading();
            if (playStoreVersion != null && !playStoreVersion.isEmpty()) {
                // The installed version is the literal "3", matching the "V.3" label set in
                // onViewReady; change both together. The versions are compared part by part
                // between dots, so a store value of "1.0.4" is lower than "3". Non-digit
                // characters within a part are ignored.
                if (Tools.compareVersion("3", playStoreVersion) < 0) {
                    // Checking isFinishing prevents a dialog from being shown on a window that is
                    // closing. The dialog cannot be cancelled, so one of its buttons must be used.
                    if (!isFinishing()) {
                        Dialog dialogVersion = new Dialog(this);
                        dialogVersion.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogVersion.setCancelable(false);
                        dialogVersion.setContentView(R.layout.custom_dialog_version_update);
                        TextView tv_view = dialogVersion.findViewById(R.id.tv_view);
                        tv_view.setText(preferenceManager.getJSONKeyStringObject("new_update_available"));
                        Button btn_ok = dialogVersion.findViewById(R.id.btn_ok);
                        btn_ok.setText(preferenceManager.getJSONKeyStringObject("update"));
                        // The update button reuses llRateApp, so it gets the same
                        // store-app-then-web fallback.
                        btn_ok.setOnClickListener(view -> {
                            dialogVersion.dismiss();
                            llRateApp();
                        });
                        Button btn_cancel = dialogVersion.findViewById(R.id.btn_cancel);
                        btn_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
                        btn_cancel.setOnClickListener(view -> {
                            dialogVersion.dismiss();
                        });
                        dialogVersion.show();
                    }

                } else {
                    // Reached when the comparison is zero or positive, meaning the installed
                    // version is equal to or newer than the store's. The same layout shows an
                    // up-to-date message with only an OK button.
                    if (!isFinishing()) {
                        Dialog dialogVersion = new Dialog(this);
                        dialogVersion.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogVersion.setCancelable(false);
                        dialogVersion.setContentView(R.layout.custom_dialog_version_update);
                        TextView tv_view = dialogVersion.findViewById(R.id.tv_view);
                        tv_view.setText(preferenceManager.getJSONKeyStringObject("up_to_date"));
                        Button btn_ok = dialogVersion.findViewById(R.id.btn_ok);
                        btn_ok.setText(preferenceManager.getJSONKeyStringObject("ok"));
                        btn_ok.setOnClickListener(view -> {
                            dialogVersion.dismiss();
                        });
                        Button btn_cancel = dialogVersion.findViewById(R.id.btn_cancel);
                        btn_cancel.setVisibility(View.GONE);
                        dialogVersion.show();
                    }
                }
            }
        });
    }

    private void forwardNotification(String clickAction) {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * get slider api
     */
    private void getSliderData() {
        sliderImgs = new ArrayList<>();
        callCommonUrl.getSliderData("getSlider", preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<SliderResponse>() {
            public void onCompleted() {

            }

            public void onError(Throwable e) {

            }

            public void onNext(SliderResponse sliderResponse) {

                ClubDashboardActivity.this.runOnUiThread(() -> {
                    Gson gson = new Gson();
                    String json = gson.toJson(sliderResponse);

                    // Nothing is shown unless the answer has at least one slider item.
                    if (sliderResponse != null && sliderResponse.getSlider() != null && sliderResponse.getSlider().size() > 0) {
                        sliderImgs.addAll(sliderResponse.getSlider());

                        ImageSliderInfiniteAdapter sliderInfiniteAdapter2 = new ImageSliderInfiniteAdapter(ClubDashboardActivity.this, sliderImgs, true);

                        viewPager.setAdapter(sliderInfiniteAdapter2);
                        // Each highlighted dot is a new 15 by 15 pixel view; LayoutParams sizes
                        // are in pixels, not dp.
                        indicator.setHighlighterViewDelegate(container -> {
                            View indicator = new View(ClubDashboardActivity.this);

                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(15, 15);
                            indicator.setLayoutParams(params);
                            indicator.setBackgroundResource(R.drawable.circle_selected);
                            return indicator;

                        });
                        // indicator for un selected slider
                        indicator.setUnselectedViewDelegate(container -> {
                            View indicator = new View(ClubDashboardActivity.this);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                            indicator.setLayoutParams(params);
                            indicator.setBackgroundResource(R.drawable.circle_unselected);
                            return indicator;
                        });


                        // The pager reports swipe progress so the highlight moves along with the
                        // finger. The callback must return a value, so it returns null.
                        viewPager.setOnIndicatorProgress((selectingPosition, progress) -> {

                            indicator.onPageScrolled(selectingPosition, progress);
                            return null;
                        });

                        // The indicator count comes from the pager, which is then told to resume
                        // auto-scrolling with the new adapter.
                        indicator.updateIndicatorCounts(viewPager.getIndicatorCount());
                        viewPager.resumeAutoScroll();


                        // A tap opens the advertisement dialog unless one is already visible, in
                        // which case the tap is only logged.
                        sliderInfiniteAdapter2.setUpInterface((position, slider) -> {
                            if (slider != null) {
                                if (advertisementDialogFragment != null && advertisementDialogFragment.isVisible()) {
                                    Log.e("$$$$", "getSliderData: all ready view");
                                } else {
                                    advertisementDialogFragment = new AdvertisementDialogFragment(slider);
                                    advertisementDialogFragment.show(getSupportFragmentManager(), "");
                                }

                            }

                        });

                        // Confirms the home view rather than the fragment container once a slider
                        // has loaded.
                        dash_frag_container.setVisibility(View.GONE);
                        rel_home_view.setVisibility(View.VISIBLE);

                    } else {
                        sliderCheck = true;
                    }
                });

            }
        });

    }

    /**
     * get event api
     */
    private void initCodeTwo() {
        // Builds its service the same way initCode does, from the same stored credentials.
        final RestCall service = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        service.getEventDetail("getEventListNew", preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<EventResponse>() {
            public void onCompleted() {
            }

            // On failure the events section is hidden and the progress bar gives way to the
            // content, so the screen does not stay on the loader.
            public void onError(Throwable e) {
                ClubDashboardActivity.this.runOnUiThread(() -> {
                    tvUpComingEvent.setVisibility(View.GONE);
                    upCominEventsDiscreteScrollView.setVisibility(View.GONE);
                    ps_bar.setVisibility(View.GONE);
                    nets_root.setVisibility(View.VISIBLE);
                    Tools.toast(ClubDashboardActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                });

            }

            @Override
            public void onNext(EventResponse eventResponse) {
                ClubDashboardActivity.this.runOnUiThread(() -> {
                    Gson gson = new Gson();
                    String json = gson.toJson(eventResponse);

                    // Success is judged against VariableBag.SUCCESS_CODE here, while initCode
                    // compares against the literal "200".
                    if (eventResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {


                        if (eventResponse.getEventUpcoming() != null && eventResponse.getEventUpcoming().size() > 0) {

                            adapterUpComingEvent = new AdapterUpComingEvent(eventResponse.getEventUpcoming(), ClubDashboardActivity.this, false);
                            upCominEventsDiscreteScrollView.setAdapter(adapterUpComingEvent);
                            upCominEventsDiscreteScrollView.setSlideOnFling(true);
                            upCominEventsDiscreteScrollView.setAdapter(adapterUpComingEvent);
                            // As with the bookings scroller, three or more events start centered
                            // on index 1.
                            if (eventResponse.getEventUpcoming().size() > 2) {
                                upCominEventsDiscreteScrollView.scrollToPosition(1);

                            }
                            // Registers this activity for onCurrentItemChanged and the scroll
                            // callbacks above, and applies the same 100 ms transition and 80
                            // percent scale as the bookings scroller.
                            upCominEventsDiscreteScrollView.addOnItemChangedListener(ClubDashboardActivity.this);
                            upCominEventsDiscreteScrollView.addScrollStateChangeListener(ClubDashboardActivity.this);
                            upCominEventsDiscreteScrollView.setItemTransitionTimeMillis(100);
                            upCominEventsDiscreteScrollView.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.8f).build());

                            // A stored nonzero position overrides the index-1 start. The adapter
                            // is then refreshed so that items redraw at the new position.
                            if (scrollPos != 0) {
                                upCominEventsDiscreteScrollView.scrollToPosition(scrollPos);
                                adapterUpComingEvent.notifyDataSetChanged();
                                if (viewHolder != null)
                                    viewHolder.changeView();
                            }
                        } else {
                            tvUpComingEvent.setVisibility(View.GONE);
                            upCominEventsDiscreteScrollView.setVisibility(View.GONE);

                        }
                        // The progress bar gives way to the content on every answer and on error;
                        // a non-success status or an error also hides the events section.
                        ps_bar.setVisibility(View.GONE);
                        nets_root.setVisibility(View.VISIBLE);

                    } else {
                        // A non-success status hides the events section and reveals the content,
                        // matching the error path.
                        tvUpComingEvent.setVisibility(View.GONE);
                        upCominEventsDiscreteScrollView.setVisibility(View.GONE);
                        ps_bar.setVisibility(View.GONE);
                        nets_root.setVisibility(View.VISIBLE);

                    }
                });

            }
        });
    }
}
