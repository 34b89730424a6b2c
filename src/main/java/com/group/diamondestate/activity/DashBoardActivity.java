package com.group.diamondestate.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.group.diamondestate.R;
import com.group.diamondestate.adapter.HomeMenuAdapter;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.childSecurity.ChildSecurityFragment;
import com.group.diamondestate.club.adapter.AdapterTodaysBooking;
import com.group.diamondestate.compaint.ComplainFragment;
import com.group.diamondestate.document.DocumentFragment;
import com.group.diamondestate.fragment.AdvertisementDialogFragment;
import com.group.diamondestate.fragment.BirthDayFragment;
import com.group.diamondestate.fragment.NoticeBoardFragment;
import com.group.diamondestate.helper.UnitItem;
import com.group.diamondestate.loastandfound.LostAndFoundFragment;
import com.group.diamondestate.loopingviewpager.LoopingViewPager;
import com.group.diamondestate.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.utils.ConnectivityListner;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.InternetConnection;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.group.diamondestate.visitor.VisitorFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;

import org.jetbrains.annotations.NotNull;

/**
 * Dashboard screen. It listens for drawer menu selections, connectivity state changes and view
 * clicks, and sends the user back to the splash screen when no society is selected.
 */
@SuppressLint({"SetTextI18n"})
public class DashBoardActivity extends BaseActivityClass implements NavigationView.OnNavigationItemSelectedListener, ConnectivityListner.OnCustomStateListener, View.OnClickListener {
    // 300000 ms, which is five minutes.
    private static final long MIN_CLICK_INTERVAL = 300000;
    private AdapterTodaysBooking adapterTodaysBooking;
    @BindView(R.id.cardDashBoardEmergencyNumber)
    public CardView cardDashBoardEmergencyNumber;
    @BindView(R.id.cardDashBoardBuildingDeteils)
    public CardView cardDashBoardBuildingDeteils;
    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.dash_frag_container)
    public FrameLayout dash_frag_container;
    @BindView(R.id.navigation)
    public BottomNavigationView navigation;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;
    @BindView(R.id.tvCurrentNoticeBoard)
    public FincasysTextView tvCurrentNoticeBoard;
    @BindView(R.id.rvDashBoardServieProvider)
    public RecyclerView rvDashBoardServieProvider;
    @BindView(R.id.cardServiceProviders)
    public CardView cardServiceProviders;
    @BindView(R.id.linUnderConstruction)
    public LinearLayout linUnderConstruction;
    @BindView(R.id.linDashBoardConstrucitonProgress)
    public LinearLayout linDashBoardConstrucitonProgress;
    @BindView(R.id.tvNoticeBoard)
    public FincasysTextView tvNoticeBoard;
    @BindView(R.id.tvViewAllNoticeBoard)
    public FincasysTextView tvViewAllNoticeBoard;
    @BindView(R.id.tvServiceProviders)
    public FincasysTextView tvServiceProviders;
    @BindView(R.id.tvViewAllServiceProviders)
    public FincasysTextView tvViewAllServiceProviders;
    @BindView(R.id.tvEmergencyNumber)
    public FincasysTextView tvEmergencyNumber;
    @BindView(R.id.tvBuildingDetails)
    public FincasysTextView tvBuildingDetails;
    @BindView(R.id.tvBuildingName)
    public TextView tvBuildingName;
    @BindView(R.id.recy_home_menu)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.home)
    public ImageView home;
    @BindView(R.id.lin_nav)
    public LinearLayout lin_nav;
    @BindView(R.id.player)
    public ImageView player;
    @BindView(R.id.voice_search)
    public ImageView voice_search;
    @BindView(R.id.rel_home_view)
    public RelativeLayout rel_home_view;
    @BindView(R.id.rel_nav_view)
    public RelativeLayout rel_nav_view;
    @BindView(R.id.tv_userName)
    public FincasysTextView tv_userName;
    @BindView(R.id.tv_reload)
    public TextView tv_reload;
    @BindView(R.id.tv_logout)
    public TextView tv_logout;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.tv_share)
    public TextView tv_share;
    @BindView(R.id.user_profile)
    public ShapeableImageView adminPic;
    @BindView(R.id.tv_chat_count)
    public TextView tv_chat_count;
    @BindView(R.id.recy_menu_nav)
    public RecyclerView recy_menu_nav;
    @BindView(R.id.fram_noti)
    public FrameLayout fram_noti;

    @BindView(R.id.iv_not)
    public ImageView iv_not;

    @BindView(R.id.progressBarUnit)
    public ProgressBar progressBarUnit;
    @BindView(R.id.tvMyWallet)
    public TextView tvMyWallet;
    @BindView(R.id.tvMenuMyTransection)
    public FincasysTextView tvMenuMyTransection;
    @BindView(R.id.search_member)
    public ImageView search_member;
    @BindView(R.id.tvMenuMyActivity)
    public TextView tvMenuMyActivity;
    @BindView(R.id.menuMyActivity)
    public LinearLayout menuMyActivity;
    @BindView(R.id.menuMyWallet)
    public LinearLayout menuMyWallet;
    @BindView(R.id.menuSeasonalGreetings)
    public LinearLayout menuSeasonalGreetings;
    @BindView(R.id.tvMenuSeasonalGreetings)
    public TextView tvMenuSeasonalGreetings;
    @BindView(R.id.tvSetProgressPer)
    public FincasysTextView tvSetProgressPer;
    @BindView(R.id.tvUnitName)
    public TextView tvUnitName;
    @BindView(R.id.tvMenuReminder)
    public TextView tvMenuReminder;
    @BindView(R.id.tvMenuSettings)
    public TextView tvMenuSettings;
    @BindView(R.id.tvMenuRateApp)
    public TextView tvMenuRateApp;
    public Dialog dialogBuilder;
    public BottomSheetDialog dialog;
    private Dialog deActiveDialog;

    @BindView(R.id.ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.tv_noti_count)
    public TextView tv_noti_count;
    @BindView(R.id.notification)
    public FrameLayout notification;
    @BindView(R.id.tvConstructionProgress)
    public FincasysTextView tvConstructionProgress;
    @BindView(R.id.tv_about)
    public FincasysTextView tv_about;
    @BindView(R.id.tv_socety_name)
    public TextView tv_society_name;
    @BindView(R.id.tv_add_more_society)
    public TextView tv_add_more_society;
    @BindView(R.id.tv_add_more_unit)
    public TextView tv_add_more_unit;

    @BindView(R.id.tv_menu_name)
    public TextView tv_menu_name;

    @BindView(R.id.tv_block_name)
    public FincasysTextView tv_block_name;

    @BindView(R.id.tv_socety_address)
    public TextView tv_society_address;

    @BindView(R.id.lin_select_society)
    public LinearLayout lin_select_society;

    @BindView(R.id.lin_select_unit)
    public LinearLayout lin_select_unit;

    @BindView(R.id.tv_spin_society_name)
    public FincasysTextView tv_spin_society_name;

    @BindView(R.id.tv_spin_unit_name)
    public FincasysTextView tv_spin_unit_name;

    @BindView(R.id.lin_socety_data)
    public LinearLayout lin_society_data;

    @BindView(R.id.indicator)
    public CustomShapePagerIndicator indicator;

    public AdvertisementDialogFragment advertisementDialogFragment;
    public BirthDayFragment birthDayFragment;
    private DocumentFragment documentFragment;
    private ChildSecurityFragment childSecurityFragment;
    private ComplainFragment complainFragment;
    private NoticeBoardFragment noticeBoardFragment;
    private LostAndFoundFragment lostAndFoundFragment;
    private VisitorFragment visitorFragment;
    @BindView(R.id.linPowerdBy)
    public LinearLayout linPowerdBy;
    private AppCompatTextView tvHomeChatCount;
    @BindView(R.id.lin_about)
    public LinearLayout lin_about;
    public ArrayList<String> names;
    private ImageView img_no_data_found;
    private RecyclerView recySuggest;
    private List<UnitItem> rowItems;
    private List<HomeMenuResponse.Slider> sliderImgs;
    private GridLayoutManager layoutManager;
    private View timelineCount;

    public ArrayList<String> sId;
    public ArrayList<String> societyIds;
    public ArrayList<String> societyNames;
    public AppUpdateManager appUpdateManager;
    public long currentClickTime;
    private long mLastClickTime;
    public ActivityResultLauncher<Intent> waitResultForNotificationActivity;
    public ActivityResultLauncher<Intent> waitResultForVoice;
    public ActivityResultLauncher<Intent> waitResultForAddUnit;
    private HomeMenuResponse menuList;
    private HomeMenuAdapter homeMenuAdapter;
    private final BroadcastReceiver myBroadcast = new InternetConnection();
    public boolean isVPNVisible = false;
    private Dialog appUpdateDialog;
    public int MY_REQUEST_CODE = 654;

    public String unitIdCurrent;
    private boolean sliderCheck = false;
    private boolean val = true;
    private Animation myAnim;
    private int indexSociety = 0;

    /*List of Item View Bottom Navigation View*/
    private BottomNavigationItemView itemViewChat;
    private BottomNavigationItemView itemViewTimeline;
    private FancyShowCaseView fancyShowCaseViewChat;
    private FancyShowCaseView fancyShowCaseViewTimeline;
    private FancyShowCaseView fancyShowCaseViewNotification;
    private FancyShowCaseView fancyShowCaseViewNavigation;
    private FancyShowCaseQueue queue;

    // Timeline, chat and settings entries built on the device, so voice search can match them
    // alongside the menu in menuList.
    private final List<HomeMenuResponse.Appmenu> localListMenu = new ArrayList<>();

    // System.gc() and runFinalization() only ask the VM to collect. Nothing is guaranteed to be
    // freed when this returns.
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolbar);
        final FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Publishes this instance through a static field on Delegate.
        Delegate.dashBoardActivity = this;
        drawer.addDrawerListener(toggle);
        // The soft keyboard is hidden as soon as the drawer starts moving, not only once it is
        // fully open, so it never overlaps the sliding menu.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NotNull View drawerView, float slideOffset) {
                Tools.hideSoftKeyboard(DashBoardActivity.this);
            }

            @Override
            public void onDrawerOpened(@NotNull View drawerView) {
                Tools.hideSoftKeyboard(DashBoardActivity.this);
            }

            @Override
            public void onDrawerClosed(@NotNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                Tools.hideSoftKeyboard(DashBoardActivity.this);
            }
        });
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
        dialogBuilder = new Dialog(DashBoardActivity.this);

        // Posted so it runs after syncState() has set the toggle's own icon. The custom side-menu
        // icon then replaces it instead of being overwritten.
        toolbar.post(() -> {
            Drawable myDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.side_menu_icon, null);
            toolbar.setNavigationIcon(myDrawable);
        });

        voice_search.setOnClickListener(this);

        tv_share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                tv_share();
            }
        });


        HomeMenuResponse.Appmenu appmenuTimeline = new HomeMenuResponse.Appmenu("0", preferenceManager.getJSONKeyStringObject("timeline"), "timeline", "", "0",
                false, "", true, R.drawable.ic_whatshot_black_24dp,"timeline");

        // Cleared first so a repeated call to onViewReady does not add the local entries twice.
        localListMenu.clear();
        localListMenu.add(appmenuTimeline);


        // All three local entries share the menu id "0". The duplicate filter in the voice handler
        // therefore keeps at most one of them per search.
        HomeMenuResponse.Appmenu appmenuChat = new HomeMenuResponse.Appmenu("0", preferenceManager.getJSONKeyStringObject("chat"), "chat", "", "0",
                false, "", true, R.drawable.chat_icon,"chat");

        localListMenu.add(appmenuChat);

        HomeMenuResponse.Appmenu appmenuSetting = new HomeMenuResponse.Appmenu("0", preferenceManager.getJSONKeyStringObject("settings"), "settings", "", "0",
                false, "", true, R.drawable.ic_settings,"settings");

        localListMenu.add(appmenuSetting);

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(this);

        // Both click timestamps start at the same uptime value. uptimeMillis is monotonic, so
        // later differences are never negative.
        mLastClickTime = currentClickTime = SystemClock.uptimeMillis();

        // A missing or blank current society, or no login session, restarts at the splash screen.
        // Execution still continues below, so the launchers are registered and the analytics event
        // is logged even on this path.
        if (preferenceManager.getCurrentSociety("currentSociety") == null ||
                preferenceManager.getCurrentSociety("currentSociety").trim().length() <= 0 ||
                !preferenceManager.getLoginSession()) {
            startActivity(new Intent(this, SplashScreen.class));
            tools.activity_anim(this);
            finish();
        } else {
            // Any stored version code other than 3 always forces a language download.
            if (preferenceManager.getVersionCode()==3) {
                if (VariableBag.IS_LANGUAGE_CHANGE) {
                    downloadLanguage();
                } else {
                    String jsonLangKey = languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId());
                    // Only a cached language JSON that is present but blank triggers a download. A
                    // null value falls through to init().
                    if (jsonLangKey != null && jsonLangKey.trim().length() <= 0) {
                        downloadLanguage();
                    } else {
                        init();
                    }
                }
            } else {
                downloadLanguage();
            }
        }

        // The content type is built from the society name, user name and stored mobile number.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "000");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Dashboard Screen");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "View Data " + preferenceManager.getSocietyName() + "  " + preferenceManager.getUserName() + " " + preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        // Result launchers have to be registered before the activity reaches STARTED. Registering
        // them later throws.
        waitResultForNotificationActivity = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        // requireNonNull throws if the returned intent carries no "clickAction"
                        // extra.
                        String forwardPage = result.getData().getStringExtra("clickAction");
                        forwardNotification(Objects.requireNonNull(forwardPage));
                    }
                });

        waitResultForVoice = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        List<HomeMenuResponse.Appmenu> filterList = new ArrayList<>();
                        List<HomeMenuResponse.Appmenu> filterListRemoveDup = new ArrayList<>();
                        ArrayList<String> thingsYouSaid = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String result1 = null;
                        if (thingsYouSaid != null) {
                            // Recognizer results are ordered by confidence, so only the top
                            // hypothesis is used.
                            result1 = thingsYouSaid.get(0);
                        }
                        // Called before matching, so the search dialog with recySuggest and
                        // img_no_data_found is shown before the results are filled in.
                        searchMethoughtVoice();

                        String[] s = new String[0];
                        if (result1 != null) {
                            // Splits on single spaces. Each word is matched on its own, and one
                            // menu can be added once per matching word.
                            s = result1.split(" ");
                        }

                        for (String s1 : s) {
                            for (int k = 0; k < menuList.getAppmenu().size(); k++) {
                                // The match is a case-insensitive substring test against the
                                // search title or the display title. Local entries below are
                                // tested against the search title only.
                                if (menuList.getAppmenu().get(k).getMenuTitleSearch().toLowerCase().contains(s1.toLowerCase().trim()) || menuList.getAppmenu().get(k).getMenuTitle().toLowerCase().contains(s1.toLowerCase().trim())) {
                                    filterList.add(menuList.getAppmenu().get(k));
                                }
                            }

                            for (int k1 = 0; k1 < localListMenu.size(); k1++) {
                                if (localListMenu.get(k1).getMenuTitleSearch().toLowerCase().contains(s1.toLowerCase().trim())) {
                                    filterList.add(localListMenu.get(k1));
                                }
                            }
                        }

                        if (filterList.size() > 0) {
                            try {
                                boolean isRepeat;

                                // Removes repeats by app menu id and keeps the first occurrence,
                                // so the order follows the spoken words. For example, "pay bill"
                                // matching the same menu on both words adds it twice to filterList
                                // but only once here.
                                for (int k3 = 0; k3 < filterList.size(); k3++) {

                                    isRepeat = false;

                                    if (filterListRemoveDup.size() > 0) {
                                        for (int l = 0; l < filterListRemoveDup.size(); l++) {
                                            if (filterList.get(k3).getAppMenuId().equalsIgnoreCase(filterListRemoveDup.get(l).getAppMenuId())) {
                                                isRepeat = true;
                                            }
                                        }
                                    }

                                    if (!isRepeat) {
                                        filterListRemoveDup.add(filterList.get(k3));
                                    }

                                }
                                if (filterListRemoveDup.size() > 0) {
                                    // A single match opens directly with position -1 and skips the
                                    // suggestion grid.
                                    if (filterListRemoveDup.size() == 1) {
                                        dialogBuilder.dismiss();
                                        checkCall(-1, filterListRemoveDup.get(0).getMenuClick(), filterListRemoveDup.get(0).getMenuTitle(), false, filterListRemoveDup.get(0).getMenuIcon());
                                    } else {

                                        recySuggest.setVisibility(View.VISIBLE);
                                        img_no_data_found.setVisibility(View.GONE);

                                        recySuggest.setHasFixedSize(true);
                                        // Several matches are offered as a three-column grid
                                        // inside the open dialog.
                                        recySuggest.setLayoutManager(new GridLayoutManager(this,3));

                                        HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(this, filterListRemoveDup);
                                        recySuggest.setAdapter(homeMenuAdapter);

                                        homeMenuAdapter.setUpListner((path, menuTitle, position, image) -> {
                                            dialogBuilder.dismiss();
                                            checkCall(position, path, menuTitle, false, image);
                                        });
                                    }
                                } else {
                                    recySuggest.setVisibility(View.GONE);
                                    img_no_data_found.setVisibility(View.VISIBLE);
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            img_no_data_found.setVisibility(View.VISIBLE);
                            recySuggest.setVisibility(View.GONE);
                        }
                    }
                });

        // Units are reloaded whatever the result code, including when the user cancels.
        waitResultForAddUnit = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    getMyUnits();
                });

        tv_about.setText("About " + preferenceManager.getCurrentAppName());

        // The About entry shows only in white-label builds that do not skip the builder home.
        if (VariableBag.WHITE_LABEL_APP && !VariableBag.WHITE_SKIP_BUILDER_HOME) {
            lin_about.setVisibility(View.VISIBLE);
        } else {
            lin_about.setVisibility(View.GONE);
        }

        if (VariableBag.WHITE_SHOW_POWERED_BY_DASHBOARD) {
            linPowerdBy.setVisibility(View.VISIBLE);
        } else {
            linPowerdBy.setVisibility(View.GONE);
        }

        linPowerdBy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(VariableBag.WHITE_CHPL_URL)));
            }
        });
    }

    // Repeats the current-society check without the login check, because it can also be reached
    // after a language download. Falls back to the splash screen when no society is stored.
    public void init() {
        if (preferenceManager.getCurrentSociety("currentSociety") == null ||
                preferenceManager.getCurrentSociety("currentSociety").trim().length() <= 0) {
            startActivity(new Intent(this, SplashScreen.class));
            tools.activity_anim(this);
            finish();
        } else {
            initCode();

        }

    }
}
