package com.group.diamondestate.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.group.diamondestate.NewProfile.NewProfileFragment;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.chat.ChatMainActivity;
import com.group.diamondestate.compaint.ComplainFragment;
import com.group.diamondestate.fireChat.ChatRecentMainActivity;
import com.group.diamondestate.fireChat.model.MembersData;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.timeline.NewsFeedActivity;
import com.group.diamondestate.utils.ConnectivityListner;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Main screen after login: drawer, bottom navigation, switching between societies, notification
 * deep links and the in-app update check. The NonConstantResourceId suppression covers the switch
 * on menu ids.
 */
@SuppressLint("NonConstantResourceId")
public class DashBoardActivity extends BaseActivityClass implements NavigationView.OnNavigationItemSelectedListener, ConnectivityListner.OnCustomStateListener, View.OnClickListener{

    /**
     * Request code passed to the immediate in-app update flow, so its result comes back tagged
     * 654.
     */
    public int MY_REQUEST_CODE = 654;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.search_member)
    public ImageView search_member;
    @BindView(R.id.user_profile)
    public ShapeableImageView adminPic;
    @BindView(R.id.navigation)
    public BottomNavigationView navigation;
    @BindView(R.id.tv_userName)
    public FincasysTextView tv_userName;
    @BindView(R.id.recy_menu_nav)
    public RecyclerView recy_menu_nav;
    @BindView(R.id.fram_noti)
    public FrameLayout fram_noti;
    public BottomSheetDialog dialog;
    public ActivityResultLauncher<Intent> waitResultForNotificationActivity;

    public ArrayList<String> societyIds;
    public ArrayList<String> societyNames;
    public ArrayList<String> sId;
    public ArrayList<String> names;
    @BindView(R.id.tv_spin_society_name)
    public FincasysTextView tv_spin_society_name;
    @BindView(R.id.menuSeasonalGreetings)
    public LinearLayout menuSeasonalGreetings;
    public boolean isVPNVisible = false;
    public AppUpdateManager appUpdateManager;
    private ComplainFragment complainFragment;
    private BottomNavigationItemView itemViewChat, itemViewTimeline;
    private AppCompatTextView tvHomeChatCount;
    private View timelineCount;
    private int indexSociety = 0; // for change society

    /**
     * Fetches the language strings for the stored society, country and language. On success the
     * response is saved and init() runs; on any error the user is stuck in the retry dialog until
     * a download succeeds.
     */
    private void downloadLanguage() {
        tools.showLoading();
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
                        tools.stopLoading();
                        retryLanguageDownload();
                    }

                    @Override
                    public void onNext(Object response) {
                        Log.e("%%%%%%", "onNext: " + new Gson().toJson(response));
                        tools.stopLoading();
                        // The language id is stored alongside the JSON saved below, so the two
                        // always describe the same download.
                        languagePreferenceManager.setKeyValueString("language_id", preferenceManager.getLanguageId());
                        // The key is LANGUAGE plus the society id, so each society keeps its own
                        // cached language JSON.
                        languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId(), new Gson().toJson(response));
                        init();
                    }
                });

    }

    private void retryLanguageDownload() {

        // The isFinishing() check stops a dialog from being shown on a closing activity, which
        // would fail with a bad window token.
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

    private void checkLoginFireBase() {
        Log.e("###", "checkLoginFireBase: " + preferenceManager.getChatUserId());
        // The member record is synced only when Firebase chat is turned on for this user.
        if (preferenceManager.getFireBaseChat()) {
            upDateDataFireBase();
        }
    }

    private void upDateDataFireBase() {
        FirebaseFirestore database = FirebaseFirestore.getInstance();
        // The last-seen time is in device local time with no zone, as in "2024-01-05 18:30:00".
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        String date = sdf.format(new Date());

        // The chat id is the society id followed by the mobile number, e.g. "12" and "9876543210"
        // give "129876543210". It is also the Firestore document id written below.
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

        // set() replaces the whole document at Society/{societyId}/Members/{chatUserId} each time,
        // so any field not set above is dropped.
        database.collection("Society")
                .document(preferenceManager.getSocietyId())
                .collection("Members")
                .document(preferenceManager.getChatUserId())
                .set(membersData)
                .addOnSuccessListener(onSuccessListener -> {
                    Log.e("##", "User Created/Updated");
                    // The local copy is cached only after the server write succeeds.
                    preferenceManager.setObject("userData", membersData);
                })
                .addOnFailureListener(onFailureListener -> {
                    Log.e("@@", "Error adding document" + onFailureListener.getLocalizedMessage());
                });

        // The topic subscription runs whether or not the Firestore write succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("allUser")
                .addOnSuccessListener(unused -> {
                    Log.e("TAG", "Success to subscribe allUser");
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initCode() {
        runOnUiThread(() -> {
            System.gc();
            // While a VPN is detected, the flag keeps repeated initCode calls from stacking VPN
            // dialogs. Clearing it in the other branch lets a later detection show the dialog
            // again.
            if (Tools.vpn(DashBoardActivity.this)) {
                if (!isVPNVisible) {
                    isVPNVisible = true;
                    showVPNDialog();
                }
            } else {
                setData();
                isVPNVisible = false;
                tv_spin_society_name.setTextWithMarquee(preferenceManager.getSocietyName());
                preferenceManager.setVersionCode(3);

                // With a single society, the stored lists are replaced by just the current
                // society, so sId and names below hold one entry.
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
                sId = preferenceManager.getArrayList("societyIds");
                names = preferenceManager.getArrayList("societyNames");
                // Points at the last stored society. An empty list would give -1.
                indexSociety = sId.size() - 1;

                // The no-internet sheet is built once and reused on later initCode calls.
                if (dialog == null) {

                    dialog = new BottomSheetDialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.my_customdialog_internet);
                    dialog.setCancelable(false);
                }

                fram_noti.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Intent notificationIntent = new Intent(DashBoardActivity.this, NotificationActivity.class);
                        // The launcher must already be registered before the user can tap the
                        // notification icon.
                        waitResultForNotificationActivity.launch(notificationIntent);
                    }
                });
                if (preferenceManager.getCurrentSociety("currentSociety") != null && preferenceManager.getCurrentSociety("currentSociety").trim().length() > 0) {
                    // With several societies, the switch happens only if the saved current society
                    // is in the list. If it is not, no switch is made.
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
                    // No saved current society, so the switch goes to the society id from
                    // preferences.
                    tools.showLoading();
                    changeSociety(preferenceManager.getSocietyId(), false, "", "", "", "", "");
                }

                Log.e("##", preferenceManager.getRegisteredUserId());
                // An id of "0" means no registered user or society. The screen returns to the
                // splash screen, but the notification permission check further down still runs.
                if (preferenceManager.getRegisteredUserId().equalsIgnoreCase("0") ||
                        preferenceManager.getSocietyId().equalsIgnoreCase("0")) {
                    startActivity(new Intent(DashBoardActivity.this, SplashScreen.class));
                    tools.activity_anim(this);
                    finish();
                } else {
                    tv_userName.setTextWithMarquee(preferenceManager.getUserName());
                    Tools.displayShapeableImageViewURL(this, adminPic, preferenceManager.getKeyValueString("userProfile"));
                    adminPic.setOnClickListener(v -> {
                        addFrag(new NewProfileFragment(), preferenceManager.getJSONKeyStringObject("my_profile"));
                        drawer.closeDrawer(GravityCompat.START);
                        if (search_member != null) {
                            search_member.setVisibility(View.GONE);
                        }
                    });

                    // Returning false for chat and timeline keeps the tab unselected because they
                    // open separate activities. Only the shop tab returns true and becomes
                    // selected.
                    navigation.setOnItemSelectedListener(item -> {
                        switch (item.getItemId()) {
                            case R.id.navigation_chat:
                                if (!preferenceManager.getKeyValueBoolean(VariableBag.CHAT_ACCESS)) {
                                    if (preferenceManager.getFireBaseChat()) {
                                        startActivity(new Intent(this, ChatRecentMainActivity.class));
                                    } else {
                                        startActivity(new Intent(this, ChatMainActivity.class));
                                    }
                                    viewHome();
                                } else {
                                    Tools.toast(this, "Access Denied", 1);
                                }
                                return false;
                            case R.id.navigation_shop:
                                menuSeasonalGreetings();
                                return true;
                            case R.id.navigation_gifts:
                                if (!preferenceManager.getKeyValueBoolean(VariableBag.TIMELINE_ACCESS)) {
                                    startActivity(new Intent(this, NewsFeedActivity.class));
                                } else {
                                    Tools.toast(this, "Access Denied", 1);
                                }
                                return false;
                        }
                        return false;
                    });

                    // Child 0 of the navigation view is its menu view. Items 1 and 2 get the
                    // timeline and chat badges, so reordering the menu moves the badges. With
                    // fewer items getChildAt returns null and the null checks skip the badge.
                    BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) navigation.getChildAt(0);
                    View v2 = bottomNavigationMenuView.getChildAt(2); // number of menu from left
                    View v1 = bottomNavigationMenuView.getChildAt(1); // number of menu from left
                    itemViewChat = (BottomNavigationItemView) v2;
                    itemViewTimeline = (BottomNavigationItemView) v1;
                    if (!preferenceManager.getMenuChat()) {
                        // Inflating against the menu view with attachToRoot false gives proper
                        // layout params without attaching. The view is attached to the item by
                        // hand.
                        View nested = LayoutInflater.from(this).inflate(R.layout.unread_message_layout, bottomNavigationMenuView, false);
                        // Assigned only when the chat badge is shown. Otherwise this path leaves
                        // it unset.
                        tvHomeChatCount = (AppCompatTextView) nested.findViewById(R.id.tvUnreadChats);
                        if (itemViewChat != null) {
                            itemViewChat.addView(nested);
                        }

                    }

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
                    // Opening the dashboard clears the SOS notification.
                    if (VariableBag.visitorNotificationNM != null) {
                        VariableBag.visitorNotificationNM.cancel(VariableBag.SOS_NOTIFICATION_ID);
                    }
                    recy_menu_nav.setLayoutManager(new LinearLayoutManager(this));
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                    recy_menu_nav.setHasFixedSize(true);
                    // A one-column grid lays the drawer menu out as a single vertical list.
                    recy_menu_nav.setLayoutManager(gridLayoutManager);
                    VariableBag.BACKIMG = preferenceManager.getBackBanner();
                    try {
                        if (extras != null) {
                            // A notification for another society (not "0") switches society first
                            // and hands over the payload to changeSociety. Otherwise callVid picks
                            // the screen in the current society.
                            if (extras.getString("society_id") != null && !extras.getString("society_id").equalsIgnoreCase("0") && !extras.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId())) {
                                Log.e("%%%%%%", "initCode: change " + extras.getString("society_id"));
                                // Argument order is callVid, otime, sos_by, sos_title, menuClick.
                                // The other calls pass empty strings for these.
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
                                // String concatenation turns a missing value into the text "null".
                                tv_time.setText("" + extras.getString("otime"));
                                close_dialog.setOnClickListener(view -> {
                                    dialog1.dismiss();
                                });
                                tvName.setText(extras.getString("sos_by") + "" + "  for  " + "(" + extras.getString("sos_title") + ")");

                                dialog1.show();
                            } else if (Objects.requireNonNull(extras.getString("callVid")).equalsIgnoreCase("6")) {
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
                                if (!preferenceManager.getKeyValueBoolean(VariableBag.TIMELINE_ACCESS)) {
                                    Intent intent1 = new Intent(this, NewsFeedActivity.class);
                                    // The timeline opens at position 0 when no "pos" extra is
                                    // sent.
                                    intent1.putExtra("pos", extras.getInt("pos", 0));
                                    startActivity(intent1);
                                } else {
                                    Tools.toast(this, "Access Denied", 1);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Tools.log("@@inten", "" + e.getMessage());
                    }
                    // Creates instance of the manager.
                    appUpdateManager = AppUpdateManagerFactory.create(this);
                    // Returns an intent object that you use to check for an update.
                    Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                    // Checks that the platform will allow the specified type of update.
                    appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                        // Only immediate, blocking updates are started. Flexible updates are
                        // ignored.
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                            try {
                                // A failure to start the flow is only logged and the app carries
                                // on.
                                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, DashBoardActivity.this, MY_REQUEST_CODE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    try {
                        // This setting lists enabled notification listener components. A plain
                        // contains on the package name decides the result, and it is only logged.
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
                // Runs in the non-VPN branch for both the registered and the unregistered path.
                if (!getNotificationPermission())
                    showNotificationPermissionDialog();
            }
        });
    }

    public void openComplainFragment() {
        // A new fragment is created on every call, and the field keeps the latest one.
        complainFragment = new ComplainFragment();
        addFrag(complainFragment, preferenceManager.getJSONKeyStringObject("complaints"));
    }

    // method to get the navigation bar height
    public static int getNavBarHeight(Context context) {
        // Returns the system navigation bar height in pixels, or 0 when the platform has no such
        // dimension.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void showNotificationPermissionDialog() {
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The message and button labels come from the downloaded language strings.
        String message = preferenceManager.getJSONKeyStringObject("notification_request");
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, BaseTransientBottomBar.LENGTH_INDEFINITE);
        // the snackbar's own layout, filled with a custom view below
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        int navBarHeight = getNavBarHeight(this);
        // shift the bottom margin by the navigation bar height
        FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        // The bottom margin is 50 minus the bar height in raw pixels, e.g. a 126 px bar gives -76,
        // which pushes the bar downward.
        parentParams.setMargins(0, 0, 0, -navBarHeight + 50);
        snackbarLayout.setLayoutParams(parentParams);
        // Clearing the padding lets the custom view below fill the snackbar edge to edge.
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.setLayoutParams(parentParams);
        // Inflated with no parent, so the layout params are supplied at addView below.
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
        secondButtonTextView.setOnClickListener(view -> {
            Log.d("Deny", "showTwoButtonSnackbar() : deny clicked");
            snackbar.dismiss();
            // Opens this app's system settings page, where notifications can be turned on.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });

        snackbarLayout.addView(sbView, layoutparams);
        snackbar.show();
    }
}
