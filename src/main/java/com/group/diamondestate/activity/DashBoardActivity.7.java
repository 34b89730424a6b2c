package com.group.diamondestate.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.group.diamondestate.NewProfile.NewProfileFragment;
import com.group.diamondestate.NewProfile.unitprogress.UnitProgressActivity;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.bill.BillsFragment;
import com.group.diamondestate.childSecurity.ChildSecurityFragment;
import com.group.diamondestate.compaint.ComplainFragment;
import com.group.diamondestate.discussion.DiscussionFragment;
import com.group.diamondestate.document.DocumentFragment;
import com.group.diamondestate.election.ElectionFragment;
import com.group.diamondestate.events.EventsFragment;
import com.group.diamondestate.facility.FacilityFragment;
import com.group.diamondestate.fireChat.OnlineOffline;
import com.group.diamondestate.fragment.BalanceSheetFragment;
import com.group.diamondestate.fragment.NoticeBoardFragment;
import com.group.diamondestate.gallery.NewGalleryFragment;
import com.group.diamondestate.housie.HosieInfoPageActivity;
import com.group.diamondestate.loastandfound.LostAndFoundFragment;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.LoginResponse;
import com.group.diamondestate.offer.activity.OfferActivity;
import com.group.diamondestate.parking.VehiclesFragment;
import com.group.diamondestate.penalty.PenaltyFragment;
import com.group.diamondestate.poll.PollFragment;
import com.group.diamondestate.rentAndSell.PropertyConfirmActivity;
import com.group.diamondestate.requests.RequestFragment;
import com.group.diamondestate.resouceEmployee.fragment.ResourceFragment;
import com.group.diamondestate.survey.SurveyFragment;
import com.group.diamondestate.timeline.NewsFeedActivity;
import com.group.diamondestate.utils.ConnectivityListner;
import com.group.diamondestate.utils.FincasysDialog;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.group.diamondestate.visitor.VisitorFragment;
import com.group.diamondestate.visitor.parcelDeliveryVisitor.MyParcelActivity;
import com.group.diamondestate.wallet.WalletHomeActivity;
import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class DashBoardActivity extends BaseActivityClass
        implements NavigationView.OnNavigationItemSelectedListener, ConnectivityListner.OnCustomStateListener, View.OnClickListener {
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.user_profile)
    public ShapeableImageView adminPic;
    @BindView(R.id.tv_noti_count)
    public TextView tv_noti_count;
    @BindView(R.id.home)
    public ImageView home;
    @BindView(R.id.menuMyActivity)
    public LinearLayout menuMyActivity;
    @BindView(R.id.menuMyWallet)
    public LinearLayout menuMyWallet;

    public BottomSheetDialog dialog;
    private ComplainFragment complainFragment;
    private VisitorFragment visitorFragment;
    private NoticeBoardFragment noticeBoardFragment;
    private ChildSecurityFragment childSecurityFragment;

    private int indexSociety = 0;
    public ArrayList<String> sId;
    public ArrayList<String> names;
    public ArrayList<String> societyIds;

    /**
     * Routes a notification's click action to a fragment or activity. Matching ignores case, and
     * an action that matches nothing only hides the badge. clickAction must not be null, since
     * equalsIgnoreCase is called on it.
     */
    public void forwardNotification(String clickAction) {
        // The badge is hidden on every call, matched or not.
        tv_noti_count.setVisibility(View.GONE);
        Log.e("## clickAction", clickAction);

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
            addFrag(new DocumentFragment(), preferenceManager.getJSONKeyStringObject("documents"));
        } else if (clickAction.equalsIgnoreCase("myparking")) {
            addFrag(new VehiclesFragment(), preferenceManager.getJSONKeyStringObject("parking"));
        } else if (clickAction.equalsIgnoreCase("ProfileFragment")) {
            addFrag(new NewProfileFragment(), preferenceManager.getJSONKeyStringObject("my_profile"));
        } else if (clickAction.equalsIgnoreCase("lostfound")) {
            addFrag(new LostAndFoundFragment(), preferenceManager.getJSONKeyStringObject("lost_found"));
        } else if (clickAction.equalsIgnoreCase("gallery")) {
            addFrag(new NewGalleryFragment(), preferenceManager.getJSONKeyStringObject("ios_gallery"));
        } else if (clickAction.equalsIgnoreCase("penalty")) {
            addFrag(new PenaltyFragment(), preferenceManager.getJSONKeyStringObject("penalty"));
        } else if (clickAction.equalsIgnoreCase("request")) {
            addFrag(new RequestFragment(), preferenceManager.getJSONKeyStringObject("my_request"));
        } else if (clickAction.equalsIgnoreCase("Balancesheet")) {
            addFrag(new BalanceSheetFragment(), preferenceManager.getJSONKeyStringObject("balancesheets"));
        } else if (clickAction.equalsIgnoreCase("timeline")) {
            // A true TIMELINE_ACCESS value blocks the timeline; false opens NewsFeedActivity.
            if (preferenceManager.getKeyValueBoolean(VariableBag.TIMELINE_ACCESS)) {
                Tools.toast(this, "Access Denied", 1);
            } else
                startActivity(new Intent(this, NewsFeedActivity.class));
        } else if (clickAction.equalsIgnoreCase("parcel")) {
            Intent pIntent = new Intent(this, MyParcelActivity.class);
            // The same translated string serves as the screen title and as the input to getVidId.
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
            // Reuses the drawer's click handler so a wallet notification opens the same screen.
            menuMyWallet();
        } else if (clickAction.equalsIgnoreCase("UnitProgressActivity")) {
            startActivity(new Intent(this, UnitProgressActivity.class));
        }
    }

    @SuppressLint("all")
    public void adminPicUpdate(String key) {
        // key is passed straight through as the image URL for the drawer profile picture.
        Tools.displayShapeableImageViewURL(this, adminPic, key);
    }

    @OnClick(R.id.home)
    public void home() {
        viewHome();
    }

    @OnClick(R.id.menu_dashboard)
    public void menu_dashboard() {
        viewHome();
        // Reached from the drawer, so the drawer is closed after going home.
        drawer.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.menuMyActivity)
    public void menuMyActivity() {
        startActivity(new Intent(this, MyActivity.class));
    }

    @OnClick(R.id.menuMyWallet)
    public void menuMyWallet() {
        startActivity(new Intent(this, WalletHomeActivity.class));
    }

    @OnClick(R.id.tvLogout)
    public void tvLogout() {
        initLogout();
        // The logout dialog opens with the drawer already closing behind it.
        drawer.closeDrawer(GravityCompat.START);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every drawer menu item only closes the drawer. Returning true lets NavigationView show
        // the item as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void initLogout() {
        FincasysDialog dialog;
        // With more than one saved society, the dialog offers logging out of the current society
        // or all of them. Otherwise a single confirm logs out and clears everything. A null sId is
        // treated like a single society.
        if (sId != null && sId.size() > 1) {
            dialog = new FincasysDialog(this, 0);
            dialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_you_want_to_logout"));
            dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("current_society"));
            dialog.setNeutralText(preferenceManager.getJSONKeyStringObject("all_society"));
            dialog.setCancelable(false);
            dialog.showNeutralButton(true);
            // Cancel only dismisses; nothing is logged out.
            dialog.setCancelClickListener(Dialog::dismiss);

            dialog.setConfirmClickListener(sweetAlertDialog -> {
                // Logout from current Society
                sweetAlertDialog.dismiss();
                // OnlineOffline is built before the logout starts, while the chat user id and
                // society id are still in preferences. Every logout path later clears or changes
                // them.
                new OnlineOffline(false, preferenceManager.getChatUserId(), preferenceManager.getSocietyId());
                logoutFromSingleSociety();
            });

            dialog.setNeutralClickListener(sweetAlertDialog -> {
                // Logout from all Society
                sweetAlertDialog.dismiss();
                // logoutFromAllSociety never starts the loader itself but stops it when the chain
                // ends, so the loader is shown here first.
                tools.showLoading();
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
            // Single-society logout clears all preferences on success, so no society list needs
            // updating.
            dialog.setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                new OnlineOffline(false, preferenceManager.getChatUserId(), preferenceManager.getSocietyId());
                logoutFromCurrentSociety();
            });
            dialog.show();
        }
    }

    private void logoutFromSingleSociety() {
        tools.showLoading();
        // The shared NotificationManager is a static field that may be null; pending visitor
        // notifications are cancelled only when it is set.
        NotificationManager visitorNotificationNM = VariableBag.visitorNotificationNM;
        if (visitorNotificationNM != null) {
            visitorNotificationNM.cancelAll();
        }
        // Uses the current session's user, mobile, country code and language.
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
                        Tools.toast(DashBoardActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        tools.stopLoading();
                        Gson gson = new Gson();
                        gson.toJson(commonResponse);
                        // Success is the literal status "200". Any other status shows the server
                        // message and leaves the stored societies untouched.
                        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                            try {
                                // sId and names are removed at the same index so the two lists
                                // stay aligned entry for entry before both are saved back.
                                for (int i = 0; i < sId.size(); i++) {
                                    if (sId.get(i).equalsIgnoreCase(preferenceManager.getSocietyId())) {
                                        Tools.log("##", sId.remove(i) + " onNext: " + names.remove(i));
                                    }
                                }
                                // The stored LoginResponse for the society being left is blanked,
                                // and then its preference is removed. Both steps read
                                // getSocietyId(), which still names that society until
                                // setCurrentSociety below.
                                preferenceManager.setObject(preferenceManager.getSocietyId(), "");
                                preferenceManager.setArrayList("societyIds", sId);
                                preferenceManager.setArrayList("societyNames", names);

                                preferenceManager.removePref(DashBoardActivity.this, preferenceManager.getSocietyId());
                                // This path is offered only when sId held more than one society,
                                // so an entry should remain to become the current one. Any
                                // exception in this block is caught and only printed.
                                preferenceManager.setCurrentSociety("currentSociety", sId.get(0));
                                initCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else
                            Tools.toast(DashBoardActivity.this, "" + commonResponse.getMessage(), 1);
                    }
                });
    }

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
                        Tools.toast(DashBoardActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        tools.stopLoading();
                        Gson gson = new Gson();
                        gson.toJson(commonResponse);
                        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                            // Wipes every preference, then restarts at SplashScreen and finishes
                            // so this activity is not left on the back stack.
                            preferenceManager.clearPreferences();
                            startActivity(new Intent(DashBoardActivity.this, SplashScreen.class));
                            tools.activity_anim(DashBoardActivity.this);
                            finish();
                        } else
                            Tools.toast(DashBoardActivity.this, "" + commonResponse.getMessage(), 1);
                    }
                });
    }

    /**
     * Logs out one stored society per call, and calls itself again from removeSociety after each
     * success. The chain ends when societyIds is empty or indexSociety falls below zero. Only then
     * are all preferences cleared and SplashScreen started, and finish() keeps the back button
     * from returning here. The loader shown by the caller is stopped only on that final branch.
     */
    private void logoutFromAllSociety(ArrayList<String> societyIds) {
        NotificationManager visitorNotificationNM = VariableBag.visitorNotificationNM;
        if (visitorNotificationNM != null) {
            visitorNotificationNM.cancelAll();
        }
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

    /**
     * Each saved society has its own LoginResponse stored under its society id. The logout request
     * is built from that object's base URL, API key, user and society, not from the current
     * session.
     */
    private void removeSociety(String key, ArrayList<String> societyIds) {
        LoginResponse loginResponse = preferenceManager.getObject(key, LoginResponse.class);
        if (loginResponse != null) {
            Tools.log("@@@@@", "getBase_url: " + loginResponse.getBase_url() + VariableBag.SUB_URL);
            Tools.log("@@@@@", "getUserId: " + loginResponse.getUserId());
            Tools.log("@@@@@", "getUserMobile: " + loginResponse.getUserMobile());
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
                            // Runs on the observer's background thread, so the toast is posted to
                            // the UI thread.
                            runOnUiThread(() -> Tools.toast(DashBoardActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR));
                        }

                        @Override
                        public void onNext(CommonResponse commonResponse) {
                            Tools.log("@@@@@@", "onNext: " + commonResponse.getMessage());
                            Gson gson = new Gson();
                            gson.toJson(commonResponse);
                            // Results are observed on a new thread rather than the main thread, so
                            // the toast and the next step of the chain are posted back with
                            // runOnUiThread.
                            runOnUiThread(() -> {
                                // The status is null-checked before comparing. Only a success
                                // moves the chain on to the next society; any other status shows
                                // the server message and the chain does not continue.
                                if (commonResponse.getStatus() != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    indexSociety--;
                                    logoutFromAllSociety(societyIds);
                                } else
                                    Tools.toast(DashBoardActivity.this, "" + commonResponse.getMessage(), VariableBag.ERROR);
                            });
                        }
                    });
        }
    }
}
