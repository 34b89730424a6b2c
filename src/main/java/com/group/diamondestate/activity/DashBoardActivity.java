/*
 * Runs the main dashboard screen once a user is logged in to at least one society. At start it
 * checks that a current society and a login session are stored, then makes sure that society's
 * language strings are present before initCode builds the screen. changeSociety copies the stored
 * LoginResponse of a society into preferenceManager. It then calls getSliderData, getMenuData and
 * getMyUnits, and each of these first draws from a cached response and then refreshes from the
 * server on a background thread, posting UI changes back with runOnUiThread. Menu taps,
 * voice-search results and notification extras all end in checkCall, forwardNotification or
 * setClickFormFCMNotification, which swap one fragment into the dashboard container through
 * addFrag or start another activity. The logout, deactivated-account and tenant-agreement dialogs
 * prune or clear the stored society lists and return to SplashScreen.
 */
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
import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.group.diamondestate.NewProfile.NewProfileFragment;
import com.group.diamondestate.chat.ChatMainActivity;
import com.group.diamondestate.fireChat.ChatRecentMainActivity;
import com.group.diamondestate.fireChat.model.MembersData;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.timeline.NewsFeedActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.group.diamondestate.adapter.ImageSliderInfiniteAdapter;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.LoginResponse;
import com.group.diamondestate.networkResponce.VersionResponse;
import java.util.Calendar;
import com.group.diamondestate.NewProfile.unitprogress.UnitProgressActivity;
import com.group.diamondestate.fragment.BuildingDetailsFragment;
import com.group.diamondestate.fragment.EmergencyNumberFragment;
import com.group.diamondestate.fragment.PopUpFragment;
import com.group.diamondestate.networkResponce.ServiceProviderResponse;
import com.group.diamondestate.serviceProvider.ServiceProviderCategoryFragment;
import com.group.diamondestate.serviceProvider.ServiceProviderDetailActivity;
import com.group.diamondestate.serviceProvider.ServiceProviderFragment;
import com.group.diamondestate.serviceProvider.adapter.ServiceAdapter;
import android.os.Build;
import android.view.animation.AnimationUtils;
import com.group.diamondestate.networkResponce.MyUnitResponse;
import com.group.diamondestate.networkResponce.ReminderResponse;
import com.group.diamondestate.registration.RegistrationChooseUserTypeActivity;
import com.group.diamondestate.reminder.ReminderDialog;
import android.content.ActivityNotFoundException;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import butterknife.OnClick;
import com.group.diamondestate.AppLevel;
import com.group.diamondestate.addMoreSociety.AddMoreFilterActivity;
import com.group.diamondestate.feedvideoplayer.JCVideoPlayer;
import com.group.diamondestate.reminder.ReminderActivity;
import com.group.diamondestate.seasonalGreetings.SeasonalGreetingsFragment;
import com.group.diamondestate.settings.AppSettingsActivity;
import com.group.diamondestate.utils.AndroidUtilities;
import com.group.diamondestate.utils.FincasysDialog;
import com.group.diamondestate.videoplay.FullscreenVideoActivity;
import com.group.diamondestate.videoplay.VideoActivity;
import android.app.NotificationManager;
import android.view.MenuItem;
import androidx.annotation.NonNull;
import com.group.diamondestate.bill.BillsFragment;
import com.group.diamondestate.discussion.DiscussionFragment;
import com.group.diamondestate.election.ElectionFragment;
import com.group.diamondestate.events.EventsFragment;
import com.group.diamondestate.facility.FacilityFragment;
import com.group.diamondestate.fireChat.OnlineOffline;
import com.group.diamondestate.fragment.BalanceSheetFragment;
import com.group.diamondestate.gallery.NewGalleryFragment;
import com.group.diamondestate.housie.HosieInfoPageActivity;
import com.group.diamondestate.offer.activity.OfferActivity;
import com.group.diamondestate.parking.VehiclesFragment;
import com.group.diamondestate.penalty.PenaltyFragment;
import com.group.diamondestate.poll.PollFragment;
import com.group.diamondestate.rentAndSell.PropertyConfirmActivity;
import com.group.diamondestate.requests.RequestFragment;
import com.group.diamondestate.resouceEmployee.fragment.ResourceFragment;
import com.group.diamondestate.survey.SurveyFragment;
import com.group.diamondestate.visitor.parcelDeliveryVisitor.MyParcelActivity;
import com.group.diamondestate.wallet.WalletHomeActivity;
import android.graphics.drawable.ColorDrawable;
import androidx.core.content.ContextCompat;
import com.group.diamondestate.childSecurity.AlertChildSecurityActivity;
import com.group.diamondestate.discussion.DiscussionDetailsActivity;
import com.group.diamondestate.fragment.MySocietyListFragment;
import com.group.diamondestate.mynote.MyNotesActivity;
import com.group.diamondestate.sos.SOSAlertActivity;
import com.group.diamondestate.visitor.AlertEntryVisitorActivity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StrictMode;
import androidx.core.content.FileProvider;
import com.group.diamondestate.classified.ClassifiedFragment;
import com.group.diamondestate.entertainment.EntertainmentFragment;
import com.group.diamondestate.finBook.KhataBookFragment;
import com.group.diamondestate.fragment.ContactsFincasysFragment;
import com.group.diamondestate.fragment.SearchOccupationFragment;
import com.group.diamondestate.memberProfile.MemberFragment;
import com.group.diamondestate.pinLocker.LockPinDialogFragment;
import com.group.diamondestate.propertyTransfer.PropertyTransferFragment;
import com.group.diamondestate.referFriend.ReferFriendListActivity;
import com.group.diamondestate.rentAndSell.SellAndRentFragment;
import com.group.diamondestate.sos.SOSSelectFragment;
import com.group.diamondestate.utility.UtilityFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import static com.group.diamondestate.utils.VariableBag.BLOCK_NAME;
import static com.group.diamondestate.utils.VariableBag.CHAT_ACCESS;
import static com.group.diamondestate.utils.VariableBag.CURRENCY;
import static com.group.diamondestate.utils.VariableBag.Country_Code;
import static com.group.diamondestate.utils.VariableBag.Country_Code_Alt;
import static com.group.diamondestate.utils.VariableBag.FACEBOOK;
import static com.group.diamondestate.utils.VariableBag.FLOOR_NAME;
import static com.group.diamondestate.utils.VariableBag.FULL_NAME;
import static com.group.diamondestate.utils.VariableBag.INSTAGRAM;
import static com.group.diamondestate.utils.VariableBag.LABEL_MEMBER_TYPE;
import static com.group.diamondestate.utils.VariableBag.LABEL_SETTING_APARTMENT;
import static com.group.diamondestate.utils.VariableBag.LABEL_SETTING_RESIDENT;
import static com.group.diamondestate.utils.VariableBag.LINKEDIN;
import static com.group.diamondestate.utils.VariableBag.MEMBER_STATUS;
import static com.group.diamondestate.utils.VariableBag.TIMELINE_ACCESS;
import static com.group.diamondestate.utils.VariableBag.TWITTER;
import static com.group.diamondestate.utils.VariableBag.UNIT_NAME;
import static com.group.diamondestate.utils.VariableBag.USER_TYPE;
import static com.group.diamondestate.utils.VariableBag.WHITE_LABEL_APP;
import androidx.annotation.Nullable;
import com.group.diamondestate.askPermission.AutoStartFragment;
import com.group.diamondestate.builderlandingpage.ui.fragment.HomeViewFragment;
import com.group.diamondestate.compaint.AlertComplainCloseActivity;
import com.group.diamondestate.transaction.TransactionActivity;
import com.group.diamondestate.utils.AsyncTaskCoroutine;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The activity is its own drawer item listener, its own connectivity-state listener (stateChanged)
 * and the plain click listener for the voice-search icon (onClick).
 */
@SuppressLint({"SetTextI18n"})
public class DashBoardActivity extends BaseActivityClass implements NavigationView.OnNavigationItemSelectedListener, ConnectivityListner.OnCustomStateListener, View.OnClickListener {
    // 300000 ms is five minutes, the same span that refreshNotification writes out inline as 5 *
    // 60 * 1000.
    private static final long MIN_CLICK_INTERVAL = 300000;
    private AdapterTodaysBooking adapterTodaysBooking;
    // ButterKnife fills each @BindView field with the view of the given id, so every such field
    // refers to a view in the dashboard layout rather than to an object built here.
    @BindView(R.id.cardDashBoardEmergencyNumber)
    public CardView cardDashBoardEmergencyNumber;
    @BindView(R.id.cardDashBoardBuildingDeteils)
    public CardView cardDashBoardBuildingDeteils;
    // Looping image slider at the top of the home view; getSliderData gives it an adapter, onPause
    // pauses its auto-scroll and onResume resumes it.
    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    // Holds the single fragment that addFrag shows; it is visible only while rel_home_view is
    // hidden, and viewHome swaps the two back.
    @BindView(R.id.dash_frag_container)
    public FrameLayout dash_frag_container;
    // Bottom bar; initCode reaches into its child menu view to attach the unread chat badge and
    // the timeline dot, and checkMenuStatusHide hides items or the whole bar.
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
    // Home menu grid with three columns; getMenuData sets its layout manager and span sizes.
    @BindView(R.id.recy_home_menu)
    public RecyclerView recyclerView;
    // Shows the title passed to addFrag; viewHome hides it again.
    @BindView(R.id.tv_title)
    public TextView tv_title;
    // Home icon, visible only while a fragment is shown; its click handler calls viewHome.
    @BindView(R.id.home)
    public ImageView home;
    @BindView(R.id.lin_nav)
    public LinearLayout lin_nav;
    // Tutorial video button; addFrag shows it only when getVidId finds a video entry for the
    // current title.
    @BindView(R.id.player)
    public ImageView player;
    // Voice-search icon; this activity's onClick starts speech input from it.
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
    // Drawer chat counter, filled from the current unit's chat status in setCurrentUnitData.
    @BindView(R.id.tv_chat_count)
    public TextView tv_chat_count;
    @BindView(R.id.recy_menu_nav)
    public RecyclerView recy_menu_nav;
    // Notification bell; initCode makes it launch NotificationActivity for a result.
    @BindView(R.id.fram_noti)
    public FrameLayout fram_noti;

    @BindView(R.id.iv_not)
    public ImageView iv_not;

    // Construction progress bar; setUpUnderConstructionView sets it to a fixed 50.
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
    // One Dialog reused for every voice search; searchMethoughtVoice replaces its content view
    // each time and the voice result callback fills it.
    public Dialog dialogBuilder;
    // Bottom sheet shown while the connection is down; initCode creates it once and stateChanged
    // shows or cancels it.
    public BottomSheetDialog dialog;
    // Kept so that a later successful getMyUnits response can dismiss a deactivated-account dialog
    // that is still showing.
    private Dialog deActiveDialog;

    // Loading bar shown in place of the menu grid while no usable cached menu exists.
    @BindView(R.id.ps_bar)
    public LinearLayout ps_bar;
    // Notification dot; getMyUnits shows it as a blank-text badge when the stored notification-dot
    // flag is set, and viewHome and forwardNotification hide it.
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

    // Page indicator for viewPager; both slider setups give it 15 px dot views and feed it scroll
    // progress.
    @BindView(R.id.indicator)
    public CustomShapePagerIndicator indicator;

    // Kept so that tapping a slide while its dialog is still visible does not open a second one
    // (cached-slider path only).
    public AdvertisementDialogFragment advertisementDialogFragment;
    // Created at most once per activity instance, so the birthday dialog appears at most once
    // while this dashboard lives, even across days.
    public BirthDayFragment birthDayFragment;
    // This field and the fragment fields after it keep the last instance created, so refreshDoc,
    // refreshLostFound, refreshVisitor and refreshComplaint can reach it; each stays null until
    // its screen is first opened.
    private DocumentFragment documentFragment;
    private ChildSecurityFragment childSecurityFragment;
    private ComplainFragment complainFragment;
    private NoticeBoardFragment noticeBoardFragment;
    private LostAndFoundFragment lostAndFoundFragment;
    private VisitorFragment visitorFragment;
    @BindView(R.id.linPowerdBy)
    public LinearLayout linPowerdBy;
    // Unread chat badge added into the bottom bar's chat item; it stays null when the stored menu
    // settings hide chat.
    private AppCompatTextView tvHomeChatCount;
    @BindView(R.id.lin_about)
    public LinearLayout lin_about;
    // Society names kept parallel to sId, so index i of both lists refers to the same society;
    // removals must happen at the same index in both.
    public ArrayList<String> names;
    // This view and recySuggest are looked up inside dialogBuilder by searchMethoughtVoice, so
    // they are only valid after a voice search has shown that dialog.
    private ImageView img_no_data_found;
    private RecyclerView recySuggest;
    // Unit rows for the unit picker, rebuilt from the cached and then the server unit list;
    // setUnitListener uses its order to index into the response's unit list.
    private List<UnitItem> rowItems;
    // Slide data for viewPager; getSliderData replaces it with a new list on every call.
    private List<HomeMenuResponse.Slider> sliderImgs;
    private GridLayoutManager layoutManager;
    // Dot view on the timeline item; null when the stored settings hide the timeline, which is why
    // every use checks for null.
    private View timelineCount;

    // Society ids read from the "societyIds" preference in initCode; logoutFromAllSociety walks it
    // from the end using indexSociety.
    public ArrayList<String> sId;
    // Built only in initCode, and only when "isMore" is false, to reset the stored society lists
    // to the current society alone.
    public ArrayList<String> societyIds;
    public ArrayList<String> societyNames;
    public AppUpdateManager appUpdateManager;
    // Uptime in ms of the latest getMyUnits call; mLastClickTime holds the same value, and
    // refreshNotification measures elapsed time against it.
    public long currentClickTime;
    private long mLastClickTime;
    // Registered in onViewReady; the activity result API requires this to happen before the
    // activity is started, so these registrations stay in onViewReady.
    public ActivityResultLauncher<Intent> waitResultForNotificationActivity;
    public ActivityResultLauncher<Intent> waitResultForVoice;
    public ActivityResultLauncher<Intent> waitResultForAddUnit;
    // Home menu response, first from the "menuHome" cache and then from the server; voice search,
    // getVidId, setClickFormFCMNotification and setIsNewNotification all read it.
    private HomeMenuResponse menuList;
    // Created once and then refreshed with upDate; its list indexes are the positions that
    // checkCall uses to clear a tile's new-notification mark.
    private HomeMenuAdapter homeMenuAdapter;
    // Connectivity receiver, registered in onResume and unregistered in onStop.
    private final BroadcastReceiver myBroadcast = new InternetConnection();
    // Guards the VPN dialog so that repeated checks show it only once; reload starts a new
    // instance, where the flag begins false again.
    public boolean isVPNVisible = false;
    // Holds the dialog built by tenantAgreementOver; the unit and society pickers dismiss it
    // before they switch.
    private Dialog appUpdateDialog;
    // Request code given to startUpdateFlowForResult and matched in onActivityResult.
    public int MY_REQUEST_CODE = 654;

    public String unitIdCurrent;
    // Set true when getSliderData finds no cached slides or fails; the server menu callback then
    // builds the slider from the fresh response.
    private boolean sliderCheck = false;
    // Checked in the server menu callback before the fresh menu is applied to the grid;
    // getMenuData sets it true whenever no cached menu could be shown.
    private boolean val = true;
    private Animation myAnim;
    // Index in sId of the next society to log out; initCode sets it to the last index and each
    // step of logoutFromAllSociety lowers it by one.
    private int indexSociety = 0;

    /*List of Item View Bottom Navigation View*/
    private BottomNavigationItemView itemViewChat;
    private BottomNavigationItemView itemViewTimeline;
    // Showcase steps built in setShowCase; queue holds them in order, and any step's dismiss
    // button cancels the whole queue.
    private FancyShowCaseView fancyShowCaseViewChat;
    private FancyShowCaseView fancyShowCaseViewTimeline;
    private FancyShowCaseView fancyShowCaseViewNotification;
    private FancyShowCaseView fancyShowCaseViewNavigation;
    private FancyShowCaseQueue queue;

    // Three local tiles (timeline, chat, settings) that the voice search can match although they
    // are not part of the server menu.
    private final List<HomeMenuResponse.Appmenu> localListMenu = new ArrayList<>();

