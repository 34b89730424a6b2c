package com.group.diamondestate.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.helper.UnitItem;
import com.group.diamondestate.networkResponce.MyUnitResponse;
import com.group.diamondestate.networkResponce.ReminderResponse;
import com.group.diamondestate.registration.RegistrationChooseUserTypeActivity;
import com.group.diamondestate.reminder.ReminderDialog;
import com.group.diamondestate.utils.ConnectivityListner;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Dashboard screen that also receives navigation-drawer selections, connectivity state changes and
 * view clicks. Unit data is drawn first from the cached "myUnitResponse" preference, then
 * refreshed from the server.
 */
@SuppressLint({"UseCompatLoadingForDrawables", "NonConstantResourceId"})
public class DashBoardActivity extends BaseActivityClass implements
        NavigationView.OnNavigationItemSelectedListener,
        ConnectivityListner.OnCustomStateListener,
        View.OnClickListener {

    @BindView(R.id.tv_spin_unit_name) public FincasysTextView tv_spin_unit_name;
    @BindView(R.id.tv_add_more_unit) public TextView tv_add_more_unit;
    @BindView(R.id.tv_noti_count) public TextView tv_noti_count;
    @BindView(R.id.tv_block_name) public FincasysTextView tv_block_name;
    @BindView(R.id.menuMyWallet) public LinearLayout menuMyWallet;

    // Rebuilt from scratch on every cached or network pass, one entry per unit, labelled
    // "block-unit".
    private List<UnitItem> rowItems;
    public BottomSheetDialog dialog;
    private View timelineCount;
    private Animation myAnim;

    // Id of the unit whose name is currently shown in the header. It is set by whichever selection
    // pass matched last.
    public String unitIdCurrent;
    public long currentClickTime;
    private long mLastClickTime;
    private Dialog deActiveDialog;
    public ActivityResultLauncher<Intent> waitResultForAddUnit;

    // Shows the reminders one after another; each button opens the next one
    private void openReminderDialog(int i, int reminderSize, List<ReminderResponse.Reminder> reminder) {
        // Ends the chain once pos+1 reaches reminderSize. An empty list never gets here because
        // the caller checks size > 0 first.
        if (i <= reminderSize-1){
            ReminderDialog bottomSheet = new ReminderDialog(i, reminder.get(i));
            // Back and outside taps cannot close the sheet, so the chain only moves on through one
            // of the three buttons below.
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

    @SuppressLint({"NotifyDataSetChanged", "ClickableViewAccessibility"})
    
    public void getMyUnits() {
        // The cached pass writes to views directly, so the whole body runs on the UI thread. The
        // network request itself is moved to io by subscribeOn.
        runOnUiThread(() -> {
            Tools.log("#####", "getMyUnits: " + preferenceManager.getBaseUrl());

            try {
                // A cached status of null or "201" skips the cached pass entirely, and the screen
                // waits for the network result.
                MyUnitResponse loginResponse = preferenceManager.getObject("myUnitResponse", MyUnitResponse.class);
                boolean unitSet = true;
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

                        // Picks the unit matching the stored unit id, unless its account is
                        // deactivated. There is no break here, so if several units match, the last
                        // one wins.
                        if (loginResponse.getUnits().get(i).getUnitId().equalsIgnoreCase(preferenceManager.getUnitId()) && !loginResponse.getUnits().get(i).getAccountDeactive()) {
                            tv_spin_unit_name.setTextWithMarquee(loginResponse.getUnits().get(i).getBlockName() + "-" +
                                    loginResponse.getUnits().get(i).getUnitName());
                            tv_block_name.setTextWithMarquee(loginResponse.getUnits().get(i).getBlockName() + "-" +
                                    loginResponse.getUnits().get(i).getUnitName() + " (" + (loginResponse.getUnits().get(i).getUserType().equalsIgnoreCase("0") ? "Owner" : "Tenant") + ")");
                            unitIdCurrent = loginResponse.getUnits().get(i).getUnitId();
                            // The false flag marks this as cached data. The network pass below
                            // passes true.
                            setCurrentUnitData(loginResponse.getUnits().get(i), false);
                            unitSet = false;
                            checkAddMoreLogic(loginResponse.getUnits().get(i));
                        }

                    }
                    if (unitSet){
                        for (int i = 0; i < loginResponse.getUnits().size(); i++) {
                            // Fallback when the stored unit was not usable. It takes the first
                            // unit whose status is not "4", whose society matches the stored
                            // society id and whose account is not deactivated.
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
                    setUnitListener(loginResponse);
                    setSocietyListner();
                }
            } catch (Exception e) {
                // A failure in the cached data is only logged. The network refresh below still
                // runs because it sits outside this try.
                e.printStackTrace();
            }


            String contact = preferenceManager.getKeyValueString("mobile");
            currentClickTime = SystemClock.uptimeMillis();
            mLastClickTime = currentClickTime;
            Log.e("%%%%", "getMultiUnitsNew: "
                    +preferenceManager.getKeyValueString(VariableBag.Country_Code)+
                    preferenceManager.getKeyValueString(VariableBag.USER_Mobile)+"  "+
                    preferenceManager.getRegisteredUserId()+"    "+
                    preferenceManager.getSocietyId()+"     "
                    +preferenceManager.getUnitId());

            // Set before the request starts. It is cleared again in onError, at the start of
            // onNext and in the onNext catch, so every outcome resets it.
            preferenceManager.setNotificationCountCall(true);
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
                            runOnUiThread(() -> preferenceManager.setNotificationCountCall(false));
                            Tools.log("**** Error - ", e.getLocalizedMessage());
                        }

                        @Override
                        public void onNext(MyUnitResponse myUnitResponse) {
                            runOnUiThread(() -> {
                                try {
                                    preferenceManager.setNotificationCountCall(false);
                                    // Only a non-null "200" response updates the screen. A null
                                    // response only clears the notification flag.
                                    if (myUnitResponse != null && myUnitResponse.getStatus() != null && myUnitResponse.getStatus().equalsIgnoreCase("200")) {
                                        String _loginResponse = new Gson().toJson(myUnitResponse);
                                        if (preferenceManager.getNotificationDot()) {
                                            // A single space makes the badge show as a plain dot
                                            // without a count.
                                            tv_noti_count.setText(" ");
                                            tv_noti_count.setVisibility(View.VISIBLE);
                                        } else{
                                            tv_noti_count.setVisibility(View.GONE);
                                        }
                                        preferenceManager.setKeyValueBoolean(VariableBag.PROFESSION_ON_OFF, myUnitResponse.getProfessionalOnOff());
                                        preferenceManager.setKeyValueBoolean(VariableBag.PARKING_MEMBERS_VIEW, myUnitResponse.getHideMemberParking());
                                        preferenceManager.setKeyValueBoolean(VariableBag.WALLET_VIEW, myUnitResponse.getVirtualWallet());
                                        // The flag is true unless the server sends exactly "1", so
                                        // a null value counts as true.
                                        preferenceManager.setKeyValueBoolean(VariableBag.VISITOR_APPROVAL_ON_OFF, myUnitResponse.getVisitorOnOff() == null || !myUnitResponse.getVisitorOnOff().equals("1"));
                                        // The flag is true unless the server sends exactly "0", so
                                        // a null value counts as true.
                                        preferenceManager.setKeyValueBoolean(VariableBag.VISITOR_GROUP_APPROVAL_ON_OFF, myUnitResponse.getEntryAllVisitorGroup() == null || !myUnitResponse.getEntryAllVisitorGroup().equals("0"));
                                        // Null, empty or any value other than "0" all give true.
                                        preferenceManager.setKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE, myUnitResponse.getScreenSortCaptureInTimeline() == null || myUnitResponse.getScreenSortCaptureInTimeline().length()<=0 ||  !myUnitResponse.getScreenSortCaptureInTimeline().equalsIgnoreCase("0"));
                                        // Unlike the flags above, this one is true only for an
                                        // explicit "1". Null or empty gives false.
                                        preferenceManager.setKeyValueBoolean(VariableBag.CREATE_GROUP, myUnitResponse.getCreateGroup()!=null && myUnitResponse.getCreateGroup().length()>0 && myUnitResponse.getCreateGroup().equalsIgnoreCase("1"));
                                        preferenceManager.setKeyValueBoolean(VariableBag.TENANT_REGISTRATION_ON_OFF, myUnitResponse.getTenantRegistration()!=null && myUnitResponse.getTenantRegistration().length()>0 && myUnitResponse.getTenantRegistration().equalsIgnoreCase("1"));

                                        // The badge is considered only when a stored timeline id
                                        // exists, is not "0", and the server sends a non-empty
                                        // last feed id. In every other case it is hidden.
                                        if (preferenceManager.getLastTimelineId()!=null && !preferenceManager.getLastTimelineId().equalsIgnoreCase("0") && myUnitResponse.getLastFeedId()!=null  && myUnitResponse.getLastFeedId().length()>0) {
                                            // Ids are compared as integers. With a stored id of
                                            // 120 and a server id of 125, the badge is shown and
                                            // bounces. With 125 stored and 120 sent, it stays
                                            // hidden. A non-numeric id throws
                                            // NumberFormatException, which the outer catch takes,
                                            // skipping the remaining updates.
                                            if (preferenceManager.getLastTimelineId().equalsIgnoreCase(myUnitResponse.getLastFeedId()) || (Integer.parseInt(preferenceManager.getLastTimelineId()) >= Integer.parseInt(myUnitResponse.getLastFeedId()))){
                                                // timelineCount may not be set yet, so every use is
                                                // null-guarded.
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

                                        preferenceManager.setKeyValueBoolean(VariableBag.GROUP_CHAT_STATUS, myUnitResponse.getGroupChatStatus()!=null && myUnitResponse.getGroupChatStatus().equalsIgnoreCase("1") );

                                        if (myUnitResponse.getVirtualWallet()){
                                            menuMyWallet.setVisibility(View.VISIBLE);
                                        }else {
                                            menuMyWallet.setVisibility(View.GONE);
                                        }
                                        // The fresh response is cached here. The next call to
                                        // getMyUnits renders it in its cached pass before the
                                        // network returns.
                                        preferenceManager.setObject("myUnitResponse", myUnitResponse);
                                        preferenceManager.setMenuMyActivity(myUnitResponse.getHideMyactivity());
                                        preferenceManager.setMenuChat(myUnitResponse.getHideChat());
                                        preferenceManager.setMenuTimeline(myUnitResponse.getHideTimeline());
                                        checkMenuStatusHide();

                                        // Reminders are queued before the unit selection below.
                                        // The sheets start from index 0 and open one at a time.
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

                                                // Same selection rule as the cached pass. A match on
                                                // the stored unit id that is not deactivated, with
                                                // no break, so the last match wins.
                                                if (myUnitResponse.getUnits().get(i).getUnitId().equalsIgnoreCase(preferenceManager.getUnitId()) && !myUnitResponse.getUnits().get(i).getAccountDeactive()) {
                                                    tv_spin_unit_name.setTextWithMarquee(myUnitResponse.getUnits().get(i).getBlockName()+ "-"+
                                                            myUnitResponse.getUnits().get(i).getUnitName());
                                                    tv_block_name.setTextWithMarquee(myUnitResponse.getUnits().get(i).getBlockName()+ "-"+
                                                            myUnitResponse.getUnits().get(i).getUnitName()+" ("+(myUnitResponse.getUnits().get(i).getUserType().equalsIgnoreCase("0")?"Owner":"Tenant")+")");
                                                    unitIdCurrent = myUnitResponse.getUnits().get(i).getUnitId();
                                                    // The true flag marks this as fresh server data, as
                                                    // opposed to the cached pass.
                                                    setCurrentUnitData(myUnitResponse.getUnits().get(i), true);
                                                    unitSet = false;
                                                    checkAddMoreLogic(myUnitResponse.getUnits().get(i));
                                                }
                                            }

                                            // A successful response closes any deactivation dialog
                                            // left open from an earlier pass before the fallback
                                            // check runs.
                                            if (deActiveDialog != null && deActiveDialog.isShowing()){
                                                deActiveDialog.dismiss();
                                            }

                                            if (unitSet){
                                                for (int i = 0; i < myUnitResponse.getUnits().size(); i++) {
                                                    // Unlike the cached fallback, this one does not
                                                    // require the unit to belong to the stored society.
                                                    // It takes the first unit that is not status "4" and
                                                    // not deactivated.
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
                                            // Reached only when neither the stored-unit match nor
                                            // the fallback found a unit.
                                            dialogShowDeactiveAccount(true);
                                            }

                                            // The listener is replaced on every successful
                                            // response. It reads the preferences when clicked, so
                                            // it always uses the values current at that moment.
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

                                            // The unit and society listeners are rebound to the
                                            // fresh response, replacing the bindings from the
                                            // cached pass.
                                            setUnitListener(myUnitResponse);
                                            setSocietyListner();

                                        } else {
                                            Tools.toast(DashBoardActivity.this, "" + myUnitResponse.getMessage(), VariableBag.ERROR);
                                            checkCurrentSocietyAndLogout();
                                        }
                                        // The loading indicator is stopped only on the "200" path.
                                        // Non-200 and null responses leave it unchanged here.
                                        tools.stopLoading();

                                    } else {
                                        if (myUnitResponse != null) {
                                            // For a non-200 status, the server message is shown
                                            // before checkCurrentSocietyAndLogout runs.
                                            Tools.toast(DashBoardActivity.this, "" + myUnitResponse.getMessage(), VariableBag.ERROR);
                                            checkCurrentSocietyAndLogout();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Any failure while applying the response still clears the
                                    // in-progress notification flag.
                                    preferenceManager.setNotificationCountCall(false);
                                }
                            });
                        }
                    });

        });
    }

}
