package com.group.diamondestate.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import com.group.diamondestate.NewProfile.NewProfileFragment;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.childSecurity.AlertChildSecurityActivity;
import com.group.diamondestate.discussion.DiscussionDetailsActivity;
import com.group.diamondestate.discussion.DiscussionFragment;
import com.group.diamondestate.fragment.MySocietyListFragment;
import com.group.diamondestate.helper.UnitItem;
import com.group.diamondestate.mynote.MyNotesActivity;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.networkResponce.MyUnitResponse;
import com.group.diamondestate.sos.SOSAlertActivity;
import com.group.diamondestate.utils.ConnectivityListner;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.group.diamondestate.visitor.AlertEntryVisitorActivity;
import com.group.diamondestate.visitor.VisitorFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class DashBoardActivity extends BaseActivityClass implements NavigationView.OnNavigationItemSelectedListener, ConnectivityListner.OnCustomStateListener, View.OnClickListener {

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    public BottomSheetDialog dialog;
    @BindView(R.id.tv_add_more_society)
    public TextView tv_add_more_society;
    @BindView(R.id.tv_add_more_unit)
    public TextView tv_add_more_unit;
    @BindView(R.id.lin_select_society)
    public LinearLayout lin_select_society;
    @BindView(R.id.lin_select_unit)
    public LinearLayout lin_select_unit;
    // Parallel to names: index i of each list describes the same society. They are persisted as
    // "societyIds" and "societyNames".
    public ArrayList<String> sId;
    public ArrayList<String> names;
    private List<UnitItem> rowItems;
    private HomeMenuResponse menuList;
    public AppUpdateManager appUpdateManager;
    private Dialog appUpdateDialog;
    private VisitorFragment visitorFragment;

    @Override
    public void stateChanged() {
        try {
            // Dialog calls on an activity that is finishing or destroyed can fail, so nothing is
            // touched then. The offline sheet is driven only while the first-session flag is set:
            // shown when offline, cancelled when back online. Any exception is logged and
            // swallowed so a connectivity callback cannot crash the screen.
            if (!isDestroyed() && !isFinishing() && preferenceManager.getFirstSession()) {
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
        // With several societies only the current one is logged out on the server and the app
        // stays open. With one or none the whole local session is deleted and finishAffinity
        // closes every activity in the task.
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
                    // Any failure, not only a lost connection, stops the loader and shows the
                    // no-internet message.
                    Tools.toast(DashBoardActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                }

                @Override
                public void onNext(CommonResponse commanResponse) {
                    tools.stopLoading();
                    new Gson().toJson(commanResponse);
                    // Only the status string "200" counts as success. Any other status just shows
                    // the server message and keeps all stored state.
                    if (commanResponse.getStatus().equalsIgnoreCase("200")) {
                        try {
                            for (int i = 0; i < sId.size(); i++) {
                                if (sId.get(i).equalsIgnoreCase(preferenceManager.getSocietyId())) {
                                    // The two remove calls sit inside the log argument, so
                                    // removing this log line would stop the entry from being
                                    // dropped. Both lists are cut at the same index so ids and
                                    // names stay paired.
                                    Tools.log("##", sId.remove(i) + " onNext: " + names.remove(i));
                                }
                            }
                            preferenceManager.setObject(preferenceManager.getSocietyId(), "");
                            preferenceManager.setArrayList("societyIds", sId);
                            preferenceManager.setArrayList("societyNames", names);
                            // The logout path is only taken with more than one stored society, so
                            // after one match is removed at least one id is left. It becomes the
                            // current society. Any failure in this block is caught and does not
                            // stop initCode below.
                            preferenceManager.setCurrentSociety("currentSociety", sId.get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // delete all setting;

                        preferenceManager.removePref(DashBoardActivity.this, preferenceManager.getSocietyId());
                        initCode();

                    } else {
                        Tools.toast(DashBoardActivity.this, "" + commanResponse.getMessage(), 1);
                    }
                }
            });
        } else {
            preferenceManager.deleteLoginSession();
            finishAffinity();
        }
    }

    private void popupSandbarForCompleteUpdate() {
        if (appUpdateManager != null) {
            // LENGTH_INDEFINITE keeps the bar up until RESTART is tapped. completeUpdate then
            // restarts the app to install the downloaded update.
            Snackbar snackbar = Snackbar.make(findViewById(R.id.activity_main_layout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
            snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            snackbar.show();
        }
    }

    // Matching ignores case, and menu entries without a title are skipped. "0" is returned when no
    // menu is loaded or nothing matches. title must not be null.
    private String getVidId(String title) {
        if (menuList != null) {
            for (int i = 0; i < menuList.getAppmenu().size(); i++) {
                if (menuList.getAppmenu().get(i).getMenuTitle() != null && title.equalsIgnoreCase(menuList.getAppmenu().get(i).getMenuTitle().toLowerCase())) {
                    return menuList.getAppmenu().get(i).getTutorialVideo();
                }
            }
        }
        return "0";
    }

    public void showForceUpdateDialog(String versionName) {
        updateDialog(versionName);
    }

    private void updateDialog(String versionName) {
        if (!isFinishing()) {
            // Posting to the UI thread lets this be called from a background thread. This local
            // dialog shadows the offline-sheet field of the same name.
            runOnUiThread(() -> {
                Dialog dialog = new Dialog(DashBoardActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The dialog cannot be dismissed by back or an outside tap; it only leaves with
                // the activity.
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

    @SuppressLint({})
    private void setUnitListener(MyUnitResponse loginResponse) {
        // The unit picker listener is attached only when there is at least one row. With no rows,
        // any earlier listener stays as it was.
        if (rowItems != null && rowItems.size() > 0) {
            lin_select_unit.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    MySocietyListFragment societyListFragment = new MySocietyListFragment(preferenceManager.getUnitId(), preferenceManager.getArrayList("societyNames"), preferenceManager.getArrayList("societyIds"), false, rowItems);
                    societyListFragment.show(getSupportFragmentManager(), "society_select");
                    societyListFragment.setOnClickListener(new MySocietyListFragment.OnClickListener() {
                        @Override
                        public void onClick(String name, int value) {
                            // value indexes loginResponse.getUnits(), so rowItems must be in the
                            // same order as that list. A status of "4" is rejected before the
                            // deactivation and tenant-agreement checks run.
                            if (!loginResponse.getUnits().get(value).getUnitStatus().equalsIgnoreCase("4")) {
                                if (!loginResponse.getUnits().get(value).getAccountDeactive()) {
                                    if (loginResponse.getUnits().get(value).getTenantAgreementOver()) {
                                        tenantAgreementOver();
                                    } else {

                                        if (appUpdateDialog != null && appUpdateDialog.isShowing()) {
                                            appUpdateDialog.dismiss();
                                        }
                                        // The unit data and id are stored before the unit list is
                                        // reloaded and home is shown.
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

    public void startActivityVisitorAlert(String society_id, String notificationVisitorId, String mainVisitorId, String visitorparentId, String visitorName, String visitorProfile, String visitorType, String visitorMobileNumber, String userMobileNumber, String visitFrom, String visitLogo, String visitTime, boolean foregroud, String visitor_status, String unitName, boolean isSocietyChanged, int notificationId, String user_name, String user_id, String block_id, String img_base) {
        // Posted to the UI thread so a notification handler on another thread can open the alert
        // screen. The extra keys, including the "foregroud" spelling, are what the receiving
        // screen gets.
        runOnUiThread(() -> {
            Intent intent = new Intent(DashBoardActivity.this, AlertEntryVisitorActivity.class);
            intent.putExtra("society_id", society_id);
            // The notification visitor id travels under "visitorId", separate from mainVisitorId
            // and visitorParentId.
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
    public void startActivitySOS(String society_id) {
        Intent intent = new Intent(DashBoardActivity.this, SOSAlertActivity.class);
        intent.putExtra("society_id", society_id);
        startActivity(intent);
        tools.activity_anim(DashBoardActivity.this);
    }

    public void startActivityChildSecurity(String notificationChildSecurityId, String notificationChildName, String notificationAllowTo, String notificationChildPhoto, String notficationSchoolName, Boolean isForground, String unit_name, int notiId, String user_name, String userMobile, String userId, String baseUrl, String society_id, String blockId) {
        runOnUiThread(() -> {
            Intent intent = new Intent(DashBoardActivity.this, AlertChildSecurityActivity.class);
            intent.putExtra("child_security_id", notificationChildSecurityId);
            // The child name is sent under "visitor_name" and the school name under "visit_time".
            // Keep these keys as they are unless the receiving screen changes with them.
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

    @SuppressLint({})
    public void setSocietyListner() {
        lin_select_society.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Society mode passes true and no unit rows, and the current society id marks the
                // selected entry. The unit picker passes the unit id, false and rowItems.
                MySocietyListFragment societyListFragment = new MySocietyListFragment(preferenceManager.getSocietyId(), preferenceManager.getArrayList("societyNames"), preferenceManager.getArrayList("societyIds"), true, null);
                societyListFragment.show(getSupportFragmentManager(), "society_select");
                societyListFragment.setOnClickListener(new MySocietyListFragment.OnClickListener() {
                    @Override
                    public void onClick(String name, int value) {
                        // The sheet, drawer and update dialog are closed and the add-more links
                        // hidden before the switch starts, so no stale UI stays over the loading
                        // state.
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
                        // Only the chosen name is passed; the empty strings and false leave the
                        // other switch options unset.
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

    public void setClickFormFCMNotification(String tag, String discussionId) {
        // A null or empty tag does nothing. All tag comparisons ignore case.
        if (tag != null && tag.length() > 0) {
            if (tag.equalsIgnoreCase("WalletHomeActivity")) {
                // The wallet always opens with index 0 and no icon, whatever the menu holds.
                checkCall(0, tag, preferenceManager.getJSONKeyStringObject("my_wallet"), true, "");
            } else if (tag.equalsIgnoreCase("userProfile") || tag.equalsIgnoreCase("ProfileFragment")) {
                addFrag(new NewProfileFragment(), preferenceManager.getJSONKeyStringObject("my_profile"));
            } else if (tag.equalsIgnoreCase("notes")) {
                startActivity(new Intent(DashBoardActivity.this, MyNotesActivity.class));
            } else if (tag.equalsIgnoreCase("VisitorFragmentFamily")) {
                // The created fragment is kept in visitorFragment so it can be reached later. The
                // two visitor tags differ only in the number passed.
                addFrag(visitorFragment = new VisitorFragment(1), preferenceManager.getJSONKeyStringObject("visitors"));
            } else if (tag.equalsIgnoreCase("VisitorDailyFragment")) {
                addFrag(visitorFragment = new VisitorFragment(2), preferenceManager.getJSONKeyStringObject("visitors"));
            } else if (tag.equalsIgnoreCase("DiscussionFragment")) {
                // With a discussion id the details screen opens directly; without one the forum
                // list is shown.
                if (discussionId != null && discussionId.length() > 0) {
                    Intent intent = new Intent(DashBoardActivity.this, DiscussionDetailsActivity.class);
                    intent.putExtra("discussionId", discussionId);
                    startActivity(intent);
                } else {
                    addFrag(new DiscussionFragment(), preferenceManager.getJSONKeyStringObject("discussion_forum"));
                }
            } else {
                // Unknown tags are looked up by menu click value. This needs menuList to be
                // loaded. Only the first match is opened, and its index, title and icon go to
                // checkCall; no match does nothing.
                for (int i = 0; i < menuList.getAppmenu().size(); i++) {
                    if (menuList.getAppmenu().get(i).getMenuClick().equalsIgnoreCase(tag)) {
                        checkCall(i, tag, menuList.getAppmenu().get(i).getMenuTitle(), true, menuList.getAppmenu().get(i).getMenuIcon());
                        break;
                    }
                }
            }
        }
    }

}