    // Asks the runtime to run pending finalizers and collect garbage; both calls are only hints
    // and may free nothing.
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    // Entry point after the layout is ready. It wires the toolbar, drawer and result launchers,
    // then either sends the user to SplashScreen or starts the language check that leads to init.
    // The result launchers are registered after that branch, but the branch only starts
    // asynchronous work or finishes, so they exist before anything can launch them.
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolbar);
        final FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The toggle links the toolbar's navigation button to the drawer; adding it as a drawer
        // listener lets it follow the drawer's open and close state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // A static handle to this activity so other code can call its public refresh and alert
        // methods; onDestroy clears it.
        Delegate.dashBoardActivity = this;
        drawer.addDrawerListener(toggle);
        // Hides the soft keyboard when the drawer starts sliding, opens or changes state, so a
        // keyboard left open by a fragment does not sit over the drawer.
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

        // Drawer menu items only close the drawer (see onNavigationItemSelected); the drawer's
        // actions are wired through the @OnClick handlers instead.
        navigationView.setNavigationItemSelectedListener(this);
        dialogBuilder = new Dialog(DashBoardActivity.this);

        // Posting runs the icon swap after the toggle has set up the toolbar, so the custom
        // side-menu icon is the one left in place.
        toolbar.post(() -> {
            Drawable myDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.side_menu_icon, null);
            toolbar.setNavigationIcon(myDrawable);
        });

        // Routed to this activity's onClick, whose only case starts speech recognition.
        voice_search.setOnClickListener(this);

        // Sharing writes a PNG of the app image and opens a share chooser (see onClickApp).
        tv_share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                tv_share();
            }
        });


        // All three local tiles carry the app-menu id "0". The voice search removes duplicates by
        // that id, so if one phrase matches both timeline and chat, only the tile found first is
        // kept.
        HomeMenuResponse.Appmenu appmenuTimeline = new HomeMenuResponse.Appmenu("0", preferenceManager.getJSONKeyStringObject("timeline"), "timeline", "", "0",
                false, "", true, R.drawable.ic_whatshot_black_24dp,"timeline");

        // Cleared first so the list holds exactly these three tiles.
        localListMenu.clear();
        localListMenu.add(appmenuTimeline);


        HomeMenuResponse.Appmenu appmenuChat = new HomeMenuResponse.Appmenu("0", preferenceManager.getJSONKeyStringObject("chat"), "chat", "", "0",
                false, "", true, R.drawable.chat_icon,"chat");

        localListMenu.add(appmenuChat);

        HomeMenuResponse.Appmenu appmenuSetting = new HomeMenuResponse.Appmenu("0", preferenceManager.getJSONKeyStringObject("settings"), "settings", "", "0",
                false, "", true, R.drawable.ic_settings,"settings");

        localListMenu.add(appmenuSetting);

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(this);

        // Both timestamps start at launch, so a refreshNotification within five minutes of opening
        // the dashboard does not call getMyUnits.
        mLastClickTime = currentClickTime = SystemClock.uptimeMillis();

        // With no current society or no login session, the dashboard cannot show anything, so it
        // hands over to SplashScreen and finishes.
        if (preferenceManager.getCurrentSociety("currentSociety") == null ||
                preferenceManager.getCurrentSociety("currentSociety").trim().length() <= 0 ||
                !preferenceManager.getLoginSession()) {
            startActivity(new Intent(this, SplashScreen.class));
            tools.activity_anim(this);
            finish();
        } else {
            // initCode stores version code 3 once the screen is built, so a stored value other
            // than 3 always re-downloads the strings. With 3 stored, the strings are fetched again
            // only when IS_LANGUAGE_CHANGE is set or the cached JSON for this society is present
            // but blank.
            if (preferenceManager.getVersionCode()==3) {
                if (VariableBag.IS_LANGUAGE_CHANGE) {
                    downloadLanguage();
                } else {
                    String jsonLangKey = languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId());
                    // A null cached value fails the first test and goes straight to init; only a
                    // non-null blank value triggers a download here.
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

        // Logs a select-content analytics event for the dashboard that includes the society name,
        // user name and mobile.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "000");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Dashboard Screen");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "View Data " + preferenceManager.getSocietyName() + "  " + preferenceManager.getUserName() + " " + preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        // A notification screen that returns RESULT_OK must include the "clickAction" extra;
        // requireNonNull throws if that extra is missing.
        waitResultForNotificationActivity = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        String forwardPage = result.getData().getStringExtra("clickAction");
                        // forwardNotification maps the returned action name to a fragment or
                        // activity.
                        forwardNotification(Objects.requireNonNull(forwardPage));
                    }
                });

        // Voice search: it splits the top recognition result into words, matches each word against
        // the server menu and the local tiles, removes duplicates, and then opens a single match
        // directly or lists several matches in the dialog.
        waitResultForVoice = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        List<HomeMenuResponse.Appmenu> filterList = new ArrayList<>();
                        List<HomeMenuResponse.Appmenu> filterListRemoveDup = new ArrayList<>();
                        // The recognizer returns candidate phrases; only the first one is used.
                        ArrayList<String> thingsYouSaid = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String result1 = null;
                        if (thingsYouSaid != null) {
                            result1 = thingsYouSaid.get(0);
                        }
                        // The dialog is shown before filtering so that recySuggest and
                        // img_no_data_found are looked up before the branches below use them.
                        searchMethoughtVoice();

                        // Splits on single spaces; "visitor list" gives the words "visitor" and
                        // "list".
                        String[] s = new String[0];
                        if (result1 != null) {
                            s = result1.split(" ");
                        }

                        // Each word is tested against every tile, so a tile that matches two words
                        // is added twice; the duplicate pass below removes the repeats.
                        for (String s1 : s) {
                            for (int k = 0; menuList != null && k < menuList.getAppmenu().size(); k++) {
                                // A match needs only a substring of either the search title or the
                                // display title, in lower case. An empty word, as produced by two
                                // adjacent spaces, is contained in every title and so matches
                                // every server tile.
                                if (menuList.getAppmenu().get(k).getMenuTitleSearch().toLowerCase().contains(s1.toLowerCase().trim()) || menuList.getAppmenu().get(k).getMenuTitle().toLowerCase().contains(s1.toLowerCase().trim())) {
                                    filterList.add(menuList.getAppmenu().get(k));
                                }
                            }

                            // Local tiles are matched on their search title only.
                            for (int k1 = 0; k1 < localListMenu.size(); k1++) {
                                if (localListMenu.get(k1).getMenuTitleSearch().toLowerCase().contains(s1.toLowerCase().trim())) {
                                    filterList.add(localListMenu.get(k1));
                                }
                            }
                        }

                        if (filterList.size() > 0) {
                            try {
                                boolean isRepeat;

                                // Keeps the first tile seen for each app-menu id, compared without
                                // case. With filterList holding X, Y and X again, the result is X
                                // and Y.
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
                                    // A single match opens straight away with position -1, so
                                    // checkCall clears no tile mark.
                                    if (filterListRemoveDup.size() == 1) {
                                        dialogBuilder.dismiss();
                                        checkCall(-1, filterListRemoveDup.get(0).getMenuClick(), filterListRemoveDup.get(0).getMenuTitle(), false, filterListRemoveDup.get(0).getMenuIcon());
                                    } else {

                                        // Several matches are shown as a three-column grid inside
                                        // the voice dialog.
                                        recySuggest.setVisibility(View.VISIBLE);
                                        img_no_data_found.setVisibility(View.GONE);

                                        recySuggest.setHasFixedSize(true);
                                        recySuggest.setLayoutManager(new GridLayoutManager(this,3));

                                        HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(this, filterListRemoveDup);
                                        recySuggest.setAdapter(homeMenuAdapter);

                                        // A tap closes the dialog and opens the chosen tile
                                        // through checkCall.
                                        homeMenuAdapter.setUpListner((path, menuTitle, position, image) -> {
                                            dialogBuilder.dismiss();
                                            // the tile's own place in the dashboard's list (-1 for a local entry)
                                            checkCall(DashBoardActivity.this.homeMenuAdapter.list.indexOf(filterListRemoveDup.get(position)), path, menuTitle, false, image);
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
                            // No word matched, so the dialog shows its no-data image.
                            img_no_data_found.setVisibility(View.VISIBLE);
                            recySuggest.setVisibility(View.GONE);
                        }
                    }
                });

        // Whatever the registration screen returns, the unit list is fetched again.
        waitResultForAddUnit = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    getMyUnits();
                });

        // The About entry uses the stored app name.
        tv_about.setText("About " + preferenceManager.getCurrentAppName());

        // The About entry is shown only for a white-label build that does not skip the builder
        // home page.
        if (VariableBag.WHITE_LABEL_APP && !VariableBag.WHITE_SKIP_BUILDER_HOME) {
            lin_about.setVisibility(View.VISIBLE);
        } else {
            lin_about.setVisibility(View.GONE);
        }

        // Whether to show the powered-by strip depends on the build's flag.
        if (VariableBag.WHITE_SHOW_POWERED_BY_DASHBOARD) {
            linPowerdBy.setVisibility(View.VISIBLE);
        } else {
            linPowerdBy.setVisibility(View.GONE);
        }

        linPowerdBy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the configured powered-by URL in a browser or other viewer.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(VariableBag.WHITE_CHPL_URL)));
            }
        });
    }

    // Reached after the language strings are ready, also from the download callback. It checks
    // again that a current society is stored before initCode builds the screen.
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
 // for change society

    private void downloadLanguage() {
        // Fetches the translated strings for this society, country and language from the common
        // URL. On success it stores the raw JSON under LANGUAGE plus the society id, and the
        // language id, before calling init. This order means every getJSONKeyStringObject lookup
        // that init triggers reads the new strings.
        tools.showLoading();
        // Uses the main API key and the common URL, not the society's own base URL.
        RestCall rest = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getMainApiKey());
        rest.getLanguageValues("getLanguageValues", preferenceManager.getSocietyId(), preferenceManager.getCountryID(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch ends in a retry prompt; nothing retries on its own.
                        tools.stopLoading();
                        retryLanguageDownload();
                    }

                    @Override
                    public void onNext(Object response) {
                        // Logs the whole language response.
                        Log.e("%%%%%%", "onNext: " + new Gson().toJson(response));
                        tools.stopLoading();
                        // The language id is saved under a key without a society suffix, while
                        // changeSociety saves it with the society id appended.
                        languagePreferenceManager.setKeyValueString("language_id", preferenceManager.getLanguageId());
                        languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId(), new Gson().toJson(response));
                        init();
                    }
                });

    }

    private void retryLanguageDownload() {

        // The isFinishing check keeps the dialog from being shown on a window that is going away.
        // The dialog cannot be cancelled, so retry is the only way forward, and each retry can
        // lead back here until a download succeeds.
        runOnUiThread(() -> {
            if (!isFinishing()) {
                new AlertDialog.Builder(this)
                        .setTitle("Update language")
                        .setMessage("Its seems your device couldn't establish connection with our " +
                                "server, check your internet connection and try again")
                        .setCancelable(false)
                        .setPositiveButton("retry", (di, i) -> {
                            di.dismiss();
                            downloadLanguage();
                        })
                        .show();
            }
        });
    }

    // The Firestore member record is written only when the latest menu response enables Firebase
    // chat.
    private void checkLoginFireBase() {
        Log.e("###", "checkLoginFireBase: " + preferenceManager.getChatUserId());
        if (preferenceManager.getFireBaseChat()) {
            upDateDataFireBase();
        }
    }

    private void upDateDataFireBase() {
        // Writes this user's member document and subscribes the device to the "allUser" topic.
        FirebaseFirestore database = FirebaseFirestore.getInstance();
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // Locale.US keeps the digits in the last-seen stamp ASCII whatever the device locale is;
        // the time is the device's local time.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        String date = sdf.format(new Date());

        // The chat id is the society id followed by the mobile number, so a society id "12" with
        // mobile "5550100" gives "125550100". changeSociety builds the id the same way.
        preferenceManager.setChatUserId(preferenceManager.getSocietyId() + preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        MembersData membersData = new MembersData();
        membersData.setUserChatId(preferenceManager.getChatUserId());
        membersData.setCountryCode(preferenceManager.getKeyValueString(VariableBag.Country_Code));
        membersData.setUserId(preferenceManager.getRegisteredUserId());
        membersData.setPublicMobile(preferenceManager.getKeyValueString(VariableBag.USER_PUBLIC_MOBILE));
        membersData.setUserMobile(preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        membersData.setUserProfile(preferenceManager.getKeyValueString("userProfile"));
        membersData.setUserType(VariableBag.RESIDENT);
        membersData.setGender(preferenceManager.getUserGender());
        membersData.setUserBlockName(preferenceManager.getBlockUnitName());
        membersData.setUserName(preferenceManager.getUserName());
        membersData.setLastSeen(date);
        membersData.setUserToken(preferenceManager.getKeyValueString("token"));
        membersData.setOnline(true);

        // The document path is Society/{societyId}/Members/{chatUserId}. set replaces the whole
        // document, and the stored "userData" copy is updated only after Firestore confirms.
        database.collection("Society")
                .document(preferenceManager.getSocietyId())
                .collection("Members")
                .document(preferenceManager.getChatUserId())
                .set(membersData)
                .addOnSuccessListener(onSuccessListener -> {
                    Log.e("##", "User Created/Updated");
                    preferenceManager.setObject("userData", membersData);
                })
                .addOnFailureListener(onFailureListener -> {
                    Log.e("@@", "Error adding document" + onFailureListener.getLocalizedMessage());
                });

        // Only success is logged for the topic subscription; a failure passes without notice.
        FirebaseMessaging.getInstance().subscribeToTopic("allUser")
                .addOnSuccessListener(unused -> {
                    Log.e("TAG", "Success to subscribe allUser");
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initCode() {
        // Every step below touches views, so the whole body runs on the UI thread, and callers on
        // other threads may call it.
        runOnUiThread(() -> {
            // Only a hint to the garbage collector.
            System.gc();
            // With a VPN active, nothing else is set up; the dialog is shown once and its Retry
            // restarts the activity.
            if (Tools.vpn(DashBoardActivity.this)) {
                if (!isVPNVisible) {
                    isVPNVisible = true;
                    showVPNDialog();
                }
            } else {
                // Fills the drawer and bottom-bar labels from the language strings.
                setData();
                isVPNVisible = false;
                tv_spin_society_name.setTextWithMarquee(preferenceManager.getSocietyName());
                // Records that strings and setup have run for version 3, which sends the next
                // onViewReady straight to init unless a language change is flagged.
                preferenceManager.setVersionCode(3);

                // Unless more societies have been added ("isMore"), the stored id and name lists
                // are reset to the current society only. The contains check on the fresh list
                // always passes.
                if (!preferenceManager.getKeyValueBoolean("isMore")) {
                    societyIds = new ArrayList<>();
                    societyNames = new ArrayList<>();
                    if (!societyIds.contains(preferenceManager.getSocietyId())) {
                        societyIds.add(preferenceManager.getSocietyId());
                        societyNames.add(preferenceManager.getSocietyName());
                        preferenceManager.setArrayList("societyIds", societyIds);
                        preferenceManager.setArrayList("societyNames", societyNames);
                    }
                }
                // sId and names come back as the stored lists, which stay index-aligned with each
                // other.
                sId = preferenceManager.getArrayList("societyIds");
                names = preferenceManager.getArrayList("societyNames");
                // For three stored societies this is 2, so logout-all starts from the last one.
                indexSociety = sId.size() - 1;

                // The no-internet sheet is created once and reused by stateChanged.
                if (dialog == null) {

                    dialog = new BottomSheetDialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.my_customdialog_internet);
                    dialog.setCancelable(false);
                }

                // The notification screen is started for a result so its chosen action can be
                // forwarded (see waitResultForNotificationActivity).
                fram_noti.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Intent notificationIntent = new Intent(DashBoardActivity.this, NotificationActivity.class);
                        waitResultForNotificationActivity.launch(notificationIntent);
                    }
                });
                // With more than one stored society, the current one is looked up in sId and
                // loaded; if it is not in sId, nothing is loaded here. With one society, the
                // current id is loaded directly.
                if (preferenceManager.getCurrentSociety("currentSociety") != null && preferenceManager.getCurrentSociety("currentSociety").trim().length() > 0) {
                    if (sId.size() > 1) {
                        for (int i = 0; i < sId.size(); i++) {
                            if (sId.get(i).equalsIgnoreCase(preferenceManager.getCurrentSociety("currentSociety"))) {
                                changeSociety(sId.get(i), false, "", "", "", "", "");
                                break;
                            }
                        }
                    } else if (preferenceManager.getCurrentSociety("currentSociety") != null && preferenceManager.getCurrentSociety("currentSociety").length() > 0) {
                        changeSociety(preferenceManager.getCurrentSociety("currentSociety"), false, "", "", "", "", "");
                    } else {
                        changeSociety(sId.get(0), false, "", "", "", "", "");
                    }
                } else {
                    // No current society is stored, so the loader is shown and the society id from
                    // the login is loaded instead.
                    tools.showLoading();
                    changeSociety(preferenceManager.getSocietyId(), false, "", "", "", "", "");
                }

                Log.e("##", preferenceManager.getRegisteredUserId());
                // A registered user id or society id of "0" means no usable login, so the user
                // goes back to SplashScreen.
                if (preferenceManager.getRegisteredUserId().equalsIgnoreCase("0") ||
                        preferenceManager.getSocietyId().equalsIgnoreCase("0")) {
                    startActivity(new Intent(DashBoardActivity.this, SplashScreen.class));
                    tools.activity_anim(this);
                    finish();
                } else {
                    tv_userName.setTextWithMarquee(preferenceManager.getUserName());
                    Tools.displayShapeableImageViewURL(this, adminPic, preferenceManager.getKeyValueString("userProfile"));
                    // The avatar opens the profile fragment, closes the drawer and hides the
                    // member-search icon that MemberFragment turns on.
                    adminPic.setOnClickListener(v -> {
                        addFrag(new NewProfileFragment(), preferenceManager.getJSONKeyStringObject("my_profile"));
                        drawer.closeDrawer(GravityCompat.START);
                        if (search_member != null) {
                            search_member.setVisibility(View.GONE);
                        }
                    });

                    // CHAT_ACCESS and TIMELINE_ACCESS hold true when access is denied, so each
                    // screen opens only while its flag is false. Returning false for chat and
                    // timeline keeps the bar from marking them selected, because they open
                    // separate activities; seasonal greetings returns true because it is shown
                    // inside this activity.
                    navigation.setOnItemSelectedListener(item -> {
                        switch (item.getItemId()) {
                            case R.id.navigation_chat:
                                if (!preferenceManager.getKeyValueBoolean(VariableBag.CHAT_ACCESS)) {
                                    if (preferenceManager.getFireBaseChat()) {
                                        startActivity(new Intent(this, ChatRecentMainActivity.class));
                                    } else {
                                        startActivity(new Intent(this, ChatMainActivity.class));
                                    }
                                    // Resets the dashboard to its home view, so that is what shows
                                    // when the user comes back from chat.
                                    viewHome();
                                } else {
                                    Tools.toast(this, "Access Denied", VariableBag.ERROR);
                                }
                                return false;
                            case R.id.navigation_shop:
                                menuSeasonalGreetings();
                                return true;
                            case R.id.navigation_gifts:
                                if (!preferenceManager.getKeyValueBoolean(VariableBag.TIMELINE_ACCESS)) {
                                    startActivity(new Intent(this, NewsFeedActivity.class));
                                } else {
                                    Tools.toast(this, "Access Denied", VariableBag.ERROR);
                                }
                                return false;
                        }
                        return false;
                    });

                    // Child 0 of the bottom bar is its menu view. Children 1 and 2 are taken as
                    // the timeline and chat items, so these indexes must follow the item order in
                    // the menu resource.
                    BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) navigation.getChildAt(0);
                    View v2 = bottomNavigationMenuView.getChildAt(2); // number of menu from left
                    View v1 = bottomNavigationMenuView.getChildAt(1); // number of menu from left
                    itemViewChat = (BottomNavigationItemView) v2;
                    itemViewTimeline = (BottomNavigationItemView) v1;
                    // The unread chat badge is added only when the stored settings do not hide
                    // chat; otherwise tvHomeChatCount stays null.
                    if (!preferenceManager.getMenuChat()) {
                        View nested = LayoutInflater.from(this).inflate(R.layout.unread_message_layout, bottomNavigationMenuView, false);
                        tvHomeChatCount = (AppCompatTextView) nested.findViewById(R.id.tvUnreadChats);
                        if (itemViewChat != null) {
                            itemViewChat.addView(nested);
                        }

                    }

                    // The timeline dot is added only when the timeline is not hidden; otherwise
                    // timelineCount stays null.
                    if (!preferenceManager.getMenuTimeline()) {
                        View nested = LayoutInflater.from(this).inflate(R.layout.unread_dot_layout, bottomNavigationMenuView, false);
                        timelineCount = nested.findViewById(R.id.tvUnreadView);
                        if (itemViewTimeline != null) {
                            itemViewTimeline.addView(nested);
                        }
                    }
                    // deepLink
                    Intent intent = getIntent();
                    final Bundle extras = intent.getExtras();
                    // Clears any SOS notification that is still posted once the dashboard opens.
                    if (VariableBag.visitorNotificationNM != null) {
                        VariableBag.visitorNotificationNM.cancel(VariableBag.SOS_NOTIFICATION_ID);
                    }
                    // The second setLayoutManager replaces the first; a one-column grid lays items
                    // out like a vertical list.
                    recy_menu_nav.setLayoutManager(new LinearLayoutManager(this));
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                    recy_menu_nav.setHasFixedSize(true);
                    recy_menu_nav.setLayoutManager(gridLayoutManager);
                    // Loads the stored back-banner value into the shared VariableBag field.
                    VariableBag.BACKIMG = preferenceManager.getBackBanner();
                    try {
                        if (extras != null) {
                            // A notification for a different, non-zero society first switches
                            // society and hands the remaining extras to changeSociety, which acts
                            // on them after the switch.
                            if (extras.getString("society_id") != null && !extras.getString("society_id").equalsIgnoreCase("0") && !extras.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId())) {
                                Log.e("%%%%%%", "initCode: change " + extras.getString("society_id"));
                                changeSociety(extras.getString("society_id"), true, extras.getString("callVid"), extras.getString("otime"), extras.getString("sos_by"), extras.getString("sos_title"), extras.getString("menuClick"));
                            } else if (Objects.requireNonNull(extras.getString("callVid")).equalsIgnoreCase("4")) {
                                Dialog dialog1 = new Dialog(this);
                                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                Objects.requireNonNull(dialog1.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                                dialog1.setCancelable(false);
                                dialog1.setContentView(R.layout.dialog_sos_view);
                                TextView tvName = dialog1.findViewById(R.id.tv_userName);
                                ImageView close_dialog = dialog1.findViewById(R.id.close_dialog);
                                TextView tv_time = dialog1.findViewById(R.id.tv_time);
                                tv_time.setText("" + extras.getString("otime"));
                                close_dialog.setOnClickListener(view -> {
                                    dialog1.dismiss();
                                });
                                // The name line reads as the sender followed by "for (title)",
                                // e.g. "A  for  (Fire)".
                                tvName.setText(extras.getString("sos_by") + "" + "  for  " + "(" + extras.getString("sos_title") + ")");

                                dialog1.show();
                            } else if (Objects.requireNonNull(extras.getString("callVid")).equalsIgnoreCase("6")) {
                                // "menuClick" names the menu screen and "clickAction" is passed on
                                // as the discussion id used for the discussion detail page.
                                setClickFormFCMNotification(extras.getString("menuClick"), extras.getString("clickAction"));
                            } else if (Objects.requireNonNull(extras.getString("callVid")).equalsIgnoreCase("7")) {
                                openVisitorFragment();
                            } else if (Objects.requireNonNull(extras.getString("callVid")).equalsIgnoreCase("13")) {
                                openComplainFragment();
                            } else if (Objects.requireNonNull(extras.getString("callVid")).equalsIgnoreCase("14")) {
                                openDiscussionFragment();
                            } else if (Objects.requireNonNull(extras.getString("callVid")).equalsIgnoreCase("8")) {
                                openChildFragment();
                            } else if (Objects.requireNonNull(extras.getString("callVid")).equalsIgnoreCase("10")) {
                                openNoticeBoardFragment();
                            } else if (Objects.requireNonNull(extras.getString("callVid")).equalsIgnoreCase("9")) {
                                // Same inverted access flag as the bottom bar: the timeline opens
                                // only when TIMELINE_ACCESS is false, at the post index "pos"
                                // (default 0).
                                if (!preferenceManager.getKeyValueBoolean(VariableBag.TIMELINE_ACCESS)) {
                                    Intent intent1 = new Intent(this, NewsFeedActivity.class);
                                    intent1.putExtra("pos", extras.getInt("pos", 0));
                                    startActivity(intent1);
                                } else {
                                    Tools.toast(this, "Access Denied", VariableBag.ERROR);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while reading the extras, including a missing callVid, is
                        // logged and the dashboard stays on its home view.
                        e.printStackTrace();
                        Tools.log("@@inten", "" + e.getMessage());
                    }
                    // Creates instance of the manager.
                    appUpdateManager = AppUpdateManagerFactory.create(this);
                    // Returns an intent object that you use to check for an update.
                    Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                    // Checks that the platform will allow the specified type of update.
                    appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                        // Starts the blocking update flow only when the store reports an update
                        // and allows the immediate type; its result comes back through
                        // onActivityResult with MY_REQUEST_CODE.
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                            try {
                                // A failure to start the flow is printed and the dashboard carries
                                // on as usual.
                                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, DashBoardActivity.this, MY_REQUEST_CODE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    try {
                        // The secure setting lists enabled notification listeners as one string;
                        // if it contains this package name, the app has notification access. The
                        // result is only logged.
                        String flat = Settings.Secure.getString(this.getContentResolver(), "enabled_notification_listeners");
                        String pkgName = this.getPackageName();
                        if (flat != null && flat.contains(pkgName)) {
                            Tools.log("ACC", "Have Notification access");
                        } else {

                            Tools.log("ACC", "Don't Have Notification access");

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Runs on each initCode while app notifications are disabled, so the prompt can
                // appear again after every society switch or logout step that calls initCode.
                if (!getNotificationPermission())
                    showNotificationPermissionDialog();
            }
        });
    }

    public void openComplainFragment() {
        // The instance is stored so refreshComplaint can reach it.
        complainFragment = new ComplainFragment();
        addFrag(complainFragment, preferenceManager.getJSONKeyStringObject("complaints"));
    }

    // method to get the navigation bar height
    public static int getNavBarHeight(Context context) {
        // Returns the system navigation bar height in pixels, or 0 when the platform resource is
        // not found.
        int result = 0;
        // Looks the dimension up by name in the "android" package, so the value comes from the
        // platform resources, not the app's own.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // Shows an indefinite Snackbar whose default content is covered by a custom two-button view;
    // it stays until one of the buttons dismisses it.
    private void showNotificationPermissionDialog() {
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The same language string feeds the Snackbar's own text and the custom view's message.
        String message = preferenceManager.getJSONKeyStringObject("notification_request");
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, BaseTransientBottomBar.LENGTH_INDEFINITE);
        // the snackbar's own layout, filled with a custom view below
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        int navBarHeight = getNavBarHeight(this);
        // shift the bottom margin by the navigation bar height
        FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        // A bottom margin of 50 px minus the navigation bar height; for a 126 px bar that is -76,
        // which moves the bar 76 px lower, and with no bar it is +50.
        parentParams.setMargins(0, 0, 0, -navBarHeight + 50);
        snackbarLayout.setLayoutParams(parentParams);
        // No padding, so the custom view fills the Snackbar edge to edge.
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.setLayoutParams(parentParams);
        // Inflated with no parent; it gets its layout params when it is added to the Snackbar
        // layout below.
        final View sbView = getLayoutInflater().inflate(R.layout.notification_enable_view, null);

        TextView textView = (TextView) sbView.findViewById(R.id.message_text_view);
        textView.setText(preferenceManager.getJSONKeyStringObject("notification_request"));
        TextView firstButtonTextView = (TextView) sbView.findViewById(R.id.first_text_view);
        firstButtonTextView.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        firstButtonTextView.setOnClickListener(view -> {
            Log.d("Allow", "showTwoButtonSnackbar() : allow clicked");
            snackbar.dismiss();
        });
        TextView secondButtonTextView = (TextView) sbView.findViewById(R.id.second_text_view);
        secondButtonTextView.setText(preferenceManager.getJSONKeyStringObject("open_settings"));
        // Opens this app's system settings page, where notifications can be switched on.
        secondButtonTextView.setOnClickListener(view -> {
            Log.d("Deny", "showTwoButtonSnackbar() : deny clicked");
            snackbar.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });

        // The custom view is added to the Snackbar's own layout, so the Snackbar still handles
        // showing and dismissing it.
        snackbarLayout.addView(sbView, layoutparams);
        snackbar.show();
    }

    private void setData() {
        // The version label always shows 3, the same number this class uses for its version
        // checks.
        tv_version.setText(preferenceManager.getCurrentAppName() + " - V." + 3 + " ");
        tv_menu_name.setText(preferenceManager.getJSONKeyStringObject("home"));
        tvMenuMyActivity.setText(preferenceManager.getJSONKeyStringObject("my_activities"));
        tvMenuSeasonalGreetings.setText(preferenceManager.getJSONKeyStringObject("seasonal_greetings"));
        tvMenuSettings.setText(preferenceManager.getJSONKeyStringObject("settings"));
        tvMenuReminder.setText(preferenceManager.getJSONKeyStringObject("reminder"));
        tvMenuRateApp.setText(preferenceManager.getJSONKeyStringObject("rate_app"));
        tv_share.setText(preferenceManager.getJSONKeyStringObject("share_app"));
        tv_add_more_society.setText(preferenceManager.getJSONKeyStringObject("add_more"));
        tv_add_more_unit.setText(preferenceManager.getJSONKeyStringObject("add_more"));
        tv_logout.setText(preferenceManager.getJSONKeyStringObject("logout"));
        tvMyWallet.setText(preferenceManager.getJSONKeyStringObject("my_wallet"));
        tvMenuMyTransection.setText(preferenceManager.getJSONKeyStringObject("my_transaction"));

        tvBuildingName.setText(preferenceManager.getJSONKeyStringObject("society"));
        tvUnitName.setText(preferenceManager.getJSONKeyStringObject("unit"));

        ///////////// bottom menu name changes
        navigation.getMenu().findItem(R.id.navigation_shop).setTitle(preferenceManager.getJSONKeyStringObject("seasonal_greetings"));
        navigation.getMenu().findItem(R.id.navigation_gifts).setTitle(preferenceManager.getJSONKeyStringObject("timeline"));
        navigation.getMenu().findItem(R.id.navigation_chat).setTitle(preferenceManager.getJSONKeyStringObject("chat"));
    }

    // Loads the society stored under key (a society id) into the active preferences and refreshes
    // the whole dashboard for it. The last five arguments matter only when dd is true: notify_type
    // picks a follow-up action, time, title and relation fill the SOS dialog, and visitorId is
    // passed as the menu tag to setClickFormFCMNotification.
    @SuppressLint("all")
    public void changeSociety(String key, boolean dd, String notify_type, String time, String title, String relation, String visitorId) {
        runOnUiThread(() -> {
            // Each society's login response is stored under its own id; its absence or a society
            // id of "0" means the society cannot be loaded.
            LoginResponse loginResponse = preferenceManager.getObject(key, LoginResponse.class);
            // An unusable stored society ends the session. With several societies, all of them are
            // logged out one by one; with one, only the current login is logged out and the
            // preferences are cleared.
            if (loginResponse == null || loginResponse.getSocietyId() == null || loginResponse.getSocietyId().equalsIgnoreCase("0")) {
                Tools.toast(DashBoardActivity.this, "" + preferenceManager.getJSONKeyStringObject("your_society_facing_some_technical_issues"), VariableBag.ERROR);
                if (sId != null && sId.size() > 1) {
                    tools.showLoading();
                    logoutFromAllSociety(sId);
                } else {
                    tools.showLoading();
                    if (VariableBag.visitorNotificationNM != null) {
                        VariableBag.visitorNotificationNM.cancelAll();
                    }
                    getCallSociety().user_logout("user_logout", preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getLanguageId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<CommonResponse>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    tools.stopLoading();
                                    Tools.toast(DashBoardActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                }

                                @Override
                                public void onNext(CommonResponse response) {
                                    tools.stopLoading();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(response);
                                    // Only a "200" status clears the stored data and returns to
                                    // SplashScreen; any other status shows the server message and
                                    // leaves the user here.
                                    if (response.getStatus().equalsIgnoreCase("200")) {
                                        preferenceManager.clearPreferences();
                                        startActivity(new Intent(DashBoardActivity.this, SplashScreen.class));
                                        tools.activity_anim(DashBoardActivity.this);
                                        finish();
                                    } else {
                                        Tools.toast(DashBoardActivity.this, "" + response.getMessage(), VariableBag.ERROR);
                                    }
                                }
                            });
                }
            } else {
                // Makes key's society the current one before any of its values are copied.
                preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
                // If the new society has no language JSON yet (null or under 10 characters, such
                // as "{}"), the strings of the society in use are copied to it. This has to run
                // before setSocietyId below, because getSocietyId still returns the previous
                // society at this point.
                String lang = languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + loginResponse.getSocietyId());
                if (lang == null || lang.length() < 10) {
                    languagePreferenceManager.setKeyValueString("language_id" + loginResponse.getSocietyId(), preferenceManager.getLanguageId());
                    languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + loginResponse.getSocietyId(), languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId()));
                }
                // Hidden until getMyUnits decides whether the notification dot applies to this
                // society.
                tv_noti_count.setVisibility(View.GONE);
                preferenceManager.setRegisteredUserId(loginResponse.getUserId());
                preferenceManager.setSocietyId(loginResponse.getSocietyId());
                preferenceManager.setBaseUrl(loginResponse.getBase_url());
                preferenceManager.setApikey(loginResponse.getApiKey());
                preferenceManager.setKeyValueString(VariableBag.USER_ID, loginResponse.getUserId());
                preferenceManager.setKeyValueString("userProfile", loginResponse.getUserProfilePic());
                preferenceManager.setKeyValueString("firstName", loginResponse.getUserFirstName());
                preferenceManager.setKeyValueString("lastName", loginResponse.getUserLastName());
                preferenceManager.setKeyValueString(VariableBag.FULL_NAME, loginResponse.getUserFirstName() + " " + loginResponse.getUserLastName());
                preferenceManager.setKeyValueString("email", loginResponse.getUserEmail());
                preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
                preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountry_code());
                preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
                preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, loginResponse.getPublic_mobile());
                preferenceManager.setUserGender(loginResponse.getGender());
                preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());

                preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
                preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
                preferenceManager.setKeyValueString("memberSub", loginResponse.getMemberStatus());
                // "privecy" is true when the mobile number is not public, i.e. public_mobile is
                // anything but "1".
                preferenceManager.setKeyValueBoolean("privecy", !loginResponse.getPublic_mobile().equalsIgnoreCase("1"));
                preferenceManager.setKeyValueBoolean("visitor_approved", loginResponse.getVisitorApproved().equalsIgnoreCase("1"));
                tv_spin_society_name.setTextWithMarquee(loginResponse.getSocietyName());
                preferenceManager.setSocietyCity(loginResponse.getCityName());

                /// Get Society Address
                preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
                preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
                preferenceManager.setKeyValueString("society_longitude", loginResponse.getSocietyLongitude());

                // When the login has no country id, the default country is used and the stored
                // state and city ids are left as they were.
                if (loginResponse.getCountryId() != null && loginResponse.getCountryId().length() > 0) {
                    preferenceManager.setCountryID(loginResponse.getCountryId());
                    preferenceManager.setStateID(loginResponse.getStateId());
                    preferenceManager.setCityID(loginResponse.getCityId());
                } else {
                    preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
                }
                // Same chat id scheme as upDateDataFireBase: society id followed by mobile number.
                preferenceManager.setChatUserId(loginResponse.getSocietyId() + loginResponse.getUserMobile());
                preferenceManager.setKeyValueString("userType", loginResponse.getUserType());
                preferenceManager.setAboutSelf(loginResponse.getAboutBusiness());
                if (loginResponse.getMemberDateOfBirth() != null) {
                    preferenceManager.setKeyValueString("dob", loginResponse.getMemberDateOfBirth());
                }
                preferenceManager.setKeyValueString("baseUrl", loginResponse.getBase_url());
                Tools.log("*** URL BASE - ", loginResponse.getBase_url());
                preferenceManager.setObject("familyMembar", loginResponse.getMember());
                preferenceManager.setObject("emergencyNum", loginResponse.getEmergency());
                // Crash reports carry the society, base URL, user id and the full login response
                // of the society just loaded.
                FirebaseCrashlytics.getInstance().setCustomKey("SocietyId", preferenceManager.getSocietyId());
                FirebaseCrashlytics.getInstance().setCustomKey("SocietyName", preferenceManager.getSocietyName());
                FirebaseCrashlytics.getInstance().setCustomKey("BaseUrl", preferenceManager.getBaseUrl());
                FirebaseCrashlytics.getInstance().setCustomKey("UserId", preferenceManager.getRegisteredUserId());
                FirebaseCrashlytics.getInstance().setCustomKey("CurrentLoginResponse", new Gson().toJson(loginResponse));
                FirebaseCrashlytics.getInstance().setUserId(preferenceManager.getSocietyId() + "");
                tv_userName.setTextWithMarquee(preferenceManager.getUserName());
                Log.e("%%%%", "changeSociety: " + preferenceManager.getKeyValueString(VariableBag.Country_Code) + preferenceManager.getKeyValueString(VariableBag.USER_Mobile) +
                        "  " + preferenceManager.getRegisteredUserId() + "    " + preferenceManager.getSocietyId() + "     " + preferenceManager.getUnitId());

                // Both methods draw from cache first and then fetch from the server, so the screen
                // shows the new society at once and refreshes when the replies arrive.
                getSliderData();
                getMenuData();

                // getMyUnits resets the refresh timestamp at once because this code is already on
                // the UI thread, so the refreshNotification below finds almost no time elapsed and
                // skips its own unit fetch.
                getMyUnits();
                refreshNotification();
                // Labels are set again so they come from the newly loaded society's strings.
                setData();
                // the version check runs at most once per day
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                String strDate = "" + sdf.format(Calendar.getInstance().getTime());
                // The date is saved before the request, so a failed version request is not retried
                // the same day.
                if (!strDate.equalsIgnoreCase(preferenceManager.getKeyValueString("versionCall"))) {
                    preferenceManager.setKeyValueString("versionCall", strDate);
                    // A white-label build asks with its default society id; other builds send "0".
                    callMainUrl.getVersion("1", "getVersion", VariableBag.WHITE_LABEL_APP ? VariableBag.WHITE_DEFAULT_SOCIETY_ID : "0", "1")
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread()).subscribe(new Subscriber<VersionResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(VersionResponse response) {
                            runOnUiThread(() -> {
                                Gson gson = new Gson();
                                String json = gson.toJson(response);
                                if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("200")) {
                                    // Stores the key from the version reply in the language
                                    // preferences.
                                    languagePreferenceManager.setKeyValueString(VariableBag.MAIN_KEY, response.getIncKey() + "");
                                    int version = Integer.parseInt(response.getVersionName());
                                    int language_version = Integer.parseInt(response.getLanguageVersion());
                                    preferenceManager.setBackBanner(response.getBackBanner());
                                    preferenceManager.setKeyValueString("ViewStatus", response.getViewStatus());
                                    preferenceManager.setKeyValueString("ActiveStatus", response.getActiveStatus());
                                    preferenceManager.setKeyValueString("AdvertisementUrl", response.getAdvertisementUrl());
                                    preferenceManager.setKeyValueString(VariableBag.SHARE_APP_CONTENT, response.getShare_app_content());
                                    VariableBag.BACKIMG = response.getBackBanner();
                                    // The installed version is treated as 3; a server version of 4
                                    // or more opens the blocking update dialog, and 3 or less only
                                    // logs.
                                    if (3 >= version) {
                                        Tools.log("@@", "onNext: " + version);
                                    } else {
                                        showForceUpdateDialog(response.getVersionNameView());
                                    }

                                    // A stored language version of 0 or less always counts as a
                                    // change; otherwise a change means the server version is
                                    // higher, e.g. stored 5 with server 6. A change triggers a new
                                    // language download.
                                    int install_language = preferenceManager.getVersionLanguageCode();

                                    if (install_language > 0) {
                                        VariableBag.IS_LANGUAGE_CHANGE = preferenceManager.getVersionLanguageCode() < language_version;
                                    } else {
                                        VariableBag.IS_LANGUAGE_CHANGE = true;
                                    }

                                    preferenceManager.setVersionLanguageCode(language_version);

                                    if (VariableBag.IS_LANGUAGE_CHANGE) {
                                        downloadLanguage();
                                    }

                                }
                            });

                        }
                    });
                }
                // dd is true only for notification switches. "4" shows the SOS dialog, "6" follows
                // the menu tag, "7" opens visitors and "8" opens child security; other values do
                // nothing.
                if (dd) {

                    if (notify_type.equalsIgnoreCase("4")) {
                        Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_sos_view);
                        TextView tv_userName = dialog.findViewById(R.id.tv_userName);
                        ImageView close_dialog = dialog.findViewById(R.id.close_dialog);
                        TextView tv_time = dialog.findViewById(R.id.tv_time);
                        tv_time.setText("" + time);
                        close_dialog.setOnClickListener(v -> dialog.dismiss());
                        tv_userName.setText(title + "  for  (" + relation + ")");
                        dialog.show();
                    } else if (notify_type.equalsIgnoreCase("6")) {
                        // visitorId holds the "menuClick" extra from initCode here, and the
                        // discussion id is left empty.
                        setClickFormFCMNotification(visitorId, "");
                    } else if (notify_type.equalsIgnoreCase("7")) {
                        openVisitorFragment();
                    } else if (notify_type.equalsIgnoreCase("8")) {
                        openChildFragment();
                    }
                }
                // Stops the loader that callers such as the society picker start; the early
                // failure path above stops it in its own callbacks.
                tools.stopLoading();
            }
        });

    }

    // Rebuilds the slider from the cached "sliderResponse" object. When nothing is cached or
    // reading it fails, sliderCheck tells the server menu callback to build the slider itself.
    private void getSliderData() {
        sliderImgs = new ArrayList<>();
        try {
            // The slider is cached as a whole HomeMenuResponse, the same object the menu request
            // returns.
            HomeMenuResponse homeMenuResponce = preferenceManager.getObject("sliderResponse", HomeMenuResponse.class);
            if (homeMenuResponce != null && homeMenuResponce.getSlider() != null && homeMenuResponce.getSlider().size() > 0) {
                sliderImgs.addAll(homeMenuResponce.getSlider());
                ImageSliderInfiniteAdapter adapter = new ImageSliderInfiniteAdapter(this, sliderImgs, true);
                viewPager.setAdapter(adapter);
                // Each indicator dot is a 15 × 15 px view with a selected or unselected
                // background.
                indicator.setHighlighterViewDelegate(container -> {

                    View view = new View(DashBoardActivity.this);
                    view.setLayoutParams(new FrameLayout.LayoutParams(15, 15));
                    view.setBackgroundResource(R.drawable.circle_selected);
                    return view;
                });
                indicator.setUnselectedViewDelegate(container -> {

                    View view = new View(DashBoardActivity.this);
                    view.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
                    view.setBackgroundResource(R.drawable.circle_unselected);
                    return view;
                });
                // Forwards page-scroll progress to the indicator so its highlight moves along with
                // swipes.
                viewPager.setOnIndicatorProgress((selectingPosition, progres) -> {
                    indicator.onPageScrolled(selectingPosition, progres);
                    return null;
                });
                indicator.updateIndicatorCounts(viewPager.getIndicatorCount());

                viewPager.resumeAutoScroll();
                // A tapped slide opens its advertisement dialog, unless the one opened earlier
                // from here is still visible.
                adapter.setUpInterface((position, homeMenuResponce1) -> {
                    if (homeMenuResponce1 != null) {
                        if (advertisementDialogFragment != null && advertisementDialogFragment.isVisible()) {
                            Log.e("$$$$", "getSliderData: all ready view");
                        } else {
                            advertisementDialogFragment = new AdvertisementDialogFragment(homeMenuResponce1);
                            advertisementDialogFragment.show(getSupportFragmentManager(), "");
                        }
                    }
                });

            } else {
                // No cached slides, so the menu callback is left to fill the slider.
                sliderCheck = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            sliderCheck = true;
        }
    }

    private void getMenuData() {

        // Every menu load starts from the home view.
        viewHome();
        layoutManager = new GridLayoutManager(DashBoardActivity.this, 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, the notifyItemChanged calls in checkCall and setIsNewNotification
        // redraw a tile without a change animation.
        recyclerView.setItemAnimator(null);

        try {


            // The cached menu from the last successful request, so the grid appears before the
            // network replies.
            menuList = (HomeMenuResponse) preferenceManager.getObject("menuHome", HomeMenuResponse.class);
            if (menuList != null) {
                if (menuList.isUnderConstruction()) {
                    setUpUnderConstructionView();
                } else {
                    if (menuList.getAppmenu() != null && menuList.getAppmenu().size() > 0) {
                        ps_bar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        linUnderConstruction.setVisibility(View.GONE);

                        // An existing adapter only gets the new list; span sizes are set only when
                        // the adapter is first created.
                        if (homeMenuAdapter != null) {
                            homeMenuAdapter.upDate(menuList.getAppmenu());
                        } else {
                            // When the tile count is not a multiple of 3, the last tile is widened
                            // to fill its row and all others span 1. For an even count: 4 tiles
                            // gives a last span of 3 because (4 - 1) % 3 == 0 (rows of 3 and 1),
                            // and 8 tiles gives 2 because 7 % 3 == 1 (last row 1 + 2).
                            if (menuList.getAppmenu().size() % 3 != 0) {
                                if (menuList.getAppmenu().size() % 2 == 0) {
                                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                        @Override
                                        public int getSpanSize(int position) {
                                            return position == menuList.getAppmenu().size() - 1 ? (menuList.getAppmenu().size() - 1) % 3 == 0 ? 3 : 2 : 1;
                                        }
                                    });
                                } else {
                                    Tools.log("@@", "initCodeMenu: 2");
                                    // Odd counts that are not multiples of 3 always give size - 1
                                    // even, so the last span is 3 or 2: 7 tiles gives 3, since 6 %
                                    // 3 == 0, and 5 tiles gives 2 (rows 3, then 1 + 2).
                                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                        @Override
                                        public int getSpanSize(int position) {
                                            int cols = 1;
                                            if (position == menuList.getAppmenu().size() - 1) {
                                                if ((menuList.getAppmenu().size() - 1) % 3 == 0) {
                                                    cols = 3;
                                                } else if ((menuList.getAppmenu().size() - 1) % 2 == 0) {
                                                    cols = 2;
                                                }
                                            }
                                            return cols;
                                        }
                                    });
                                }

                            }
                            homeMenuAdapter = new HomeMenuAdapter(this, menuList.getAppmenu());
                            recyclerView.setAdapter(homeMenuAdapter);
                        }

                        // Every tile tap goes to checkCall with the adapter position.
                        homeMenuAdapter.setUpListner((menuId, menuName, position, menuLink) -> {
                            checkCall(position, menuId, menuName, false, menuLink);

                        });
                        checkMenuStatusHide();
                    } else {
                        // No tiles in the cache: the progress bar shows until the server replies.
                        ps_bar.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        linUnderConstruction.setVisibility(View.GONE);
                        val = true;
                    }
                }
            } else {
                ps_bar.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                linUnderConstruction.setVisibility(View.GONE);
                val = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Tools.log("society id", "getMenuData: " + preferenceManager.getSocietyId());
        Tools.log("VPN Local", "getVPNCheck: " + preferenceManager.getVPNCheck());

        // With a VPN active, no menu request is made.
        if (Tools.vpn(DashBoardActivity.this)) {
            if (!isVPNVisible) {
                isVPNVisible = true;
                showVPNDialog();
            }
        } else {
            // The menu request uses the common URL and main API key, and sends society, user,
            // unit, location and language.
            RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getMainApiKey())
                    .getHomeMenu("getAppMenu", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getCountryID(), preferenceManager.getStateID(), preferenceManager.getCityID(), "android", preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<HomeMenuResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(HomeMenuResponse homeMenuResponse) {

                            runOnUiThread(() -> {

                                Gson gson = new Gson();
                                String json = gson.toJson(homeMenuResponse);

                                try {
                                    if (homeMenuResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                        preferenceManager.setBgSplashUrl(homeMenuResponse.getSp_bg_url());
                                        preferenceManager.setBgSplashColorCode(homeMenuResponse.getSp_bg_colour_code());

                                        // The Firebase chat flag must be saved before
                                        // checkLoginFireBase, which reads it.
                                        preferenceManager.setFireBaseChat(homeMenuResponse.isChatFirebase());
                                        checkLoginFireBase();

                                        // A blank custom name falls back to the app_name resource.
                                        if (homeMenuResponse.getCustomAppName() != null && homeMenuResponse.getCustomAppName().trim().length() > 0)
                                            preferenceManager.setAppCurrentName(homeMenuResponse.getCustomAppName());
                                        else
                                            preferenceManager.setAppCurrentName(getString(R.string.app_name));

                                        tv_society_name.setText(preferenceManager.getCurrentAppName());

                                        // From here on, voice search, tutorial lookup and
                                        // notification routing use the server menu.
                                        menuList = homeMenuResponse;
                                        VariableBag.chatVideo = homeMenuResponse.getChatVideo();
                                        VariableBag.timeVideo = homeMenuResponse.getTimelineVideo();
                                        VariableBag.settingVideo = homeMenuResponse.getSettingVideo();

                                        // A new festival date resets "isFirst", so the popup may
                                        // show again for the new festival.
                                        if (!preferenceManager.getKeyValueString(VariableBag.FESTIVAL_DATE).equalsIgnoreCase(homeMenuResponse.getFestivalDate())) {
                                            preferenceManager.setKeyValueString(VariableBag.FESTIVAL_DATE, homeMenuResponse.getFestivalDate());
                                            preferenceManager.setKeyValueBoolean("isFirst", false);
                                        }

                                        preferenceManager.setKeyValueString("ViewStatus", homeMenuResponse.getViewStatus());
                                        preferenceManager.setKeyValueString("ActiveStatus", homeMenuResponse.getActiveStatus());
                                        preferenceManager.setKeyValueString("AdvertisementUrl", homeMenuResponse.getAdvertisementUrl());

                                        // With active status "1", a view status of "0" shows the
                                        // popup every time and resets "isFirst"; any other view
                                        // status shows it only while "isFirst" is false.
                                        if (homeMenuResponse.getActiveStatus() != null && homeMenuResponse.getActiveStatus().equals("1")) {
                                            if (homeMenuResponse.getViewStatus().equals("0")) {

                                                preferenceManager.setKeyValueBoolean("isFirst", false);

                                                try {
                                                    PopUpFragment popUpFragment = new PopUpFragment(homeMenuResponse.getAdvertisementUrl());
                                                    popUpFragment.show(getSupportFragmentManager(), "");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                if (!preferenceManager.getKeyValueBoolean("isFirst")) {
                                                    try {
                                                        PopUpFragment popUpFragment = new PopUpFragment(homeMenuResponse.getAdvertisementUrl());
                                                        popUpFragment.show(getSupportFragmentManager(), "");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                        if (homeMenuResponse.getStatus().equalsIgnoreCase("200")) {

                                            if (homeMenuResponse.getSlider() != null && homeMenuResponse.getSlider().size() > 0) {
                                                // The slider is built here only when the cache had
                                                // none (sliderCheck). The cache is then refreshed
                                                // below and getSliderData rebuilds it from that.
                                                if (sliderCheck) {
                                                    sliderImgs.addAll(homeMenuResponse.getSlider());
                                                    ImageSliderInfiniteAdapter imageSliderAdapter = new ImageSliderInfiniteAdapter(DashBoardActivity.this, sliderImgs, true);
                                                    viewPager.setAdapter(imageSliderAdapter);

                                                    indicator.setHighlighterViewDelegate(parent -> {
                                                        final View view = new View(DashBoardActivity.this);
                                                        view.setLayoutParams(new FrameLayout.LayoutParams(15, 15));
                                                        view.setBackgroundResource(R.drawable.circle_selected);
                                                        return view;
                                                    });
                                                    indicator.setUnselectedViewDelegate(parent -> {
                                                        final View view = new View(DashBoardActivity.this);
                                                        view.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
                                                        view.setBackgroundResource(R.drawable.circle_unselected);
                                                        return view;
                                                    });
                                                    viewPager.setOnIndicatorProgress((selectingPosition, progress) -> {
                                                        indicator.onPageScrolled(selectingPosition, progress);
                                                        return null;
                                                    });

                                                    indicator.updateIndicatorCounts(viewPager.getIndicatorCount());
                                                    viewPager.resumeAutoScroll();
                                                    imageSliderAdapter.setUpInterface((position, slider) -> {
                                                        if (slider != null) {
                                                            AdvertisementDialogFragment advertisementDialogFragment = new AdvertisementDialogFragment(slider);
                                                            advertisementDialogFragment.show(getSupportFragmentManager(), "");
                                                        }
                                                    });
                                                }
                                            }
                                        }

                                        // Caches the full response as the slider source, and
                                        // getSliderData redraws the slider from it.
                                        preferenceManager.setObject("sliderResponse", homeMenuResponse);
                                        getSliderData();
                                        // val is true in every path of getMenuData, so the fresh
                                        // menu is applied to the grid here.
                                        if (val) {

                                            if (homeMenuResponse.isUnderConstruction()) {
                                                setUpUnderConstructionView();
                                            } else {
                                                ps_bar.setVisibility(View.GONE);
                                                recyclerView.setVisibility(View.VISIBLE);

                                                // Same span rule as for the cached menu, applied to
                                                // the fresh tile count.
                                                if (homeMenuResponse.getAppmenu().size() % 3 != 0) {
                                                    if (homeMenuResponse.getAppmenu().size() % 2 == 0) {
                                                        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                                            @Override
                                                            public int getSpanSize(int position) {
                                                                return position == homeMenuResponse.getAppmenu().size() - 1 ? (homeMenuResponse.getAppmenu().size() - 1) % 3 == 0 ? 3 : 2 : 1;
                                                            }
                                                        });
                                                    } else {
                                                        Tools.log("@@", "initCodeMenu: 2");
                                                        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                                            @Override
                                                            public int getSpanSize(int position) {
                                                                int cols = 1;
                                                                if (position == homeMenuResponse.getAppmenu().size() - 1) {
                                                                    if ((homeMenuResponse.getAppmenu().size() - 1) % 3 == 0) {
                                                                        cols = 3;
                                                                    } else if ((homeMenuResponse.getAppmenu().size() - 1) % 2 == 0) {
                                                                        cols = 2;
                                                                    }
                                                                }
                                                                return cols;
                                                            }
                                                        });
                                                    }

                                                }

                                                // Reuses the adapter when one exists, so positions
                                                // already handed to listeners stay valid.
                                                if (homeMenuAdapter != null) {
                                                    Tools.log("data", "json: " + homeMenuResponse.getAppmenu().size());
                                                    homeMenuAdapter.upDate(homeMenuResponse.getAppmenu());
                                                } else {
                                                    homeMenuAdapter = new HomeMenuAdapter(DashBoardActivity.this, homeMenuResponse.getAppmenu());
                                                    recyclerView.setAdapter(homeMenuAdapter);
                                                }

                                                homeMenuAdapter.setUpListner((menuId, menuName, position, menuLink) -> {
                                                    checkCall(position, menuId, menuName, false, menuLink);
                                                });
                                                // The guided tour runs only until setShowCase marks
                                                // it shown.
                                                if (!preferenceManager.getFirstTime())
                                                    setShowCase();

                                            }
                                        }

                                        // Both caches are written after the grid update; the next
                                        // getMenuData draws from them first.
                                        preferenceManager.setObject("menuHome", homeMenuResponse);
                                        preferenceManager.setObject("upiList", homeMenuResponse.getUpiList());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            });
                        }
                    });

        }
    }

    // Replaces the menu grid with the construction-progress view. It wires its cards to the
    // building-details, emergency-number, notice-board and service-provider screens, then fetches
    // the local service providers.
    private void setUpUnderConstructionView() {


        ps_bar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        linUnderConstruction.setVisibility(View.VISIBLE);
        tvConstructionProgress.setText(preferenceManager.getJSONKeyStringObject("unit_progress"));
        // The progress shown is a fixed 50%, not a value from the server.
        progressBarUnit.setProgress(50);
        tvSetProgressPer.setText("50%");

        linDashBoardConstrucitonProgress.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                Intent intent = new Intent(DashBoardActivity.this, UnitProgressActivity.class);
                startActivity(intent);
            }
        });

        cardDashBoardBuildingDeteils.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                addFrag(new BuildingDetailsFragment(), preferenceManager.getJSONKeyStringObject("building_details"));
            }
        });

        tvBuildingDetails.setText(preferenceManager.getJSONKeyStringObject("building_details"));

        cardDashBoardEmergencyNumber.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                addFrag(new EmergencyNumberFragment(), preferenceManager.getJSONKeyStringObject("emergency_numbers"));
            }
        });


        tvEmergencyNumber.setText(preferenceManager.getJSONKeyStringObject("emergency_numbers"));
        tvViewAllNoticeBoard.setText(preferenceManager.getJSONKeyStringObject("view_all"));

        tvViewAllNoticeBoard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                noticeBoardFragment = new NoticeBoardFragment();
                addFrag(noticeBoardFragment, preferenceManager.getJSONKeyStringObject("notice_board"));
            }
        });
        tvViewAllServiceProviders.setText(preferenceManager.getJSONKeyStringObject("view_all"));

        tvViewAllServiceProviders.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                addFrag(new ServiceProviderFragment(), preferenceManager.getJSONKeyStringObject("near_by_service_provider"));
            }
        });
        tvNoticeBoard.setText(preferenceManager.getJSONKeyStringObject("notice_board"));
        tvServiceProviders.setText(preferenceManager.getJSONKeyStringObject("near_by_service_provider"));

        // Service providers come from the common URL; an error leaves the card as it is.
        callCommonUrl.getLocalServiceProviders("getLocalServiceProviders", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<ServiceProviderResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ServiceProviderResponse serviceProviderResponse) {

                        runOnUiThread(() -> {

                            Gson gson = new Gson();
                            String json = gson.toJson(serviceProviderResponse);

                            // The reply is cached before its status is checked, so even an error
                            // reply replaces the stored copy.
                            preferenceManager.setObject("serviceProviderResponse", serviceProviderResponse);

                            // The card is shown only for status "200" with at least one provider;
                            // otherwise it is hidden.
                            if (serviceProviderResponse.getStatus().equalsIgnoreCase("200") && serviceProviderResponse.getLocalServiceProvider() != null && serviceProviderResponse.getLocalServiceProvider().size() > 0) {
                                cardServiceProviders.setVisibility(View.VISIBLE);

                                rvDashBoardServieProvider.setLayoutManager(new LinearLayoutManager(DashBoardActivity.this, LinearLayout.HORIZONTAL, false));

                                ArrayList<ServiceProviderResponse.LocalServiceProvider> serviceProviderList = serviceProviderResponse.getLocalServiceProvider();


                                ServiceAdapter serviceAdapter = new ServiceAdapter(DashBoardActivity.this, serviceProviderList, true);
                                rvDashBoardServieProvider.setAdapter(serviceAdapter);
                                // A category with sub-categories opens a picker dialog; one
                                // without opens the detail screen with sub-category id "0".
                                serviceAdapter.setUpListner((catId, catName, position, subCategoryList) -> {
                                    if (subCategoryList.size() > 0) {
                                        ServiceProviderCategoryFragment serviceProviderCategoryFragment = new ServiceProviderCategoryFragment(catId, catName, subCategoryList);
                                        serviceProviderCategoryFragment.show(getSupportFragmentManager(), "Service Provider Category");
                                    } else {
                                        Intent intent = new Intent(DashBoardActivity.this, ServiceProviderDetailActivity.class);
                                        intent.putExtra("catName", catName);
                                        intent.putExtra("catId", catId);
                                        intent.putExtra("serProSubID", "0");
                                        startActivity(intent);
                                    }

                                });
                            } else {
                                cardServiceProviders.setVisibility(View.GONE);
                            }

                        });
                    }

                });

    }

    // Shows the reminders one after another; each button opens the next one
    private void openReminderDialog(int i, int reminderSize, List<ReminderResponse.Reminder> reminder) {
        // With three reminders: dialog 0 shows, any button opens 1, then 2, and the call with i =
        // 3 fails the check and the chain ends.
        if (i <= reminderSize-1){
            ReminderDialog bottomSheet = new ReminderDialog(i, reminder.get(i));
            // The dialog cannot be cancelled, so one of its three buttons has to move the chain
            // on.
            bottomSheet.setCancelable(false);
            bottomSheet.show(getSupportFragmentManager(), "Reminder Dialog");

            bottomSheet.setOnClickListener(new ReminderDialog.ReminderDialogInterface() {
                @Override
                public void onCancelClick(int pos) {
                    openReminderDialog(pos+1, reminderSize, reminder);
                }

                @Override
                public void onRemindMeLaterClick(int pos) {
                    openReminderDialog(pos+1, reminderSize, reminder);
                }

                @Override
                public void onCompleteClick(int pos) {
                    openReminderDialog(pos+1, reminderSize, reminder);
                }

            });


                }

    }

    // Refreshes the unit picker, the current unit and many per-unit settings. It applies the
    // cached "myUnitResponse" first, then requests the units again and applies the reply. The
    // whole body runs on the UI thread, so callers on any thread may use it.
    @SuppressLint({"NotifyDataSetChanged", "ClickableViewAccessibility"})
    
    public void getMyUnits() {
        runOnUiThread(() -> {
            Tools.log("#####", "getMyUnits: " + preferenceManager.getBaseUrl());

            try {
                // The cached unit list from the last successful fetch.
                MyUnitResponse loginResponse = preferenceManager.getObject("myUnitResponse", MyUnitResponse.class);
                boolean unitSet = true;
                // A cache with status "201" is skipped.
                if (loginResponse != null && loginResponse.getStatus() != null && !loginResponse.getStatus().equals("201")) {
                    rowItems = new ArrayList<>();
                    for (int i = 0; i < loginResponse.getUnits().size(); i++) {
                        rowItems.add( new UnitItem(loginResponse.getUnits().get(i).getBlockName() +"-"+
                                loginResponse.getUnits().get(i).getUnitName(),
                                loginResponse.getUnits().get(i).getUnitStatus(),
                                loginResponse.getUnits().get(i).getUnitId(),
                                loginResponse.getUnits().get(i).getUserId(),
                                loginResponse.getUnits().get(i).getAccountDeactive(),
                                loginResponse.getUnits().get(i).getUserStatus()));

                        // Picks the unit whose id equals the saved unit id and whose account is
                        // active; the loop does not stop, so if several match, the last one wins.
                        if (loginResponse.getUnits().get(i).getUnitId().equalsIgnoreCase(preferenceManager.getUnitId()) && !loginResponse.getUnits().get(i).getAccountDeactive()) {
                            tv_spin_unit_name.setTextWithMarquee(loginResponse.getUnits().get(i).getBlockName() + "-" +
                                    loginResponse.getUnits().get(i).getUnitName());
                            tv_block_name.setTextWithMarquee(loginResponse.getUnits().get(i).getBlockName() + "-" +
                                    loginResponse.getUnits().get(i).getUnitName() + " (" + (loginResponse.getUnits().get(i).getUserType().equalsIgnoreCase("0") ? "Owner" : "Tenant") + ")");
                            unitIdCurrent = loginResponse.getUnits().get(i).getUnitId();
                            setCurrentUnitData(loginResponse.getUnits().get(i), false);
                            unitSet = false;
                            checkAddMoreLogic(loginResponse.getUnits().get(i));
                        }

                    }
                    // No saved unit matched: falls back to the first unit that is not in status
                    // "4", belongs to the current society and is active.
                    if (unitSet){
                        for (int i = 0; i < loginResponse.getUnits().size(); i++) {
                            // Status "4" units are also refused by the unit picker with a
                            // wait-for-approval message.
                            if (!(loginResponse.getUnits().get(i).getUnitStatus().equalsIgnoreCase("4")) && loginResponse.getUnits().get(i).getSocietyId().equalsIgnoreCase(preferenceManager.getSocietyId()) && !loginResponse.getUnits().get(i).getAccountDeactive()) {
                                tv_spin_unit_name.setTextWithMarquee(loginResponse.getUnits().get(i).getBlockName() + "-" +
                                        loginResponse.getUnits().get(i).getUnitName());
                                tv_block_name.setTextWithMarquee(loginResponse.getUnits().get(i).getBlockName() + "-" +
                                        loginResponse.getUnits().get(i).getUnitName() + " (" + (loginResponse.getUnits().get(i).getUserType().equalsIgnoreCase("0") ? "Owner" : "Tenant") + ")");
                                unitIdCurrent = loginResponse.getUnits().get(i).getUnitId();
                                setCurrentUnitData(loginResponse.getUnits().get(i), false);
                                unitSet = false;
                                checkAddMoreLogic(loginResponse.getUnits().get(i));
                                break;
                            }
                        }

                    }
                    // The registration screen is started for a result; waitResultForAddUnit
                    // fetches the units again when it returns.
                    tv_add_more_unit.setOnClickListener(view -> {
                        Intent intent1 = new Intent(this, RegistrationChooseUserTypeActivity.class);
                        intent1.putExtra("societyId", preferenceManager.getSocietyId());
                        intent1.putExtra("type", preferenceManager.getKeyValueString("userType"));
                        intent1.putExtra("from", "1");
                        intent1.putExtra("isAddMore", false);
                        intent1.putExtra("isAddMoreUnit", true);
                        intent1.putExtra("baseUrl", preferenceManager.getBaseUrl());
                        intent1.putExtra("apiKey", preferenceManager.getApiKey());
                        intent1.putExtra("isSociety", preferenceManager.isSociety());
                        Log.e("####", "getMyUnits: "+ preferenceManager.isSociety());
                        waitResultForAddUnit.launch(intent1);
                        tools.activity_anim(this);
                    });
                    // Both pickers are bound to this cached response; the server reply binds them
                    // again to fresh data.
                    setUnitListener(loginResponse);
                    setSocietyListner();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Marks this moment as the latest unit fetch for refreshNotification's five-minute
            // check.
            String contact = preferenceManager.getKeyValueString("mobile");
            currentClickTime = SystemClock.uptimeMillis();
            mLastClickTime = currentClickTime;
            Log.e("%%%%", "getMultiUnitsNew: "
                    +preferenceManager.getKeyValueString(VariableBag.Country_Code)+
                    preferenceManager.getKeyValueString(VariableBag.USER_Mobile)+"  "+
                    preferenceManager.getRegisteredUserId()+"    "+
                    preferenceManager.getSocietyId()+"     "
                    +preferenceManager.getUnitId());

            // Marks a unit request as in flight, so refreshNotification starts no second one; the
            // reply, the error or the catch below clears it.
            preferenceManager.setNotificationCountCall(true);
            // Sends the mobile number, country code, user id, device token, society, device model
            // and maker, platform and language.
            getCallSociety().getMyUnits("getMultiUnitsFast",
                            contact,
                            preferenceManager.getKeyValueString(VariableBag.Country_Code),
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getKeyValueString("token"),
                            preferenceManager.getSocietyId(),
                            "3",
                            "3",
                            Build.MODEL,
                            Build.MANUFACTURER,
                            "android",
                            preferenceManager.getLanguageId())

                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<MyUnitResponse>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error arrives on a background thread, so the flag is cleared on
                            // the UI thread.
                            runOnUiThread(() -> preferenceManager.setNotificationCountCall(false));
                            Tools.log("**** Error - ", e.getLocalizedMessage());
                        }

                        @Override
                        public void onNext(MyUnitResponse myUnitResponse) {
                            runOnUiThread(() -> {
                                try {
                                    preferenceManager.setNotificationCountCall(false);
                                    // Everything below needs a non-null reply with status "200".
                                    if (myUnitResponse != null && myUnitResponse.getStatus() != null && myUnitResponse.getStatus().equalsIgnoreCase("200")) {
                                        String _loginResponse = new Gson().toJson(myUnitResponse);
                                        // The dot is a blank badge shown when the stored
                                        // notification-dot flag is set.
                                        if (preferenceManager.getNotificationDot()) {
                                            tv_noti_count.setText(" ");
                                            tv_noti_count.setVisibility(View.VISIBLE);
                                        } else{
                                            tv_noti_count.setVisibility(View.GONE);
                                        }
                                        preferenceManager.setKeyValueBoolean(VariableBag.PROFESSION_ON_OFF, myUnitResponse.getProfessionalOnOff());
                                        preferenceManager.setKeyValueBoolean(VariableBag.PARKING_MEMBERS_VIEW, myUnitResponse.getHideMemberParking());
                                        preferenceManager.setKeyValueBoolean(VariableBag.WALLET_VIEW, myUnitResponse.getVirtualWallet());
                                        // Visitor approval is on unless the server sends "1";
                                        // group visitor approval is on unless it sends "0", and
                                        // null counts as on in both cases.
                                        preferenceManager.setKeyValueBoolean(VariableBag.VISITOR_APPROVAL_ON_OFF, myUnitResponse.getVisitorOnOff() == null || !myUnitResponse.getVisitorOnOff().equals("1"));
                                        preferenceManager.setKeyValueBoolean(VariableBag.VISITOR_GROUP_APPROVAL_ON_OFF, myUnitResponse.getEntryAllVisitorGroup() == null || !myUnitResponse.getEntryAllVisitorGroup().equals("0"));
                                        // Screenshot capture is on when the value is null, empty
                                        // or anything but "0"; group creation and tenant
                                        // registration are on only for exactly "1".
                                        preferenceManager.setKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE, myUnitResponse.getScreenSortCaptureInTimeline() == null || myUnitResponse.getScreenSortCaptureInTimeline().length()<=0 ||  !myUnitResponse.getScreenSortCaptureInTimeline().equalsIgnoreCase("0"));
                                        preferenceManager.setKeyValueBoolean(VariableBag.CREATE_GROUP, myUnitResponse.getCreateGroup()!=null && myUnitResponse.getCreateGroup().length()>0 && myUnitResponse.getCreateGroup().equalsIgnoreCase("1"));
                                        preferenceManager.setKeyValueBoolean(VariableBag.TENANT_REGISTRATION_ON_OFF, myUnitResponse.getTenantRegistration()!=null && myUnitResponse.getTenantRegistration().length()>0 && myUnitResponse.getTenantRegistration().equalsIgnoreCase("1"));

                                        // The timeline dot needs a stored last timeline id other
                                        // than "0" and a non-empty last feed id from the server;
                                        // otherwise it is hidden.
                                        if (preferenceManager.getLastTimelineId()!=null && !preferenceManager.getLastTimelineId().equalsIgnoreCase("0") && myUnitResponse.getLastFeedId()!=null  && myUnitResponse.getLastFeedId().length()>0) {
                                            // Ids are compared as integers. Stored "42" with
                                            // server "40" hides the dot, and stored "40" with
                                            // server "42" shows it with a bounce animation. A
                                            // non-numeric id throws and is caught below.
                                            if (preferenceManager.getLastTimelineId().equalsIgnoreCase(myUnitResponse.getLastFeedId()) || (Integer.parseInt(preferenceManager.getLastTimelineId()) >= Integer.parseInt(myUnitResponse.getLastFeedId()))){
                                                if (timelineCount!=null){
                                                    timelineCount.setVisibility(View.GONE);
                                                }
                                            }else {
                                                if (timelineCount!=null){
                                                    timelineCount.setVisibility(View.VISIBLE);
                                                    myAnim = AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.bounce);
                                                    timelineCount.startAnimation(myAnim);
                                                }
                                            }
                                        }else {
                                            if (timelineCount!=null){
                                                timelineCount.setVisibility(View.GONE);
                                            }
                                        }

                                        // Group chat is on only for exactly "1".
                                        preferenceManager.setKeyValueBoolean(VariableBag.GROUP_CHAT_STATUS, myUnitResponse.getGroupChatStatus()!=null && myUnitResponse.getGroupChatStatus().equalsIgnoreCase("1") );

                                        if (myUnitResponse.getVirtualWallet()){
                                            menuMyWallet.setVisibility(View.VISIBLE);
                                        }else {
                                            menuMyWallet.setVisibility(View.GONE);
                                        }
                                        // The fresh reply becomes the cache for the next
                                        // getMyUnits, and the menu-hiding flags are saved before
                                        // checkMenuStatusHide reads them.
                                        preferenceManager.setObject("myUnitResponse", myUnitResponse);
                                        preferenceManager.setMenuMyActivity(myUnitResponse.getHideMyactivity());
                                        preferenceManager.setMenuChat(myUnitResponse.getHideChat());
                                        preferenceManager.setMenuTimeline(myUnitResponse.getHideTimeline());
                                        checkMenuStatusHide();

                                        // Pending reminders are shown one at a time, starting at
                                        // the first.
                                        if (myUnitResponse.getReminder() != null && myUnitResponse.getReminder().size() > 0){
                                            int reminderSize = myUnitResponse.getReminder().size();
                                            openReminderDialog(0, reminderSize , myUnitResponse.getReminder());
                                        }
                                        boolean unitSet = true;

                                        if (myUnitResponse.getStatus() != null && myUnitResponse.getStatus().equalsIgnoreCase("200")) {

                                            rowItems = new ArrayList<>();
                                            for (int i = 0; i < myUnitResponse.getUnits().size(); i++) {
                                                rowItems.add( new UnitItem(myUnitResponse.getUnits().get(i).getBlockName()+"-"+
                                                        myUnitResponse.getUnits().get(i).getUnitName(),
                                                        myUnitResponse.getUnits().get(i).getUnitStatus(),
                                                        myUnitResponse.getUnits().get(i).getUnitId(),
                                                        myUnitResponse.getUnits().get(i).getUserId(),
                                                        myUnitResponse.getUnits().get(i).getAccountDeactive(),
                                                        myUnitResponse.getUnits().get(i).getUserStatus()));

                                                // Picks the unit whose id equals the saved unit id
                                                // and whose account is active. With true as the
                                                // second argument, setCurrentUnitData may show the
                                                // birthday greeting.
                                                if (myUnitResponse.getUnits().get(i).getUnitId().equalsIgnoreCase(preferenceManager.getUnitId()) && !myUnitResponse.getUnits().get(i).getAccountDeactive()) {
                                                    tv_spin_unit_name.setTextWithMarquee(myUnitResponse.getUnits().get(i).getBlockName()+ "-"+
                                                            myUnitResponse.getUnits().get(i).getUnitName());
                                                    tv_block_name.setTextWithMarquee(myUnitResponse.getUnits().get(i).getBlockName()+ "-"+
                                                            myUnitResponse.getUnits().get(i).getUnitName()+" ("+(myUnitResponse.getUnits().get(i).getUserType().equalsIgnoreCase("0")?"Owner":"Tenant")+")");
                                                    unitIdCurrent = myUnitResponse.getUnits().get(i).getUnitId();
                                                    setCurrentUnitData(myUnitResponse.getUnits().get(i), true);
                                                    unitSet = false;
                                                    checkAddMoreLogic(myUnitResponse.getUnits().get(i));
                                                }
                                            }

                                            // A deactivated-account dialog left open is closed
                                            // first; it opens again below if still no active unit
                                            // exists.
                                            if (deActiveDialog != null && deActiveDialog.isShowing()){
                                                deActiveDialog.dismiss();
                                            }

                                            if (unitSet){
                                                for (int i = 0; i < myUnitResponse.getUnits().size(); i++) {
                                                    // The fallback unit is the first one not in status
                                                    // "4" whose account is active; unlike the cached
                                                    // pass, the society id is not compared.
                                                    if (!(myUnitResponse.getUnits().get(i).getUnitStatus().equalsIgnoreCase("4")) && (!myUnitResponse.getUnits().get(i).getAccountDeactive())) {
                                                        tv_spin_unit_name.setTextWithMarquee(myUnitResponse.getUnits().get(i).getBlockName()+ "-"+
                                                                myUnitResponse.getUnits().get(i).getUnitName());
                                                        tv_block_name.setTextWithMarquee(myUnitResponse.getUnits().get(i).getBlockName()+ "-"+
                                                                myUnitResponse.getUnits().get(i).getUnitName() +" ("+(myUnitResponse.getUnits().get(i).getUserType().equalsIgnoreCase("0")?"Owner":"Tenant")+")");
                                                        unitIdCurrent = myUnitResponse.getUnits().get(i).getUnitId();
                                                        setCurrentUnitData(myUnitResponse.getUnits().get(i), true);
                                                        unitSet = false;
                                                        checkAddMoreLogic(myUnitResponse.getUnits().get(i));
                                                        break;
                                                    }
                                                }

                                            }
                                            // No active unit left for this user
                                            if (unitSet){
                                            // With true, the dialog's OK button closes the app.
                                            dialogShowDeactiveAccount(true);
                                            }

                                            tv_add_more_unit.setOnClickListener(view -> {
                                                Intent intent1 = new Intent(DashBoardActivity.this, RegistrationChooseUserTypeActivity.class);
                                                intent1.putExtra("societyId", preferenceManager.getSocietyId());
                                                intent1.putExtra("type", preferenceManager.getKeyValueString("userType"));
                                                intent1.putExtra("from", "1");
                                                intent1.putExtra("isAddMore", false);
                                                intent1.putExtra("isAddMoreUnit", true);
                                                intent1.putExtra("baseUrl", preferenceManager.getBaseUrl());
                                                intent1.putExtra("apiKey", preferenceManager.getApiKey());
                                                intent1.putExtra("isSociety", preferenceManager.isSociety());
                                                Log.e("####", "getMyUnits: "+ preferenceManager.isSociety());
                                                waitResultForAddUnit.launch(intent1);

                                            });

                                            setUnitListener(myUnitResponse);
                                            setSocietyListner();

                                        } else {
                                            Tools.toast(DashBoardActivity.this, "" + myUnitResponse.getMessage(), VariableBag.ERROR);
                                            // The status check above already passed, so this
                                            // branch is not reached with the reply's status "200".
                                            checkCurrentSocietyAndLogout();
                                        }
                                        tools.stopLoading();

                                    } else {
                                        // Any non-"200" reply shows its message and logs out of
                                        // this society, or ends the session if it is the only one.
                                        if (myUnitResponse != null) {
                                            Tools.toast(DashBoardActivity.this, "" + myUnitResponse.getMessage(), VariableBag.ERROR);
                                            checkCurrentSocietyAndLogout();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Clears the in-flight flag even when handling the reply
                                    // fails.
                                    preferenceManager.setNotificationCountCall(false);
                                }
                            });
                        }
                    });

        });
    }

    // Decides whether the add-society and add-unit links show. Either when child accounts may add
    // more or when the unit's member status is "0", the unit link shows and the society link shows
    // except in white-label builds. Any other member status hides both.
    private void checkAddMoreLogic(MyUnitResponse.Unit unit) {

        if (VariableBag.IS_CHILD_ALLOW_ADD_MORE) {
            if (VariableBag.WHITE_LABEL_APP) {
                tv_add_more_society.setVisibility(View.GONE);
            } else {
                tv_add_more_society.setVisibility(View.VISIBLE);
            }
            tv_add_more_unit.setVisibility(View.VISIBLE);
        } else {
            if (unit.getMemberStatus().equalsIgnoreCase("0")) {
                if (VariableBag.WHITE_LABEL_APP) {
                    tv_add_more_society.setVisibility(View.GONE);
                } else {
                    tv_add_more_society.setVisibility(View.VISIBLE);
                }
                tv_add_more_unit.setVisibility(View.VISIBLE);
            } else {
                tv_add_more_society.setVisibility(View.GONE);
                tv_add_more_unit.setVisibility(View.GONE);
            }
        }


    }


    // Shows frag as the only dashboard fragment and switches the toolbar to fragment mode: the
    // title and home icon appear, and the bell, voice search and society header are hidden.
    public void addFrag(Fragment frag, String title) {
        // Clears any views left in the container before the replace.
        if (dash_frag_container.getChildCount() > 0) {
            dash_frag_container.removeAllViews();
        }
        try {
            tv_title.setText(title);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // The transaction is not added to the back stack; back presses go to onBackPressed,
            // which calls viewHome, and viewHome only hides the container, leaving the fragment
            // attached until the next addFrag.
            transaction.disallowAddToBackStack();
            transaction.setReorderingAllowed(true);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // commitAllowingStateLoss lets the switch commit even after the activity state has
            // been saved, at the cost that the change may not survive a state restore.
            transaction.replace(R.id.dash_frag_container, frag, "MY_FRAGMENT")
                    .commitAllowingStateLoss();

            // The home icon returns to the home view.
            home.setVisibility(View.VISIBLE);

            fram_noti.setVisibility(View.GONE);
            voice_search.setVisibility(View.GONE);
            lin_society_data.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
            dash_frag_container.setVisibility(View.VISIBLE);
            rel_home_view.setVisibility(View.GONE);
            // getVidId returns "0" when no menu title matches, and a value of 3 or fewer
            // characters is also treated as no video, so "abc" hides the player and "abcd" shows
            // it.
            if (getVidId(title).equalsIgnoreCase("0") || getVidId(title).length() <= 3) {
                player.setVisibility(View.GONE);
            } else {
                player.setVisibility(View.VISIBLE);
            }


            player.setOnClickListener(view -> {
                if (getVidId(title).equalsIgnoreCase("0") || getVidId(title).length() <= 3) {
                    Tools.toast(this, "No Tutorial Available", Toast.LENGTH_SHORT);
                } else {
                    if (getVidId(title).startsWith("https://")) {
                        Intent intent = new Intent(this, FullscreenVideoActivity.class);
                        intent.putExtra("url", getVidId(title));
                        startActivity(intent);
                        tools.activity_anim(this);

                    } else {
                        Intent intent = new Intent(this, VideoActivity.class);
                        intent.putExtra(VideoActivity.ARG_VIDEO_URL, getVidId(title));
                        // The non-https player is started with FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        tools.activity_anim(this);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Stops any playing feed video and the slider's auto-scroll while the dashboard is not in
    // front.
    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
        if (viewPager != null) {
            viewPager.pauseAutoScroll();
        }
    }

    // Unregisters the connectivity receiver registered in onResume.
    @Override
    public void onStop() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // the call is wrapped.
            unregisterReceiver(myBroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    // Re-registers the connectivity receiver and listener, resumes the slider, and then does one
    // of three things: show the VPN dialog, apply a society switch requested elsewhere, or refresh
    // units within the five-minute throttle.
    @Override
    public void onResume() {
        super.onResume();

        // Listens for connectivity change broadcasts.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(myBroadcast, filter);
        // This activity becomes the connectivity listener, so stateChanged runs on network
        // changes.
        ConnectivityListner.getInstance().setListener(this);

        if (viewPager != null) {
            viewPager.resumeAutoScroll();
        }

        if (Tools.vpn(this)) {
            if (!isVPNVisible) {
                isVPNVisible = true;
                showVPNDialog();
            }
        } else if (VariableBag.IS_SOCIETY_CHANGE) {
            // The flag is cleared before the switch, so the switch runs once per request.
            VariableBag.IS_SOCIETY_CHANGE = false;
            changeSociety(VariableBag.SOCIETY_CHANGE_ID, false, "", "", "", "", "");
        } else {
            // refreshNotification fetches units again only when more than five minutes have passed
            // and no request is in flight.
            refreshNotification();
        }

        tv_userName.setTextWithMarquee(preferenceManager.getUserName());
    }

    // A push message reaches the dashboard's hooks only while it runs.
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when it still points here, so a newer dashboard instance that already took
        // the handle keeps it.
        if (Delegate.dashBoardActivity == this) Delegate.dashBoardActivity = null;
    }

    // True when the app's notifications are enabled; it asks NotificationManagerCompat using the
    // application-level context.
    public boolean getNotificationPermission() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(AppLevel.getInstance());
        return notificationManagerCompat.areNotificationsEnabled();
    }

    // Back closes the open drawer first. On the home view it asks to confirm leaving; from a
    // fragment it returns to the home view.
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // On the home view, back opens an exit confirmation instead of closing the activity at
            // once.
            if (rel_home_view.getVisibility() == View.VISIBLE) {
                final FincasysDialog confirmDialog = new FincasysDialog(this, 6);
                confirmDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_exit"));
                confirmDialog.setContentText(preferenceManager.getJSONKeyStringObject("thanks_for_using_this_app"));
                confirmDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                confirmDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("exit"));
                confirmDialog.setCancelable(false);

                confirmDialog.setCancelClickListener(sweetAlertDialog -> confirmDialog.dismiss());
                confirmDialog.setConfirmClickListener(sweetAlertDialog -> {
                    confirmDialog.cancel();
                    // finishAffinity closes this activity and the ones below it in the task that
                    // share its affinity.
                    finishAffinity();
                });
                try {
                    confirmDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs right after the dialog is shown, not after the user's choice.
                freeMemory();
            } else {
                // Stops any video a fragment was playing, then returns to the home view and
                // refreshes units within the throttle.
                JCVideoPlayer.releaseAllVideos();
                viewHome();
                refreshNotification();
            }

        }
    }


    // Builds the four-step first-run tour: notification bell, drawer, timeline item, chat item.
    // The steps run in that queue order and share one queue, so dismissing any step cancels the
    // rest.
    private void setShowCase() {

        fancyShowCaseViewNotification = new FancyShowCaseView.Builder(this)
                .focusOn(iv_not)
                .backgroundColor(Color.parseColor("#DA000000"))
                .customView(R.layout.layout_animated_view, view -> setAnimatedContent(view, fancyShowCaseViewNotification, 0))
                .focusCircleRadiusFactor(2.0)
                .focusBorderSize(5)
                .focusBorderColor(R.color.colorPrimary)
                .build();

        fancyShowCaseViewNavigation = new FancyShowCaseView.Builder(this)
                .focusOn(lin_nav)
                .backgroundColor(Color.parseColor("#DA000000"))
                .customView(R.layout.layout_animated_drawer_view, view -> {
                    setAnimatedContent(view, fancyShowCaseViewNavigation, 1);
                    // The drawer opens when step two's content appears, so its highlight is over
                    // the open drawer; steps three and four close it again.
                    drawer.openDrawer(GravityCompat.START, true);
                })
                .focusCircleRadiusFactor(1.5)
                .focusBorderSize(5)
                .build();

        fancyShowCaseViewTimeline = new FancyShowCaseView.Builder(this)
                .focusOn(findViewById(R.id.navigation_gifts))
                .backgroundColor(Color.parseColor("#DA000000"))
                .customView(R.layout.layout_animated_view, view -> {
                    // Page numbers 0 to 3 pick the text for each step in setAnimatedContent.
                    setAnimatedContent(view, fancyShowCaseViewTimeline, 2);
                    drawer.closeDrawer(GravityCompat.START, true);
                })
                .focusCircleRadiusFactor(1.0)
                .focusBorderSize(5)
                .focusBorderColor(R.color.colorPrimary)
                .build();

        fancyShowCaseViewChat = new FancyShowCaseView.Builder(this)
                .focusOn(findViewById(R.id.navigation_chat))
                .backgroundColor(Color.parseColor("#DA000000"))
                .customView(R.layout.layout_animated_chat_view, view -> {
                    setAnimatedContent(view, fancyShowCaseViewChat, 3);
                    drawer.closeDrawer(GravityCompat.START, true);
                })
                .focusCircleRadiusFactor(1.0)
                .focusBorderSize(5)
                .focusBorderColor(R.color.colorPrimary)
                .build();

        // The queue shows the steps one after another in the order added.
        queue = new FancyShowCaseQueue();
        queue.add(fancyShowCaseViewNotification);
        queue.add(fancyShowCaseViewNavigation);
        queue.add(fancyShowCaseViewTimeline);
        queue.add(fancyShowCaseViewChat);
        queue.show();

        // Marked as shown right after the queue starts, so the tour is not offered again even if
        // the user skips it.
        preferenceManager.setFirstTime(true);
    }

    // Opens this app's store page through the "market" scheme, or the web store page when no app
    // can handle that scheme.
    @OnClick(R.id.llRateApp)
    public void llRateApp() {

        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
            tools.activity_anim(this);
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException means no app handles "market:" links, so the browser URL
            // is used.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            tools.activity_anim(this);
        }
    }

    // Also reached from the bottom bar's shop item; it closes the drawer and opens seasonal
    // greetings in the container.
    @OnClick(R.id.menuSeasonalGreetings)
    public void menuSeasonalGreetings() {
        drawer.closeDrawer(GravityCompat.START);
        addFrag(new SeasonalGreetingsFragment(), preferenceManager.getJSONKeyStringObject("seasonal_greetings"));

    }

    // Compares the version scraped by GetVersionCode with the installed 3 and shows either an
    // update prompt or an up-to-date notice; a null or empty version shows nothing.
    private void checkVersion(String onlineVersion) {

        runOnUiThread(() -> {
            // The loader stops before any check, so it also stops when no version was found.
            tools.stopLoading();

            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                // The versions are compared part by part between dots. Equal versions take the
                // up-to-date branch.
                if (Tools.compareVersion("3", onlineVersion) < 0) {

                    // Version 3 is lower than the online version: the prompt's update button
                    // dismisses it and opens the store through llRateApp.
                    if (!isFinishing()) {
                        final Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.custom_dialog_version_update);

                        TextView tv_view = dialog.findViewById(R.id.tv_view);
                        tv_view.setText(preferenceManager.getJSONKeyStringObject("new_update_available"));

                        Button btn_ok = dialog.findViewById(R.id.btn_ok);
                        btn_ok.setText(preferenceManager.getJSONKeyStringObject("update"));
                        btn_ok.setOnClickListener(view -> {
                            dialog.dismiss();
                            llRateApp();
                        });

                        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                        btn_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
                        btn_cancel.setOnClickListener(view -> {
                            dialog.dismiss();
                        });

                        dialog.show();
                    }
                } else {

                    // Equal or higher: an OK-only dialog, with the cancel button hidden.
                    if (!isFinishing()) {
                        final Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.custom_dialog_version_update);
                        TextView tv_view = dialog.findViewById(R.id.tv_view);
                        tv_view.setText(preferenceManager.getJSONKeyStringObject("up_to_date"));

                        Button btn_ok = dialog.findViewById(R.id.btn_ok);
                        btn_ok.setText(preferenceManager.getJSONKeyStringObject("ok"));
                        btn_ok.setOnClickListener(view -> {
                            dialog.dismiss();

                        });

                        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                        btn_cancel.setVisibility(View.GONE);

                        dialog.show();
                    }

                }

            }

        });

    }

    // Opens the reminder list screen.
    @OnClick(R.id.menuReminder)
    public void menuReminder() {
        startActivity(new Intent(this, ReminderActivity.class));
        tools.activity_anim(this);
    }

    // Fills one tour step's custom view with its texts and buttons, 200 ms after the view is
    // given, then slides the title in and the subtitle 80 ms later.
    @SuppressLint({"NonConstantResourceId", "CutPasteId"})
    private void setAnimatedContent(View view, FancyShowCaseView fancyCaseView, int page) {

        // The delay gives the tour view time to lay out before the text views are looked up and
        // animated.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            TextView textView = view.findViewById(R.id.tvMain);
            TextView tvSub = view.findViewById(R.id.tvSub);
            TextView btn_next = view.findViewById(R.id.btn_next);
            TextView btn_dismiss = view.findViewById(R.id.btn_dismiss);

            // Pages 1 and 3 leave some button texts at whatever the layout defines; page 4 is
            // handled here too.
            if (page == 0) {
                btn_dismiss.setText(preferenceManager.getJSONKeyStringObject("skip"));
                btn_next.setText(preferenceManager.getJSONKeyStringObject("next"));
                textView.setText(preferenceManager.getJSONKeyStringObject("notifications"));
                tvSub.setText(preferenceManager.getJSONKeyStringObject("view_all_your_notifications"));
            } else if (page == 1) {
                textView.setText(preferenceManager.getJSONKeyStringObject("side_bar_menu"));
                tvSub.setText(preferenceManager.getJSONKeyStringObject("navigate_to_privacy_settings"));
            } else if (page == 2) {
                btn_dismiss.setText(preferenceManager.getJSONKeyStringObject("skip"));
                btn_next.setText(preferenceManager.getJSONKeyStringObject("next"));
                textView.setText(preferenceManager.getJSONKeyStringObject("timeline"));
                tvSub.setText(preferenceManager.getJSONKeyStringObject("post_view_like"));
            } else if (page == 3) {
                btn_dismiss.setText(preferenceManager.getJSONKeyStringObject("finish"));
                textView.setText(preferenceManager.getJSONKeyStringObject("chat"));
                tvSub.setText(preferenceManager.getJSONKeyStringObject("chat_directly_with_the_building"));
            } else if (page == 4) {
                textView.setText(preferenceManager.getJSONKeyStringObject("events"));
                tvSub.setText(preferenceManager.getJSONKeyStringObject("view_building_upcoming_events"));
            }

            // Next hides only this step. Both buttons offer the autostart prompt unless "isLater"
            // is set.
            btn_next.setOnClickListener(nextView -> {
                fancyCaseView.hide();

                if (!preferenceManager.getKeyValueBoolean("isLater"))
                    enableAutoStart();

            });

            // Dismiss cancels the whole queue, so the remaining steps are skipped.
            btn_dismiss.setOnClickListener(dismissView -> {
                queue.cancel(true);

                if (!preferenceManager.getKeyValueBoolean("isLater")) {
                    enableAutoStart();
                }

            });

            Animation animationNavBar = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
            animationNavBar.setFillAfter(true);

            Animation animationSubNavBar = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
            animationSubNavBar.setFillAfter(true);

            textView.startAnimation(animationNavBar);
            // setFillAfter keeps both texts at their slid-in position when the animation ends.
            new Handler(Looper.getMainLooper()).postDelayed(() -> tvSub.startAnimation(animationSubNavBar), 80);

        }, 200);
    }


    // Puts the dashboard back on its home view and restores the home toolbar. The current fragment
    // stays attached but hidden until the next addFrag replaces it.
    @SuppressLint("SetTextI18n")
    private void viewHome() {

        // Clears FLAG_SECURE, so the home view can be captured and previewed whatever a fragment
        // set before.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        rel_home_view.setVisibility(View.VISIBLE);
        dash_frag_container.setVisibility(View.GONE);

        search_member.setVisibility(View.GONE);
        // The notification dot is hidden here; getMyUnits shows it again when the flag is set.
        tv_noti_count.setVisibility(View.GONE);
        home.setVisibility(View.GONE);

        voice_search.setVisibility(View.VISIBLE);
        fram_noti.setVisibility(View.VISIBLE);

        player.setVisibility(View.GONE);
        lin_society_data.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.GONE);


        tv_society_name.setText("" + preferenceManager.getCurrentAppName());
        // The society name and city are joined directly after trimming, with nothing between them.
        tv_society_address.setText(preferenceManager.getSocietyName().trim() + preferenceManager.getSocietyCity().trim());

        AndroidUtilities.hideKeyboard(rel_home_view);


    }


    // Applies the stored hide flags. The timeline and chat items are shown or hidden on their own,
    // and the whole bottom bar hides only when both are hidden.
    private void checkMenuStatusHide() {

        if (preferenceManager.getMenuMyActivity()) {
            menuMyActivity.setVisibility(View.GONE);
        } else {
            menuMyActivity.setVisibility(View.VISIBLE);
        }

        // With the timeline hidden, the bar stays visible only if chat is still shown.
        if (preferenceManager.getMenuTimeline()) {
            navigation.getMenu().findItem(R.id.navigation_gifts).setVisible(false);
            if (preferenceManager.getMenuChat())
                navigation.setVisibility(View.GONE);
            else
                navigation.setVisibility(View.VISIBLE);

        } else {
            navigation.getMenu().findItem(R.id.navigation_gifts).setVisible(true);
            navigation.setVisibility(View.VISIBLE);
        }

        // A visible chat item always makes the bar visible again.
        if (preferenceManager.getMenuChat()) {
            navigation.getMenu().findItem(R.id.navigation_chat).setVisible(false);
        } else {
            navigation.getMenu().findItem(R.id.navigation_chat).setVisible(true);
            navigation.setVisibility(View.VISIBLE);
        }
    }

    // Opens the screen for adding another society.
    @OnClick(R.id.tv_add_more_society)
    public void tv_add_more() {
        startActivity(new Intent(this, AddMoreFilterActivity.class));
        tools.activity_anim(this);
    }


    // Opens app settings.
    @OnClick(R.id.menu_settings)
    public void menu_settings() {
        startActivity(new Intent(this, AppSettingsActivity.class));
        tools.activity_anim(this);
    }

    // Maps the action name returned by the notification screen to a fragment or activity; names
    // are compared without case, and an unknown name leaves the screen as it is.
    public void forwardNotification(String clickAction) {
        tv_noti_count.setVisibility(View.GONE);
        Log.e("## clickAction", clickAction);

        // Every fragment branch goes through addFrag, so the toolbar switches to fragment mode as
        // well.
        if (clickAction.equalsIgnoreCase("Visitor") || clickAction.equalsIgnoreCase("Visitors")) {
            visitorFragment = new VisitorFragment();
            addFrag(visitorFragment, preferenceManager.getJSONKeyStringObject("visitors"));
        } else if (clickAction.equalsIgnoreCase("VisitorFamily")) {
            visitorFragment = new VisitorFragment(1);
            addFrag(visitorFragment, preferenceManager.getJSONKeyStringObject("visitors"));
        } else if (clickAction.equalsIgnoreCase("Maintenance")) {
            addFrag(new BillsFragment(0), preferenceManager.getJSONKeyStringObject("my_bills"));
        } else if (clickAction.equalsIgnoreCase("Bill")) {
            addFrag(new BillsFragment(1), preferenceManager.getJSONKeyStringObject("my_bills"));
        } else if (clickAction.equalsIgnoreCase("Facility")) {
            addFrag(new FacilityFragment(), preferenceManager.getJSONKeyStringObject("facilities"));
        } else if (clickAction.equalsIgnoreCase("events")) {
            addFrag(new EventsFragment(), preferenceManager.getJSONKeyStringObject("events"));
        } else if (clickAction.equalsIgnoreCase("Complain")) {
            complainFragment = new ComplainFragment();
            addFrag(complainFragment, preferenceManager.getJSONKeyStringObject("complaints"));
        } else if (clickAction.equalsIgnoreCase("election")) {
            addFrag(new ElectionFragment(), preferenceManager.getJSONKeyStringObject("election"));
        } else if (clickAction.equalsIgnoreCase("vottingactivity")) {
            addFrag(new PollFragment(), preferenceManager.getJSONKeyStringObject("polls"));
        } else if (clickAction.equalsIgnoreCase("announcement")) {
            noticeBoardFragment = new NoticeBoardFragment();
            addFrag(noticeBoardFragment, preferenceManager.getJSONKeyStringObject("notice_board"));
        } else if (clickAction.equalsIgnoreCase("documents")) {
            addFrag(documentFragment = new DocumentFragment(), preferenceManager.getJSONKeyStringObject("documents"));
        } else if (clickAction.equalsIgnoreCase("myparking")) {
            addFrag(new VehiclesFragment(), preferenceManager.getJSONKeyStringObject("parking"));
        } else if (clickAction.equalsIgnoreCase("ProfileFragment")) {
            addFrag(new NewProfileFragment(), preferenceManager.getJSONKeyStringObject("my_profile"));
        } else if (clickAction.equalsIgnoreCase("lostfound")) {
            addFrag(lostAndFoundFragment = new LostAndFoundFragment(), preferenceManager.getJSONKeyStringObject("lost_found"));
        } else if (clickAction.equalsIgnoreCase("gallery")) {
            addFrag(new NewGalleryFragment(), preferenceManager.getJSONKeyStringObject("ios_gallery"));
        } else if (clickAction.equalsIgnoreCase("penalty")) {
            addFrag(new PenaltyFragment(), preferenceManager.getJSONKeyStringObject("penalty"));
        } else if (clickAction.equalsIgnoreCase("request")) {
            addFrag(new RequestFragment(), preferenceManager.getJSONKeyStringObject("my_request"));
        } else if (clickAction.equalsIgnoreCase("Balancesheet")) {
            addFrag(new BalanceSheetFragment(), preferenceManager.getJSONKeyStringObject("balancesheets"));
        } else if (clickAction.equalsIgnoreCase("timeline")) {
            // TIMELINE_ACCESS true means denied, as elsewhere in this class.
            if (preferenceManager.getKeyValueBoolean(VariableBag.TIMELINE_ACCESS)) {
                Tools.toast(this, "Access Denied", VariableBag.ERROR);
            } else
                startActivity(new Intent(this, NewsFeedActivity.class));
        } else if (clickAction.equalsIgnoreCase("parcel")) {
            // The tutorial id comes from the menu entry whose title equals the translated screen
            // name.
            Intent pIntent = new Intent(this, MyParcelActivity.class);
            pIntent.putExtra("vid", getVidId(preferenceManager.getJSONKeyStringObject("my_parcel_activity")));
            pIntent.putExtra("title", preferenceManager.getJSONKeyStringObject("my_parcel_activity"));
            startActivity(pIntent);
        } else if (clickAction.equalsIgnoreCase("offer")) {
            Intent pIntent = new Intent(this, OfferActivity.class);
            pIntent.putExtra("vid", getVidId(preferenceManager.getJSONKeyStringObject("offers")));
            pIntent.putExtra("title", preferenceManager.getJSONKeyStringObject("offers"));
            startActivity(pIntent);
        } else if (clickAction.equalsIgnoreCase("resource"))
            addFrag(new ResourceFragment(1), preferenceManager.getJSONKeyStringObject("building_resource"));
        else if (clickAction.equalsIgnoreCase("employees"))
            addFrag(new ResourceFragment(1), preferenceManager.getJSONKeyStringObject("building_resource"));
        else if (clickAction.equalsIgnoreCase("VisitorDailyFragment") || clickAction.equalsIgnoreCase("dailyvisitor"))
            addFrag(visitorFragment = new VisitorFragment(2), preferenceManager.getJSONKeyStringObject("visitors"));
        else if (clickAction.equalsIgnoreCase("sellrent"))
            startActivity(new Intent(this, PropertyConfirmActivity.class));
        else if (clickAction.equalsIgnoreCase("discussion"))
            addFrag(new DiscussionFragment(), preferenceManager.getJSONKeyStringObject("discussion_forum"));
        else if (clickAction.equalsIgnoreCase("child")) {
            childSecurityFragment = new ChildSecurityFragment();
            addFrag(childSecurityFragment, preferenceManager.getJSONKeyStringObject("child_security_fragment"));
        } else if (clickAction.equalsIgnoreCase("housie")) {
            startActivity(new Intent(this, HosieInfoPageActivity.class));
            tools.activity_anim(this);
        } else if (clickAction.equalsIgnoreCase("viewSurvey")) {
            addFrag(new SurveyFragment(), preferenceManager.getJSONKeyStringObject("survey"));
        } else if (clickAction.equalsIgnoreCase("wallet")) {
            menuMyWallet();
        } else if (clickAction.equalsIgnoreCase("UnitProgressActivity")) {
            startActivity(new Intent(this, UnitProgressActivity.class));
        }
    }

    // Loads the given image URL into the drawer avatar; setCurrentUnitData calls it with the
    // current unit's photo.
    @SuppressLint("all")
    public void adminPicUpdate(String key) {
        Tools.displayShapeableImageViewURL(this, adminPic, key);
    }

    // Toolbar home icon: back to the home view.
    @OnClick(R.id.home)
    public void home() {
        viewHome();
    }

    // Drawer's dashboard entry: the home view, then closes the drawer.
    @OnClick(R.id.menu_dashboard)
    public void menu_dashboard() {
        viewHome();
        drawer.closeDrawer(GravityCompat.START);
    }

    // Opens the my-activities screen; checkMenuStatusHide hides this entry when the stored
    // settings say so.
    @OnClick(R.id.menuMyActivity)
    public void menuMyActivity() {
        startActivity(new Intent(this, MyActivity.class));
    }

    // Also reached from forwardNotification and checkCall for wallet actions.
    @OnClick(R.id.menuMyWallet)
    public void menuMyWallet() {
        startActivity(new Intent(this, WalletHomeActivity.class));
    }

    // Shows the logout choice dialog, then closes the drawer.
    @OnClick(R.id.tvLogout)
    public void tvLogout() {
        initLogout();
        drawer.closeDrawer(GravityCompat.START);
    }

    // Drawer menu items only close the drawer; returning true marks the item handled.
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    // With more than one society stored, offers logout from the current society or from all of
    // them; with one, offers a plain logout that ends the session.
    private void initLogout() {
        FincasysDialog dialog;
        // sId is null until initCode has run; then the single-society dialog is used.
        if (sId != null && sId.size() > 1) {
            dialog = new FincasysDialog(this, 0);
            dialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_you_want_to_logout"));
            dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("current_society"));
            dialog.setNeutralText(preferenceManager.getJSONKeyStringObject("all_society"));
            dialog.setCancelable(false);
            dialog.showNeutralButton(true);
            dialog.setCancelClickListener(Dialog::dismiss);

            dialog.setConfirmClickListener(sweetAlertDialog -> {
                // Logout from current Society
                sweetAlertDialog.dismiss();
                // OnlineOffline gets false with the chat id and society id while they still hold
                // the current society's values, before the logout request.
                new OnlineOffline(false, preferenceManager.getChatUserId(), preferenceManager.getSocietyId());
                logoutFromSingleSociety();
            });

            dialog.setNeutralClickListener(sweetAlertDialog -> {
                // Logout from all Society
                sweetAlertDialog.dismiss();
                tools.showLoading();
                // The loader shown here stays until logoutFromAllSociety reaches its final branch
                // or a society refuses.
                new OnlineOffline(false, preferenceManager.getChatUserId(), preferenceManager.getSocietyId());
                logoutFromAllSociety(sId);
            });
            dialog.show();
        } else {
            dialog = new FincasysDialog(this, 0);
            dialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_you_want_to_logout"));
            dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("logout"));
            dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            dialog.setCancelClickListener(Dialog::dismiss);
            dialog.setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                new OnlineOffline(false, preferenceManager.getChatUserId(), preferenceManager.getSocietyId());
                logoutFromCurrentSociety();
            });
            dialog.show();
        }
    }

    // Logs out of the current society only. On success it removes that society from the stored
    // lists, makes the first remaining one current and rebuilds through initCode.
    private void logoutFromSingleSociety() {
        tools.showLoading();
        NotificationManager visitorNotificationNM = VariableBag.visitorNotificationNM;
        if (visitorNotificationNM != null) {
            visitorNotificationNM.cancelAll();
        }
        getCallSociety()
                .user_logout("user_logout", preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("mobile"),
                        preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(DashBoardActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        tools.stopLoading();
                        Gson gson = new Gson();
                        gson.toJson(commonResponse);
                        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                            try {
                                // The same index is removed from sId and names, so the two lists
                                // stay aligned.
                                for (int i = 0; i < sId.size(); i++) {
                                    if (sId.get(i).equalsIgnoreCase(preferenceManager.getSocietyId())) {
                                        Tools.log("##", sId.remove(i) + " onNext: " + names.remove(i));
                                    }
                                }
                                // The stored login for this society is overwritten with an empty
                                // string, so changeSociety cannot load it again.
                                preferenceManager.setObject(preferenceManager.getSocietyId(), "");
                                preferenceManager.setArrayList("societyIds", sId);
                                preferenceManager.setArrayList("societyNames", names);

                                // getSocietyId still returns the society being left, because only
                                // the current-society key changes in this method.
                                preferenceManager.removePref(DashBoardActivity.this, preferenceManager.getSocietyId());
                                // This path is only offered with more than one society, so at
                                // least one id remains at index 0.
                                preferenceManager.setCurrentSociety("currentSociety", sId.get(0));
                                initCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else
                            Tools.toast(DashBoardActivity.this, "" + commonResponse.getMessage(), VariableBag.ERROR);
                    }
                });
    }

    // Ends the whole session: on a "200" reply it clears every preference and returns to
    // SplashScreen.
    private void logoutFromCurrentSociety() {
        tools.showLoading();
        NotificationManager visitorNotificationNM = VariableBag.visitorNotificationNM;
        if (visitorNotificationNM != null) {
            visitorNotificationNM.cancelAll();
        }
        getCallSociety()
                .user_logout("user_logout", preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("mobile"),
                        preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(DashBoardActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        tools.stopLoading();
                        Gson gson = new Gson();
                        gson.toJson(commonResponse);
                        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                            // All preferences go, including the other stored societies.
                            preferenceManager.clearPreferences();
                            startActivity(new Intent(DashBoardActivity.this, SplashScreen.class));
                            tools.activity_anim(DashBoardActivity.this);
                            finish();
                        } else
                            Tools.toast(DashBoardActivity.this, "" + commonResponse.getMessage(), VariableBag.ERROR);
                    }
                });
    }

    /**
     * Logs out one stored society per call, and calls itself again from removeSociety after each
     * success or request error. The chain ends when societyIds is empty or indexSociety falls below zero. Only then
     * are all preferences cleared and SplashScreen started, and finish() keeps the back button
     * from returning here. The loader shown by the caller is stopped on that final branch, or when a
     * society refuses its logout.
     */
    private void logoutFromAllSociety(ArrayList<String> societyIds) {
        NotificationManager visitorNotificationNM = VariableBag.visitorNotificationNM;
        if (visitorNotificationNM != null) {
            visitorNotificationNM.cancelAll();
        }
        // With sId = [A, B, C] and indexSociety 2, the calls log out C, then B, then A.
        // indexSociety then reaches -1 and the final branch clears everything.
        if (societyIds.size() > 0 && societyIds.size() >= indexSociety && indexSociety > -1)
            removeSociety(societyIds.get(indexSociety), societyIds);
        else {
            preferenceManager.clearPreferences();
            tools.stopLoading();
            startActivity(new Intent(this, SplashScreen.class));
            tools.activity_anim(this);
            finish();
        }
    }

    // Logs out of one society using its own stored base URL, API key, user id and mobile, so each
    // society's server receives its own logout. With no stored login under key, no request is made
    // and the chain stops here.
    private void removeSociety(String key, ArrayList<String> societyIds) {
        LoginResponse loginResponse = preferenceManager.getObject(key, LoginResponse.class);
        if (loginResponse != null) {
            Tools.log("@@@@@", "getBase_url: " + loginResponse.getBase_url() + VariableBag.SUB_URL);
            Tools.log("@@@@@", "getUserId: " + loginResponse.getUserId());
            Tools.log("@@@@@", "getUserMobile: " + loginResponse.getUserMobile());
            // SUB_URL is appended to the society's stored base URL for this call.
            getCallSocietyWithCustomValue(loginResponse.getBase_url() + VariableBag.SUB_URL,
                    loginResponse.getApiKey(), loginResponse.getUserId(),
                    loginResponse.getUserMobile(), loginResponse.getSocietyId())
                    .user_logout("user_logout", loginResponse.getUserId(), loginResponse.getUserMobile(), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<CommonResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Tools.log("@@@@@@", "onNext: " + e.getLocalizedMessage());
                            // Runs on the observer's background thread, so the toast and the next
                            // step of the chain are posted to the UI thread.
                            runOnUiThread(() -> {
                                Tools.toast(DashBoardActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                indexSociety--;
                                logoutFromAllSociety(societyIds);
                            });
                        }

                        @Override
                        public void onNext(CommonResponse commonResponse) {
                            Tools.log("@@@@@@", "onNext: " + commonResponse.getMessage());
                            Gson gson = new Gson();
                            gson.toJson(commonResponse);
                            runOnUiThread(() -> {
                                // The status is null-checked before comparing. Only a success
                                // moves the chain on to the next society; any other status stops
                                // the loader, shows the server message and the chain does not
                                // continue.
                                if (commonResponse.getStatus() != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    indexSociety--;
                                    logoutFromAllSociety(societyIds);
                                } else {
                                    tools.stopLoading();
                                    Tools.toast(DashBoardActivity.this, "" + commonResponse.getMessage(), VariableBag.ERROR);
                                }
                            });
                        }
                    });
        }
    }

    // Connectivity callback: once the first session exists, it shows the no-internet sheet while
    // disconnected and cancels it when the connection returns.
    @Override
    public void stateChanged() {
        try {
            // Skipped when the activity is going away or no first session has been recorded.
            if (!isDestroyed() && !isFinishing() && preferenceManager.getFirstSession()) {
                // getState true means connected.
                if (ConnectivityListner.getInstance().getState()) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                } else {
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Logs out of the current society when more than one is stored, otherwise ends the whole session.
    private void checkCurrentSocietyAndLogout() {
        // With several societies stored, only the current one is logged out on the server and the
        // rest are kept. Otherwise the login session is deleted and the app closes with no server
        // call.
        if (sId != null && sId.size() > 1) {
            tools.showLoading();
            if (VariableBag.visitorNotificationNM != null) {
                VariableBag.visitorNotificationNM.cancelAll();
            }
            getCallSociety().user_logout("user_logout", preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    tools.stopLoading();
                    Tools.toast(DashBoardActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                }

                @Override
                public void onNext(CommonResponse commanResponse) {
                    tools.stopLoading();
                    new Gson().toJson(commanResponse);
                    if (commanResponse.getStatus().equalsIgnoreCase("200")) {
                        try {
                            // As in logoutFromSingleSociety, the same index leaves both lists, and
                            // the first remaining society becomes current.
                            for (int i = 0; i < sId.size(); i++) {
                                if (sId.get(i).equalsIgnoreCase(preferenceManager.getSocietyId())) {
                                    Tools.log("##", sId.remove(i) + " onNext: " + names.remove(i));
                                }
                            }
                            preferenceManager.setObject(preferenceManager.getSocietyId(), "");
                            preferenceManager.setArrayList("societyIds", sId);
                            preferenceManager.setArrayList("societyNames", names);
                            preferenceManager.setCurrentSociety("currentSociety", sId.get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // delete all setting;

                        preferenceManager.removePref(DashBoardActivity.this, preferenceManager.getSocietyId());
                        // initCode rebuilds the dashboard for the society now marked current.
                        initCode();

                    } else {
                        Tools.toast(DashBoardActivity.this, "" + commanResponse.getMessage(), VariableBag.ERROR);
                    }
                }
            });
        } else {
            // Deletes only the login session, then closes this activity and those below it with
            // the same affinity.
            preferenceManager.deleteLoginSession();
            finishAffinity();
        }
    }

    // Offers to restart once an update has been downloaded; does nothing before appUpdateManager
    // is created in initCode.
    private void popupSandbarForCompleteUpdate() {
        if (appUpdateManager != null) {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.activity_main_layout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            // completeUpdate finishes installing the downloaded update, which restarts the app.
            snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
            snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            snackbar.show();
        }
    }

    // Returns the tutorial video of the first menu entry whose title matches title without case,
    // or "0" when there is no menu or no match.
    private String getVidId(String title) {
        if (menuList != null) {
            for (int i = 0; i < menuList.getAppmenu().size(); i++) {
                // The menu title is lowered before an equalsIgnoreCase, so "Visitors" matches
                // "visitors" as well.
                if (menuList.getAppmenu().get(i).getMenuTitle() != null && title.equalsIgnoreCase(menuList.getAppmenu().get(i).getMenuTitle().toLowerCase())) {
                    return menuList.getAppmenu().get(i).getTutorialVideo();
                }
            }
        }
        return "0";
    }

    // Opens the update dialog for the given version name.
    public void showForceUpdateDialog(String versionName) {
        updateDialog(versionName);
    }

    // Shows a dialog that cannot be cancelled; its only button opens the store page and leaves the
    // dialog up, so the dashboard stays blocked behind it.
    private void updateDialog(String versionName) {
        if (!isFinishing()) {
            runOnUiThread(() -> {
                Dialog dialog = new Dialog(DashBoardActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Non-cancelable: back and outside touches do not close it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_app_update);
                Button btnNoThanks = dialog.findViewById(R.id.btnUpdate);
                TextView tvVersion = dialog.findViewById(R.id.tvVersion);
                TextView tvVersionTitle = dialog.findViewById(R.id.tvVersionTitle);
                TextView tvUpdateText = dialog.findViewById(R.id.tvUpdateText);
                tvVersion.setText(versionName);
                tvUpdateText.setText(preferenceManager.getJSONKeyStringObject("update_text"));
                tvVersionTitle.setText(preferenceManager.getJSONKeyStringObject("version"));
                btnNoThanks.setText(preferenceManager.getJSONKeyStringObject("update"));
                // A failure to open the store is printed and the dialog stays.
                btnNoThanks.setOnClickListener(v -> {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (Exception anfe) {
                        anfe.printStackTrace();
                    }
                });
                dialog.show();
            });
        }
    }

    // Binds the unit picker to loginResponse. The picker returns an index, and that index is used
    // on loginResponse's unit list, so rowItems must be built from the same list in the same
    // order.
    @SuppressLint({})
    private void setUnitListener(MyUnitResponse loginResponse) {
        // With no unit rows, the picker is not bound at all.
        if (rowItems != null && rowItems.size() > 0) {
            lin_select_unit.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // false opens the picker in unit mode with the current unit id and the rows
                    // built by getMyUnits.
                    MySocietyListFragment societyListFragment = new MySocietyListFragment(preferenceManager.getUnitId(), preferenceManager.getArrayList("societyNames"), preferenceManager.getArrayList("societyIds"), false, rowItems);
                    societyListFragment.show(getSupportFragmentManager(), "society_select");
                    societyListFragment.setOnClickListener(new MySocietyListFragment.OnClickListener() {
                        @Override
                        public void onClick(String name, int value) {
                            // Status "4" is refused with a wait-for-approval message; a
                            // deactivated unit shows the deactivated-account dialog, which only
                            // closes; a unit whose tenant agreement ended shows that dialog
                            // instead of switching.
                            if (!loginResponse.getUnits().get(value).getUnitStatus().equalsIgnoreCase("4")) {
                                if (!loginResponse.getUnits().get(value).getAccountDeactive()) {
                                    if (loginResponse.getUnits().get(value).getTenantAgreementOver()) {
                                        tenantAgreementOver();
                                    } else {

                                        if (appUpdateDialog != null && appUpdateDialog.isShowing()) {
                                            appUpdateDialog.dismiss();
                                        }
                                        // The unit is applied locally first, then its id is saved,
                                        // and getMyUnits fetches fresh data for it.
                                        setCurrentUnitData(loginResponse.getUnits().get(value), false);
                                        preferenceManager.setUnitId(loginResponse.getUnits().get(value).getUnitId());
                                        getMyUnits();

                                        refreshNotification();
                                        viewHome();
                                    }
                                } else {

                                    if (appUpdateDialog != null && appUpdateDialog.isShowing()) {
                                        appUpdateDialog.dismiss();
                                    }
                                    dialogShowDeactiveAccount(false);
                                }
                            } else {
                                Tools.toast(DashBoardActivity.this, "Wait for unit approval", VariableBag.ERROR);
                            }
                        }

                        @Override
                        public void onUnitDelete(boolean isdeleted) {
                            // After a unit is deleted, the unit list is fetched again.
                            if (appUpdateDialog != null && appUpdateDialog.isShowing()) {
                                appUpdateDialog.dismiss();
                            }
                            getMyUnits();
                        }
                    });
                }
            });
        }
    }

    // Starts the visitor alert screen with the visitor details as extras; it runs on the UI
    // thread, so callers on any thread may use it. notificationVisitorId goes under "visitorId"
    // and img_base under "baseUrl".
    public void startActivityVisitorAlert(String society_id, String notificationVisitorId, String mainVisitorId, String visitorparentId, String visitorName, String visitorProfile, String visitorType, String visitorMobileNumber, String userMobileNumber, String visitFrom, String visitLogo, String visitTime, boolean foregroud, String visitor_status, String unitName, boolean isSocietyChanged, int notificationId, String user_name, String user_id, String block_id, String img_base) {
        runOnUiThread(() -> {
            Intent intent = new Intent(DashBoardActivity.this, AlertEntryVisitorActivity.class);
            intent.putExtra("society_id", society_id);
            intent.putExtra("visitorId", notificationVisitorId);
            intent.putExtra("visitorParentId", visitorparentId);

            intent.putExtra("mainVisitorId", mainVisitorId);
            intent.putExtra("visitorName", visitorName);
            intent.putExtra("visitorProfile", visitorProfile);

            intent.putExtra("visitorType", visitorType);
            intent.putExtra("visitorMobile", visitorMobileNumber);

            intent.putExtra("userMobile", userMobileNumber);
            intent.putExtra("visitFrom", visitFrom);
            intent.putExtra("visitLogo", visitLogo);
            intent.putExtra("visitTime", visitTime);
            intent.putExtra("unitName", unitName);
            intent.putExtra("visitor_status", visitor_status);
            intent.putExtra("foregroud", foregroud);
            intent.putExtra("isSocietyChanged", isSocietyChanged);
            intent.putExtra("notiId", notificationId);
            intent.putExtra("userName", user_name);
            intent.putExtra("userId", user_id);
            intent.putExtra("blockId", block_id);
            intent.putExtra("baseUrl", img_base);
            startActivity(intent);
            tools.activity_anim(DashBoardActivity.this);
        });
    }
    // Starts the SOS alert screen for the given society on the calling thread, with no UI-thread
    // posting.
    public void startActivitySOS(String society_id) {
        Intent intent = new Intent(DashBoardActivity.this, SOSAlertActivity.class);
        intent.putExtra("society_id", society_id);
        startActivity(intent);
        tools.activity_anim(DashBoardActivity.this);
    }

    // Starts the child-security alert screen on the UI thread; notficationSchoolName is sent under
    // "visit_time".
    public void startActivityChildSecurity(String notificationChildSecurityId, String notificationChildName, String notificationAllowTo, String notificationChildPhoto, String notficationSchoolName, Boolean isForground, String unit_name, int notiId, String user_name, String userMobile, String userId, String baseUrl, String society_id, String blockId) {
        runOnUiThread(() -> {
            Intent intent = new Intent(DashBoardActivity.this, AlertChildSecurityActivity.class);
            intent.putExtra("child_security_id", notificationChildSecurityId);
            intent.putExtra("visitor_name", notificationChildName);
            intent.putExtra("child_photo", notificationChildPhoto);
            intent.putExtra("visit_time", notficationSchoolName);
            intent.putExtra("allow_for", notificationAllowTo);
            intent.putExtra("foregroud", isForground);
            intent.putExtra("unit_name", unit_name);
            intent.putExtra("notiId", notiId);
            intent.putExtra("userName", user_name);
            intent.putExtra("userMobile", userMobile);
            intent.putExtra("userId", userId);
            intent.putExtra("blockId", blockId);
            intent.putExtra("baseUrl", baseUrl);
            intent.putExtra("SocietyId", society_id);
            startActivity(intent);
            tools.activity_anim(DashBoardActivity.this);
        });
    }

    // Binds the society picker. A choice closes the picker, shows the loader, hides both add-more
    // links and closes the drawer and any tenant dialog, then loads the chosen society.
    @SuppressLint({})
    public void setSocietyListner() {
        lin_select_society.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // true opens the picker in society mode with the stored names and ids and no unit
                // rows.
                MySocietyListFragment societyListFragment = new MySocietyListFragment(preferenceManager.getSocietyId(), preferenceManager.getArrayList("societyNames"), preferenceManager.getArrayList("societyIds"), true, null);
                societyListFragment.show(getSupportFragmentManager(), "society_select");
                societyListFragment.setOnClickListener(new MySocietyListFragment.OnClickListener() {
                    @Override
                    public void onClick(String name, int value) {
                        societyListFragment.dismiss();
                        tools.showLoading();
                        tv_add_more_society.setVisibility(View.GONE);
                        tv_add_more_unit.setVisibility(View.GONE);
                        if (drawer.isDrawerOpen(GravityCompat.START)) {
                            drawer.closeDrawer(GravityCompat.START);
                        }
                        if (appUpdateDialog != null && appUpdateDialog.isShowing()) {
                            appUpdateDialog.dismiss();
                        }
                        // changeSociety looks the society up by key, so the picker's name argument
                        // must carry the society id; changeSociety stops the loader when it
                        // finishes.
                        changeSociety(name, false, "", "", "", "", "");
                    }

                    @Override
                    public void onUnitDelete(boolean isdeleted) {
                        if (appUpdateDialog != null && appUpdateDialog.isShowing()) {
                            appUpdateDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    // Routes a notification's menu tag. A few tags have fixed targets, and any other tag is looked
    // up by menu click name and opened through checkCall as a secondary entry; a null or empty tag
    // does nothing.
    public void setClickFormFCMNotification(String tag, String discussionId) {
        if (tag != null && tag.length() > 0) {
            if (tag.equalsIgnoreCase("WalletHomeActivity")) {
                // The wallet always opens with no menu index and no icon, whatever the menu holds.
                checkCall(-1, tag, preferenceManager.getJSONKeyStringObject("my_wallet"), true, "");
            } else if (tag.equalsIgnoreCase("userProfile") || tag.equalsIgnoreCase("ProfileFragment")) {
                addFrag(new NewProfileFragment(), preferenceManager.getJSONKeyStringObject("my_profile"));
            } else if (tag.equalsIgnoreCase("notes")) {
                startActivity(new Intent(DashBoardActivity.this, MyNotesActivity.class));
            } else if (tag.equalsIgnoreCase("VisitorFragmentFamily")) {
                addFrag(visitorFragment = new VisitorFragment(1), preferenceManager.getJSONKeyStringObject("visitors"));
            } else if (tag.equalsIgnoreCase("VisitorDailyFragment")) {
                addFrag(visitorFragment = new VisitorFragment(2), preferenceManager.getJSONKeyStringObject("visitors"));
            } else if (tag.equalsIgnoreCase("DiscussionFragment")) {
                if (discussionId != null && discussionId.length() > 0) {
                    Intent intent = new Intent(DashBoardActivity.this, DiscussionDetailsActivity.class);
                    intent.putExtra("discussionId", discussionId);
                    startActivity(intent);
                } else {
                    addFrag(new DiscussionFragment(), preferenceManager.getJSONKeyStringObject("discussion_forum"));
                }
            } else {
                // Takes the first menu item whose click name matches without case and passes its
                // index, so checkCall also clears that tile's new-notification mark.
                for (int i = 0; menuList != null && i < menuList.getAppmenu().size(); i++) {
                    if (menuList.getAppmenu().get(i).getMenuClick().equalsIgnoreCase(tag)) {
                        checkCall(i, tag, menuList.getAppmenu().get(i).getMenuTitle(), true, menuList.getAppmenu().get(i).getMenuIcon());
                        break;
                    }
                }
            }
        }
    }

    // Opens the screen named by className, which is a menu click name, with title as the toolbar
    // text. With a VPN active it shows the VPN dialog instead. position is the tile's adapter
    // index, or -1 when no tile mark should be cleared.
    private void checkCall(int position, String className, String title, boolean isSecondary, String icon) {
        // With a VPN active, no screen opens, not even for notification routes.
        if (Tools.vpn(this)) {
            if (!isVPNVisible) {
                isVPNVisible = true;
                showVPNDialog();
            }
        } else {
            // Stores the tile's icon for screens that show it when they have no data.
            preferenceManager.setNoDataIcon(icon);
            // Clears the tile's new-notification mark and redraws that tile; homeMenuAdapter must
            // exist for any position other than -1.
            if (position != -1) {
                homeMenuAdapter.list.get(position).setSetNewNotification(false);
                homeMenuAdapter.notifyItemChanged(position);
            }
            if (className.equalsIgnoreCase("MemberFragment")) {
                addFrag(new MemberFragment(), title);
                search_member.setVisibility(View.VISIBLE);
            } else if (className.equalsIgnoreCase("AnnouncementFragment")) {
                addFrag(noticeBoardFragment = new NoticeBoardFragment(), title);
            } else if (className.equalsIgnoreCase("EventDetailsFragment")) {
                addFrag(new EventsFragment(), title);
            } else if (className.equalsIgnoreCase("VisitorFragment")) {
                addFrag(visitorFragment = new VisitorFragment(), title);
            } else if (className.equalsIgnoreCase("VisitorFragmentFamily")) {
                addFrag(visitorFragment = new VisitorFragment(1), title);
            } else if (className.equalsIgnoreCase("VisitorDailyFragment")) {
                addFrag(visitorFragment = new VisitorFragment(2), preferenceManager.getJSONKeyStringObject("visitors"));
            } else if (className.equalsIgnoreCase("ServiceProviderFragment")) {
                addFrag(new ServiceProviderFragment(), title);
            } else if (className.equalsIgnoreCase("StaffFragment")) {
                // Entries from notifications (isSecondary) open the resource screen with argument
                // 1; menu taps use the default constructor.
                if (isSecondary) {
                    addFrag(new ResourceFragment(1), title);
                } else {
                    addFrag(new ResourceFragment(), title);
                }
            } else if (className.equalsIgnoreCase("employees")) {
                if (isSecondary) {
                    addFrag(new ResourceFragment(1), title);
                } else {
                    addFrag(new ResourceFragment(), title);
                }
            } else if (className.equalsIgnoreCase("VehiclesFragment")) {
                addFrag(new VehiclesFragment(), title);
            } else if (className.equalsIgnoreCase("FacilityFragment")) {
                addFrag(new FacilityFragment(), title);
            } else if (className.equalsIgnoreCase("ComplainFragment")) {
                addFrag(complainFragment = new ComplainFragment(), title);
            } else if (className.equalsIgnoreCase("BillsFragment")) {
                addFrag(new BillsFragment(0), title);

            } else if (className.equalsIgnoreCase("PollFragment")) {
                addFrag(new PollFragment(), title);

            } else if (className.equalsIgnoreCase("BalanceSheetFragment")) {
                addFrag(new BalanceSheetFragment(), title);
            } else if (className.equalsIgnoreCase("ElectionFragment")) {
                addFrag(new ElectionFragment(), title);
            } else if (className.equalsIgnoreCase("DocumentFragment")) {
                addFrag(documentFragment = new DocumentFragment(), title);
            } else if (className.equalsIgnoreCase("EmergencyNumberFragment")) {
                addFrag(new EmergencyNumberFragment(), title);
            } else if (className.equalsIgnoreCase("GalleryFragment")) {
                addFrag(new NewGalleryFragment(), title);
            } else if (className.equalsIgnoreCase("BuildingDetailsFragment")) {
                addFrag(new BuildingDetailsFragment(), title);
            } else if (className.equalsIgnoreCase("ChildSecurityFragment")) {
                addFrag(childSecurityFragment = new ChildSecurityFragment(), title);
            } else if (className.equalsIgnoreCase("SosFragment")) {
//                sos
                if (preferenceManager.getSosPinLock()) {
                    // With an SOS PIN set, the SOS screen opens only after the PIN dialog reports
                    // success; a failed entry opens nothing.
                    LockPinDialogFragment sosDialogFragment = new LockPinDialogFragment();
                    sosDialogFragment.show(getSupportFragmentManager(), "");
                    sosDialogFragment.setUpInterface(hasAuthorized -> {
                        if (hasAuthorized) {
                            addFrag(new SOSSelectFragment(), title);
                        }
                    });
                } else {
                    addFrag(new SOSSelectFragment(), title);
                }
            } else if (className.equalsIgnoreCase("RentSalesFragment")) {
                addFrag(new SellAndRentFragment(), title);
            } else if (className.equalsIgnoreCase("MyParcelActivity")) {
                // Parcels and offers are separate activities that get the title and its tutorial
                // id as extras.
                Intent intent = new Intent(DashBoardActivity.this, MyParcelActivity.class);
                intent.putExtra("vid", getVidId(title));
                intent.putExtra("title", title);
                startActivity(intent);
            } else if (className.equalsIgnoreCase("OfferActivity")) {
                Intent intent = new Intent(DashBoardActivity.this, OfferActivity.class);
                intent.putExtra("vid", getVidId(title));
                intent.putExtra("title", title);
                startActivity(intent);
            } else if (className.equalsIgnoreCase("ProfileFragment")) {
                addFrag(new NewProfileFragment(), title);
            } else if (className.equalsIgnoreCase("ContactsFincasysFragment")) {
                addFrag(new ContactsFincasysFragment(), title);
            } else if (className.equalsIgnoreCase("LostAndFoundFragment")) {
                addFrag(lostAndFoundFragment = new LostAndFoundFragment(), title);
            } else if (className.equalsIgnoreCase("SearchOccupationFragment")) {
                addFrag(new SearchOccupationFragment(), title);
            } else if (className.equalsIgnoreCase("PenaltyFragment")) {
                addFrag(new PenaltyFragment(), title);
            } else if (className.equalsIgnoreCase("FundFragment")) {
                addFrag(new com.group.diamondestate.funddonation.FundFragment(), title);
            } else if (className.equalsIgnoreCase("RequestFragment")) {
                addFrag(new RequestFragment(), title);
            } else if (className.equalsIgnoreCase("ClassifiedFragment")) {
                addFrag(new ClassifiedFragment(), title);
            } else if (className.equalsIgnoreCase("SurveyFragment")) {
                addFrag(new SurveyFragment(), title);
            } else if (className.equalsIgnoreCase("KhataBookFragment")) {
                addFrag(new KhataBookFragment(), title);
            } else if (className.equalsIgnoreCase("EntertainmentFragment")) {
                // The entertainment screen gets the whole menu response.
                addFrag(new EntertainmentFragment(menuList), title);
            } else if (className.equalsIgnoreCase("DiscussionFragment")) {
                addFrag(new DiscussionFragment(), title);
            } else if (className.equalsIgnoreCase("UtilityFragment")) {
                addFrag(new UtilityFragment(), title);
            } else if (className.equalsIgnoreCase("PropertyTransferFragment")) {
                addFrag(new PropertyTransferFragment(), title);
            } else if (className.equalsIgnoreCase("timeline")) {
                // Same access flags as the bottom bar: true means denied.
                if (preferenceManager.getKeyValueBoolean(VariableBag.TIMELINE_ACCESS)) {
                    Tools.toast(DashBoardActivity.this, "Access Denied", VariableBag.ERROR);
                } else {
                    startActivity(new Intent(this, NewsFeedActivity.class));
                }
            } else if (className.equalsIgnoreCase("chat")) {
                if (preferenceManager.getKeyValueBoolean(VariableBag.CHAT_ACCESS)) {
                    Tools.toast(DashBoardActivity.this, "Access Denied", VariableBag.ERROR);
                } else {
                    if (preferenceManager.getFireBaseChat()) {
                        startActivity(new Intent(this, ChatRecentMainActivity.class));
                    } else {
                        startActivity(new Intent(this, ChatMainActivity.class));
                    }
                }
            } else if (className.equalsIgnoreCase("settings")) {
                startActivity(new Intent(this, AppSettingsActivity.class));
            } else if (className.equalsIgnoreCase("WalletHomeActivity")) {
                menuMyWallet();
            } else if (className.equalsIgnoreCase("UnitProgressActivity")) {
                startActivity(new Intent(this, UnitProgressActivity.class));
            } else if (className.equalsIgnoreCase("ReferFriendListActivity")) {
                startActivity(new Intent(this, ReferFriendListActivity.class));
            }
        }
    }

    // Shares the logo for white-label builds and the share image otherwise.
    public void tv_share() {
        onClickApp(VariableBag.WHITE_LABEL_APP ? BitmapFactory.decodeResource(getResources(), R.drawable.logo) :
                BitmapFactory.decodeResource(getResources(), R.drawable.share_img));
    }

    // Writes bitmap as a PNG into the app's external cache, then shares it through a FileProvider
    // URI together with the stored share text.
    public void onClickApp(Bitmap bitmap) {
        // Installs a fresh, empty VM policy, which replaces any StrictMode VM checks set before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        try {
            // Use methods on Context to access package-specific directories on external storage.
            // This way, the directory is cleaned up when you uninstall the app.
            String shareApp = preferenceManager.getKeyValueString(VariableBag.SHARE_APP_CONTENT);
            Log.e("#########$", "" + preferenceManager.getKeyValueString(VariableBag.SHARE_APP_CONTENT));
            // The images folder under the external cache; mkdirs returns false when the folder
            // already exists, which is fine.
            File file = new File(getExternalCacheDir(), "images");
            if (file.mkdirs()) {
                Tools.log("$$$", "created DIR: ");
            }
            FileOutputStream stream = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();

            File file1 = new File(file, getString(R.string.app_name) + ".png");

            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws.
            Uri uri = FileProvider.getUriForFile(DashBoardActivity.this,
                    VariableBag.AUTHORITY, file1);
            if (uri != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Grants the receiving app read access to the shared file URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, getContentResolver().getType(uri));
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, shareApp);
                startActivity(Intent.createChooser(intent, "Choose an app"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Reloads the documents fragment on the UI thread; a no-op before that screen has been opened.
    public void refreshDoc() {
        runOnUiThread(() -> {
            if (documentFragment != null) {
                documentFragment.initCode();
            }
        });
    }

    // Reloads lost-and-found on the UI thread; a no-op before that screen has been opened.
    public void refreshLostFound() {
        runOnUiThread(() -> {
            if (lostAndFoundFragment != null) {
                lostAndFoundFragment.callNetwork();
            }
        });
    }

    // Shows the SOS dialog for a missed alert on the UI thread: desc fills the time line, and
    // image and flat fill the name line as "image  for  (flat)".
    @SuppressLint("all")
    public void missedSOS(String desc, String image, String flat) {
        runOnUiThread(() -> {
            final Dialog dialog = new Dialog(DashBoardActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_sos_view);
            TextView tv_userName = dialog.findViewById(R.id.tv_userName);
            ImageView close_dialog = dialog.findViewById(R.id.close_dialog);
            TextView tvTime = dialog.findViewById(R.id.tv_time);
            tvTime.setText(desc + "");
            close_dialog.setOnClickListener(v -> {
                dialog.dismiss();
            });
            tv_userName.setText(image + "  for  (" + flat + ")");
            dialog.show();
        });
    }

    // Refreshes the visitor fragment on the UI thread when one was ever created.
    public void refreshVisitor() {
        runOnUiThread(() -> {
            if (visitorFragment != null) {
                visitorFragment.reFreshFcm();
            }
        });
    }

    // Reloads complaints only while that fragment is visible; force is passed to its refreshing
    // indicator.
    public void refreshComplaint(boolean force) {
        runOnUiThread(() -> {
            if (complainFragment != null && complainFragment.isVisible()) {
                complainFragment.initCode();
                complainFragment.setRefreshing(force);
            }
        });
    }

    // The visitor fragment is stored at once, so refreshVisitor can reach it, and added one second
    // later on the main looper.
    public void openVisitorFragment() {
        runOnUiThread(() -> {
            visitorFragment = new VisitorFragment();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                addFrag(visitorFragment, preferenceManager.getJSONKeyStringObject("visitors"));
            }, 1000);
        });
    }

    public void openNoticeBoardFragment() {
        runOnUiThread(() -> {
            noticeBoardFragment = new NoticeBoardFragment();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                addFrag(noticeBoardFragment, preferenceManager.getJSONKeyStringObject("notice_board"));
            }, 1000);
        });
    }

    // Unlike the other open methods, this one neither posts to the UI thread nor waits, so it must
    // be called on the UI thread.
    public void openDiscussionFragment() {
        addFrag(new DiscussionFragment(),
                preferenceManager.getJSONKeyStringObject("discussion_forum"));
    }

    public void openChildFragment() {
        runOnUiThread(() -> {
            childSecurityFragment = new ChildSecurityFragment();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                addFrag(childSecurityFragment, preferenceManager.getJSONKeyStringObject("child_security_fragment"));
            }, 1000);
        });
    }

    // The only button, Retry, restarts the activity; the dialog cannot be cancelled.
    public void showVPNDialog() {
        new AlertDialog.Builder(DashBoardActivity.this)
                .setMessage(preferenceManager.getJSONKeyStringObject("vpn_connection"))
                .setPositiveButton("Retry", (dialogInterface, i) -> reload())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false).show();
    }

    // Restarts this activity with its own intent and no transition animations; the new instance
    // checks for a VPN again.
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    // Makes the given unit the active one. It updates the stored society name, unit ids, profile
    // fields, access flags and the drawer header. A null unit, or a unit from another society,
    // changes nothing.
    @SuppressLint({"all"})

    private void setCurrentUnitData(MyUnitResponse.Unit currentUnitData, boolean isNotificationCall) {

        // Units that belong to a society other than the current one are ignored.
        if (currentUnitData != null && currentUnitData.getSocietyId() != null && currentUnitData.getSocietyId().equalsIgnoreCase(preferenceManager.getSocietyId())) {

            // Updates this society's entry in the stored names list at the index where its id sits
            // in the id list.
            ArrayList<String> arrayList = preferenceManager.getArrayList("societyNames");
            ArrayList<String> arraylist2 = preferenceManager.getArrayList("societyIds");
            if (arraylist2 != null && arrayList != null) {
                for (int i = 0; i < arraylist2.size(); i++) {
                    if (arraylist2.get(i).equalsIgnoreCase(currentUnitData.getSocietyId()) && arrayList.size() > i) {
                        arrayList.set(i, currentUnitData.getSocietyName());
                        break;
                    }
                }
            }
            preferenceManager.setSocietyName(currentUnitData.getSocietyName());
            preferenceManager.setSocietyLogo(currentUnitData.getSocieatyLogo());
            if (arrayList != null && arrayList.size() > 0) {
                preferenceManager.setArrayList("societyNames", arrayList);
            }

            tv_society_name.setText("" + preferenceManager.getCurrentAppName());
            tv_society_address.setText(preferenceManager.getSocietyName().trim() + preferenceManager.getSocietyCity().trim());
            tv_spin_society_name.setTextWithMarquee("" + currentUnitData.getSocietyName());
            tv_spin_unit_name.setTextWithMarquee(currentUnitData.getBlockName() + "-" + currentUnitData.getUnitName());
            tv_block_name.setTextWithMarquee(currentUnitData.getBlockName() + "-" + currentUnitData.getUnitName() + " (" + (currentUnitData.getUserType().equalsIgnoreCase("0") ? "Owner" : "Tenant") + ")");
            preferenceManager.setIsSociety(currentUnitData.getIsSociety());

            // SOS privacy is on only when the unit's SOS alert value is "0".
            preferenceManager.setKeyValueBoolean("changePrivacySos", currentUnitData.getSosAlert() != null && currentUnitData.getSosAlert().equalsIgnoreCase("0"));

            preferenceManager.setKeyValueString(LABEL_MEMBER_TYPE, currentUnitData.getLabelMemberType());
            preferenceManager.setKeyValueString(LABEL_SETTING_APARTMENT, currentUnitData.getLabelSettingApartment());
            preferenceManager.setKeyValueString(LABEL_SETTING_RESIDENT, currentUnitData.getLabelSettingResident());
            preferenceManager.setKeyValueString(MEMBER_STATUS, currentUnitData.getMemberStatus());


            // "privecy" is true unless the mobile number is public ("1").
            preferenceManager.setKeyValueBoolean("privecy", !currentUnitData.getPublicMobile().equalsIgnoreCase("1"));
            preferenceManager.setKeyValueBoolean("visitor_approved", currentUnitData.getVisitorApproved().equalsIgnoreCase("1"));
            preferenceManager.setBlockId(currentUnitData.getBlockId());
            preferenceManager.setFloorId(currentUnitData.getFloorId());
            preferenceManager.setUnitId(currentUnitData.getUnitId());
            unitIdCurrent = currentUnitData.getUnitId();
            preferenceManager.setVPNCheck(currentUnitData.getVPNCheck());
            preferenceManager.setRegisteredUserId(currentUnitData.getUserId());
            Log.e("%%%%%%%", "setCurrentUnitData: " + currentUnitData.getUserId() + "      " + currentUnitData.getSocietyId() + "      " + currentUnitData.getUnitId());
            preferenceManager.setKeyValueString(USER_TYPE, currentUnitData.getUserType());
            if (currentUnitData.getMemberDateOfBirth() != null)
                preferenceManager.setKeyValueString("dob", currentUnitData.getMemberDateOfBirth());
            preferenceManager.setKeyValueString("unit_status", currentUnitData.getUnitStatus());
            preferenceManager.setKeyValueString("userProfile", currentUnitData.getUserProfilePic());
            preferenceManager.setKeyValueString("firstName", currentUnitData.getUserFirstName());
            preferenceManager.setKeyValueString("lastName", currentUnitData.getUserLastName());

            preferenceManager.setKeyValueString("bloodGroup", currentUnitData.getBloodGroup());
            preferenceManager.setKeyValueString(FULL_NAME, currentUnitData.getUserFirstName() + " " + currentUnitData.getUserLastName());
            preferenceManager.setKeyValueString(Country_Code, currentUnitData.getCountryCode());
            preferenceManager.setKeyValueString(Country_Code_Alt, currentUnitData.getCountryCodeAlt());
            preferenceManager.setVisitorRestrict(currentUnitData.getRestrictVisitor());
            tv_userName.setTextWithMarquee(currentUnitData.getUserFirstName() + " " + currentUnitData.getUserLastName());
            preferenceManager.setKeyValueString("email", currentUnitData.getUserEmail());
            preferenceManager.setKeyValueString("mobile", currentUnitData.getUserMobile());
            preferenceManager.setKeyValueString("altMobile", currentUnitData.getAltMobile());
            preferenceManager.setUserGender(currentUnitData.getGender());
            preferenceManager.setKeyValueString(CURRENCY, currentUnitData.getCurrency());

            preferenceManager.setUserFullName(FULL_NAME, currentUnitData.getUserFullName());
            preferenceManager.setKeyValueString(BLOCK_NAME, currentUnitData.getBlockName());
            preferenceManager.setKeyValueString(UNIT_NAME, currentUnitData.getUnitName());
            preferenceManager.setKeyValueString(FLOOR_NAME, currentUnitData.getFloorName());
            preferenceManager.setUserGender(currentUnitData.getGender());
            adminPicUpdate(currentUnitData.getUserProfilePic());
            String blocidunitname = currentUnitData.getBlockName() + "-" + currentUnitData.getUnitName();
            preferenceManager.setBlockUnitName(blocidunitname);
            preferenceManager.setKeyValueString(FACEBOOK, currentUnitData.getFacebook());
            preferenceManager.setKeyValueString(INSTAGRAM, currentUnitData.getInstagram());
            preferenceManager.setKeyValueString(LINKEDIN, currentUnitData.getLinkedin());
            preferenceManager.setKeyValueString(TWITTER, currentUnitData.getTwitter());

            // A unit whose tenant agreement ended shows the blocking tenant dialog on top.
            if (currentUnitData.getTenantAgreementOver()) {
                tenantAgreementOver();
            }
            // The birthday greeting comes only from server data (isNotificationCall true), at most
            // once per calendar day, and only while no birthday fragment was created by this
            // activity.
            if (currentUnitData.getIsBirthday()) {
                if (isNotificationCall) {
                    // Show the birthday greeting at most once per day
                    String date = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
                    if (!date.equalsIgnoreCase(preferenceManager.getKeyValueString("birthDayCall"))) {
                        preferenceManager.setKeyValueString("birthDayCall", date);
                        preferenceManager.setKeyValueString("birthCallImg", "" + currentUnitData.getBirthdayImageUrl());
                        // A birthday fragment created earlier in this activity's life blocks any
                        // later greeting.
                        if (birthDayFragment == null) {
                            birthDayFragment = new BirthDayFragment();
                            birthDayFragment.show(getSupportFragmentManager(), "birthDay");
                        }

                    }

                }
            }
            // Stores both access flags that the chat and timeline checks read; true means access
            // is denied.
            preferenceManager.setKeyValueBoolean(CHAT_ACCESS, currentUnitData.getChatUserAccess());
            preferenceManager.setKeyValueBoolean(TIMELINE_ACCESS, currentUnitData.getTimelineUserAccess());
            // Chat status "0" hides both chat counters, any other value is shown as the count, and
            // null hides them.
            if ((currentUnitData.getChatStatus() != null) && (currentUnitData.getChatStatus().equalsIgnoreCase("0"))) {
                if (tvHomeChatCount != null) {
                    tvHomeChatCount.setVisibility(View.GONE);
                }
                tv_chat_count.setVisibility(View.GONE);
            } else {
                if (currentUnitData.getChatStatus() != null) {
                    tv_chat_count.setVisibility(View.VISIBLE);
                    tv_chat_count.setText("" + currentUnitData.getChatStatus());
                    if (tvHomeChatCount != null) {
                        tvHomeChatCount.setVisibility(View.VISIBLE);
                        tvHomeChatCount.setText("" + currentUnitData.getChatStatus());
                    }
                } else {
                    if (tvHomeChatCount != null) {
                        tvHomeChatCount.setVisibility(View.GONE);
                    }
                    tv_chat_count.setVisibility(View.GONE);
                }

            }
        }
    }


    // Shows a full-screen account-deactivated dialog that cannot be cancelled. Logout ends the
    // session for the current society; OK closes the app when isFinishApp is true and otherwise
    // only the dialog.
    private void dialogShowDeactiveAccount(boolean isFinishApp) {
        deActiveDialog = new Dialog(DashBoardActivity.this, android.R.style.Theme_Black);
        deActiveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(deActiveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deActiveDialog.setCancelable(false);
        deActiveDialog.setContentView(R.layout.dialog_account_deactive);
        TextView tv = deActiveDialog.findViewById(R.id.tvDeactiveAccount);

        Button dialogButton = deActiveDialog.findViewById(R.id.btn_ok);
        Button btnClose = deActiveDialog.findViewById(R.id.btn_cancel);
        Button btnLogout = deActiveDialog.findViewById(R.id.btn_logout);
        // Logout here ends the session through logoutFromCurrentSociety, even when other societies
        // are stored.
        btnLogout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                logoutFromCurrentSociety();
            }
        });


        tv.setText(preferenceManager.getJSONKeyStringObject("account_deactive"));
        dialogButton.setText(preferenceManager.getJSONKeyStringObject("ok"));
        // Outside white-label builds, the second button offers a society change when several are
        // stored, or adding a society when only one is.
        if (!WHITE_LABEL_APP) {
            btnClose.setVisibility(View.VISIBLE);
            if (sId != null && sId.size() > 1) {
                btnClose.setText(preferenceManager.getJSONKeyStringObject("change_society"));
                btnClose.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        lin_select_society.performClick();
                    }
                });
            } else {
                btnClose.setText(preferenceManager.getJSONKeyStringObject("add_more_society"));
                btnClose.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        tv_add_more();
                    }
                });
            }
        } else {
            btnClose.setVisibility(View.GONE);
        }

        // isFinishApp is true when getMyUnits found no active unit at all, and false when the
        // picker chose a deactivated unit.
        dialogButton.setOnClickListener(v -> {
            if (isFinishApp) {
                finishAffinity();
            } else {
                deActiveDialog.dismiss();
            }
        });


        deActiveDialog.show();
    }

    // Shows a full-screen tenant-agreement-over dialog that cannot be cancelled, kept in
    // appUpdateDialog so the pickers can close it. Its buttons open the society or unit picker,
    // and OK closes the app.
    private void tenantAgreementOver() {
        appUpdateDialog = new Dialog(DashBoardActivity.this, android.R.style.Theme_Black);
        appUpdateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(appUpdateDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        appUpdateDialog.setCancelable(false);
        appUpdateDialog.setContentView(R.layout.dialog_tenant_agreement_over);
        TextView tv = appUpdateDialog.findViewById(R.id.tvDeactiveAccount);

        Button dialogButton = appUpdateDialog.findViewById(R.id.btn_ok);
        Button btnChangeS = appUpdateDialog.findViewById(R.id.btnChangeS);
        Button btnChangeU = appUpdateDialog.findViewById(R.id.btnChangeU);

        tv.setText(preferenceManager.getJSONKeyStringObject("tenant_agreement_over"));
        dialogButton.setText(preferenceManager.getJSONKeyStringObject("ok"));
        // Opening a picker leaves this dialog in place; the picker's choice dismisses it.
        btnChangeS.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (lin_select_society != null) {
                    lin_select_society.performClick();
                }
            }
        });
        btnChangeU.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (lin_select_unit != null) {
                    lin_select_unit.performClick();
                }
            }
        });
        // OK dismisses the dialog and closes the app.
        dialogButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                appUpdateDialog.dismiss();
                finishAffinity();
            }
        });


        appUpdateDialog.show();
    }

    // Opens member search.
    @OnClick(R.id.ViewMember)
    public void ViewMember() {
        Intent intent = new Intent(DashBoardActivity.this, SearchMemberActivity.class);
        startActivity(intent);
        tools.activity_anim(DashBoardActivity.this);
    }

    // Handles only the in-app update result; RESULT_OK leads to the restart Snackbar.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // below line is checking our request code
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                popupSandbarForCompleteUpdate();

            }
        }
    }

    // Resets dialogBuilder to the voice-results layout, looks up its list and empty-state image
    // for the voice callback, and shows it; only the cancel button closes it.
    public void searchMethoughtVoice() {
        dialogBuilder.setContentView(R.layout.select_menu_type_dialog);
        Objects.requireNonNull(dialogBuilder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        recySuggest = dialogBuilder.findViewById(R.id.recySuggest);
        img_no_data_found = dialogBuilder.findViewById(R.id.img_no_data_found);
        Button cancle_bt = dialogBuilder.findViewById(R.id.cancel_bt);

        // Not cancelable, so back and outside touches leave the results visible.
        dialogBuilder.setCancelable(false);
        cancle_bt.setOnClickListener(view -> dialogBuilder.dismiss());
        dialogBuilder.show();
    }

    /**
     * Showing speech input dialog
     */
    private void promptSpeechInput() {
        // Asks the system recognizer for free-form speech; the result arrives in the
        // waitResultForVoice callback.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition uses the device's default locale as a language tag.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        // With no recognizer installed, launch throws ActivityNotFoundException, and the catch
        // shows the not-supported message.
        try {
            waitResultForVoice.launch(intent);
        } catch (Exception e) {
            Tools.toast(this, getString(R.string.speech_not_supported), VariableBag.ERROR);
        }
    }

    // Only the voice-search icon is registered with this listener.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.voice_search:
                promptSpeechInput();
                break;

        }
    }

    // Marks the menu tile whose click name matches fragClassName as having a new notification.
    // menuList and homeMenuAdapter must both be set, and the adapter list must follow menuList's
    // order, since index i is used on both.
    public void setIsNewNotification(String fragClassName) {
        for (int i = 0; i < menuList.getAppmenu().size(); i++) {
            if (menuList.getAppmenu().get(i).getMenuClick().equalsIgnoreCase(fragClassName)) {
                homeMenuAdapter.list.get(i).setSetNewNotification(true);
                homeMenuAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    // Offers the autostart prompt on devices whose maker is vivo, xiaomi, oppo or redmi, compared
    // without case; other makers get nothing.
    public void enableAutoStart() {

        String manufacturer = Build.MANUFACTURER;
        if ("vivo".equalsIgnoreCase(manufacturer)) {
            AutoStartFragment bottomSheet = new AutoStartFragment();
            bottomSheet.show(getSupportFragmentManager(), "autoStartDialog");

        } else if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            AutoStartFragment bottomSheet = new AutoStartFragment();
            bottomSheet.show(getSupportFragmentManager(), "autoStartDialog");

        } else if ("oppo".equalsIgnoreCase(manufacturer)) {
            AutoStartFragment bottomSheet = new AutoStartFragment();
            bottomSheet.show(getSupportFragmentManager(), "autoStartDialog");

        } else if ("redmi".equalsIgnoreCase(manufacturer)) {
            AutoStartFragment bottomSheet = new AutoStartFragment();
            bottomSheet.show(getSupportFragmentManager(), "autoStartDialog");

        }
    }


    // Fetches units again at most once per five minutes. The elapsed-time check runs in
    // AsyncTaskCoroutine's background step, and getMyUnits then posts its own work to the UI
    // thread.
    public void refreshNotification() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AsyncTaskCoroutine<Integer, Boolean>() {
                    @Override
                    public void onPreExecute() {
                    }


                    @Override
                    public Boolean doInBackground(Integer... voids) {
                        // Last fetch at uptime 1,000,000 ms: at 1,250,000 the gap is 250,000 ms,
                        // at most 300,000, so nothing happens; at 1,400,000 the fetch runs,
                        // provided the conditions below hold.
                        currentClickTime = SystemClock.uptimeMillis();
                        long elapsedTime = currentClickTime - mLastClickTime;
                        // Skip the refresh if the last one was less than five minutes ago
                        if (elapsedTime <= 5 * 60 * 1000) {
                            return null;
                        } else {

                            // Needs a valid base URL and no unit request already in flight.
                            if (Tools.isValidUrl(preferenceManager.getBaseUrl()) && (!preferenceManager.getNotificationCountCall())) {
                                getMyUnits();
                            }
                        }
                        return null;

                    }

                    @Override
                    public void onPostExecute(@Nullable Boolean aBoolean) {

                    }

                }.execute();

            }
        });

    }

    // Opens the transaction history.
    @OnClick(R.id.menuMyTransaction)
    public void menuMyTransaction() {
        Intent intent = new Intent(DashBoardActivity.this, TransactionActivity.class);
        startActivity(intent);

    }

    // Opens the complaint-close alert on the UI thread with the complaint details as extras; isAki
    // and versionCode are not put into the intent.
    public void startActivityCompalinAlert(String society_id, String title, String description, String complain_id, String technicianName, String technician_id, String user_id, String block_id, String user_name, String complain_status, String baseUrl, boolean isAki, int versionCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent broadCastIntent = new Intent(DashBoardActivity.this, AlertComplainCloseActivity.class);
                broadCastIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                broadCastIntent.putExtra("society_id", society_id);
                broadCastIntent.putExtra("title", title);
                broadCastIntent.putExtra("description", description);
                broadCastIntent.putExtra("complain_id", complain_id);
                broadCastIntent.putExtra("technician_name", technicianName);
                broadCastIntent.putExtra("technician_id", technician_id);
                broadCastIntent.putExtra("user_id", user_id);
                broadCastIntent.putExtra("block_id", block_id);
                broadCastIntent.putExtra("user_name", user_name);
                broadCastIntent.putExtra("complain_status", complain_status);
                broadCastIntent.putExtra("baseUrl", baseUrl);
                startActivity(broadCastIntent);
            }
        });
    }

    // Closes the drawer and shows the builder's landing page as the About screen.
    @OnClick(R.id.lin_about)
    public void lin_about() {
        drawer.closeDrawer(GravityCompat.START);
        addFrag(new HomeViewFragment(), "About " + preferenceManager.getCurrentAppName());
    }

    // The dashboard layout, which the @BindView ids refer to.
    @Override
    public int getContentView() {
        return R.layout.activity_dash_board;
    }


    // Pointer capture changes need no handling here.
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    // The toolbar's chat icon opens the chat as the bottom bar's chat item does.
    @OnClick(R.id.notification_chat)
    public void notification_chat() {
        // The toolbar chat button follows the same inverted flag: true means denied.
        if (preferenceManager.getKeyValueBoolean(VariableBag.CHAT_ACCESS)) {
            Tools.toast(this, "Access Denied", VariableBag.ERROR);
        } else if (preferenceManager.getFireBaseChat()) {
            startActivity(new Intent(this, ChatRecentMainActivity.class));
        } else {
            startActivity(new Intent(this, ChatMainActivity.class));
        }
    }

    // Scrapes the app's web store page for its listed version and passes the result to
    // checkVersion; checkVersion shows nothing when no version is found.
    @SuppressLint({"all"})
    public class GetVersionCode extends AsyncTaskCoroutine<Void, String> {

        @Override
        public String doInBackground(Void... voids) {

            String newVersion = null;
            try {
                String pkg = getPackageName();
                String url = "https://play.google.com/store/apps/details?id=" + pkg + "&hl=en";
                // A 30-second timeout with a fixed desktop user agent and referrer.
                Document document = Jsoup
                        .connect(url)
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {
                    // Finds elements whose own text contains "Current Version" and takes the text
                    // of the last sibling of each; the last one visited wins.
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

            // null after an IOException or when no matching element exists.
            return newVersion;
        }

        // The reply is handed to checkVersion, which runs its dialogs on the UI thread.
        @Override
        public void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            checkVersion(onlineVersion);

        }
    }
}
