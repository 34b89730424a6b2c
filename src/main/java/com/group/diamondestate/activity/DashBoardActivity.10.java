package com.group.diamondestate.activity;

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

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.android.material.navigation.NavigationView;
import com.group.diamondestate.R;
import com.group.diamondestate.adapter.HomeMenuAdapter;
import com.group.diamondestate.askPermission.AutoStartFragment;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.builderlandingpage.ui.fragment.HomeViewFragment;
import com.group.diamondestate.compaint.AlertComplainCloseActivity;
import com.group.diamondestate.fragment.BirthDayFragment;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.networkResponce.MyUnitResponse;
import com.group.diamondestate.transaction.TransactionActivity;
import com.group.diamondestate.utils.AsyncTaskCoroutine;
import com.group.diamondestate.utils.ConnectivityListner;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@SuppressLint({"all"})
public class DashBoardActivity extends BaseActivityClass implements NavigationView.OnNavigationItemSelectedListener, ConnectivityListner.OnCustomStateListener, View.OnClickListener {

    public ArrayList<String> sId;
    public ActivityResultLauncher<Intent> waitResultForVoice;
    @BindView(R.id.tv_spin_society_name)
    public FincasysTextView tv_spin_society_name;
    @BindView(R.id.tv_spin_unit_name)
    public FincasysTextView tv_spin_unit_name;
    @BindView(R.id.lin_select_society)
    public LinearLayout lin_select_society;
    @BindView(R.id.lin_select_unit)
    public LinearLayout lin_select_unit;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.tv_userName)
    public FincasysTextView tv_userName;

    @BindView(R.id.tv_block_name)
    public FincasysTextView tv_block_name;
    @BindView(R.id.tv_socety_name)
    public TextView tv_society_name;
    @BindView(R.id.tv_socety_address)
    public TextView tv_society_address;
    // Request code matched in onActivityResult.
    public int MY_REQUEST_CODE = 654;
    public String unitIdCurrent;
    public long currentClickTime;
    @BindView(R.id.tv_chat_count)
    public TextView tv_chat_count;
    @BindView(R.id.lin_about)
    public LinearLayout lin_about;
    public Dialog dialogBuilder;
    public BirthDayFragment birthDayFragment;
    private HomeMenuAdapter homeMenuAdapter;
    private Dialog deActiveDialog, appUpdateDialog;
    private AppCompatTextView tvHomeChatCount;
    private ImageView img_no_data_found;
    private long mLastClickTime;
    private RecyclerView recySuggest;
    private HomeMenuResponse menuList;

    @SuppressLint({"all"})

    private void setCurrentUnitData(MyUnitResponse.Unit currentUnitData, boolean isNotificationCall) {

        // Runs only for a unit of the society currently selected in preferences, compared ignoring
        // case. A null unit or a null society id stores nothing and changes no view.
        if (currentUnitData != null && currentUnitData.getSocietyId() != null && currentUnitData.getSocietyId().equalsIgnoreCase(preferenceManager.getSocietyId())) {

            // societyNames and societyIds are parallel lists. Index i of one belongs to index i of
            // the other, so the name is replaced at the index where the id matches.
            ArrayList<String> arrayList = preferenceManager.getArrayList("societyNames");
            ArrayList<String> arraylist2 = preferenceManager.getArrayList("societyIds");
            if (arraylist2 != null && arrayList != null) {
                for (int i = 0; i < arraylist2.size(); i++) {
                    // The size check keeps a shorter names list from throwing. Only the first
                    // matching id is renamed.
                    if (arraylist2.get(i).equalsIgnoreCase(currentUnitData.getSocietyId()) && arrayList.size() > i) {
                        arrayList.set(i, currentUnitData.getSocietyName());
                        break;
                    }
                }
            }
            preferenceManager.setSocietyName(currentUnitData.getSocietyName());
            preferenceManager.setSocietyLogo(currentUnitData.getSocieatyLogo());
            // An empty or missing names list is not written back, so a stored list is never
            // replaced by an empty one.
            if (arrayList != null && arrayList.size() > 0) {
                preferenceManager.setArrayList("societyNames", arrayList);
            }

            tv_society_name.setText("" + preferenceManager.getCurrentAppName());
            tv_society_address.setText(preferenceManager.getSocietyName().trim() + preferenceManager.getSocietyCity().trim());
            tv_spin_society_name.setTextWithMarquee("" + currentUnitData.getSocietyName());
            tv_spin_unit_name.setTextWithMarquee(currentUnitData.getBlockName() + "-" + currentUnitData.getUnitName());
            // A user type of "0" is shown as Owner. Any other value is shown as Tenant.
            tv_block_name.setTextWithMarquee(currentUnitData.getBlockName() + "-" + currentUnitData.getUnitName() + " (" + (currentUnitData.getUserType().equalsIgnoreCase("0") ? "Owner" : "Tenant") + ")");
            preferenceManager.setIsSociety(currentUnitData.getIsSociety());

            // Stores true only when sosAlert is exactly "0". A null alert value stores false.
            preferenceManager.setKeyValueBoolean("changePrivacySos", currentUnitData.getSosAlert() != null && currentUnitData.getSosAlert().equalsIgnoreCase("0"));

            preferenceManager.setKeyValueString(LABEL_MEMBER_TYPE, currentUnitData.getLabelMemberType());
            preferenceManager.setKeyValueString(LABEL_SETTING_APARTMENT, currentUnitData.getLabelSettingApartment());
            preferenceManager.setKeyValueString(LABEL_SETTING_RESIDENT, currentUnitData.getLabelSettingResident());
            preferenceManager.setKeyValueString(MEMBER_STATUS, currentUnitData.getMemberStatus());


            // privecy is stored true for every publicMobile value except "1".
            preferenceManager.setKeyValueBoolean("privecy", !currentUnitData.getPublicMobile().equalsIgnoreCase("1"));
            // Visitor approval is stored true only when the value is "1".
            preferenceManager.setKeyValueBoolean("visitor_approved", currentUnitData.getVisitorApproved().equalsIgnoreCase("1"));
            preferenceManager.setBlockId(currentUnitData.getBlockId());
            preferenceManager.setFloorId(currentUnitData.getFloorId());
            preferenceManager.setUnitId(currentUnitData.getUnitId());
            // Kept in a field as well as in preferences, so the activity can read the unit id
            // without a preference lookup.
            unitIdCurrent = currentUnitData.getUnitId();
            preferenceManager.setVPNCheck(currentUnitData.getVPNCheck());
            preferenceManager.setRegisteredUserId(currentUnitData.getUserId());
            Log.e("%%%%%%%", "setCurrentUnitData: " + currentUnitData.getUserId() + "      " + currentUnitData.getSocietyId() + "      " + currentUnitData.getUnitId());
            preferenceManager.setKeyValueString(USER_TYPE, currentUnitData.getUserType());
            // A null date of birth leaves the previously stored dob in place instead of clearing
            // it.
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

            if (currentUnitData.getTenantAgreementOver()) {
                tenantAgreementOver();
            }
            // The greeting is shown only when this method is reached through a notification call,
            // not on every unit refresh.
            if (currentUnitData.getIsBirthday()) {
                if (isNotificationCall) {
                    // Show the birthday greeting at most once per day
                    String date = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
                    // Today's day-month-year string is saved before the fragment is shown, so a
                    // second call on the same day skips the greeting.
                    if (!date.equalsIgnoreCase(preferenceManager.getKeyValueString("birthDayCall"))) {
                        preferenceManager.setKeyValueString("birthDayCall", date);
                        preferenceManager.setKeyValueString("birthCallImg", "" + currentUnitData.getBirthdayImageUrl());
                        // Only one BirthDayFragment is created per activity instance. The field is
                        // not cleared here after it is shown.
                        if (birthDayFragment == null) {
                            birthDayFragment = new BirthDayFragment();
                            birthDayFragment.show(getSupportFragmentManager(), "birthDay");
                        }

                    }

                }
            }
            preferenceManager.setKeyValueBoolean(CHAT_ACCESS, currentUnitData.getChatUserAccess());
            preferenceManager.setKeyValueBoolean(TIMELINE_ACCESS, currentUnitData.getTimelineUserAccess());
            // A null chat status or "0" hides both badges. Any other value is shown as the count
            // text.
            if ((currentUnitData.getChatStatus() != null) && (currentUnitData.getChatStatus().equalsIgnoreCase("0"))) {
                // tvHomeChatCount is not bound by ButterKnife and may still be null here, so every
                // use is guarded.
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


    // Full-screen dialog that cannot be cancelled. With isFinishApp true, OK finishes every
    // activity in the task; otherwise OK only dismisses the dialog.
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
        btnLogout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                logoutFromCurrentSociety();
            }
        });


        tv.setText(preferenceManager.getJSONKeyStringObject("account_deactive"));
        dialogButton.setText(preferenceManager.getJSONKeyStringObject("ok"));
        // White-label builds hide the second button. Other builds use it either to switch society
        // or to add one.
        if (!WHITE_LABEL_APP) {
            btnClose.setVisibility(View.VISIBLE);
            // More than one society id offers switching through the society selector. A null or
            // single-entry list offers adding a society instead.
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

        dialogButton.setOnClickListener(v -> {
            if (isFinishApp) {
                finishAffinity();
            } else {
                deActiveDialog.dismiss();
            }
        });


        deActiveDialog.show();
    }

    // Cannot be cancelled. The user either switches society or unit through the selectors, or
    // presses OK, which closes every activity in the task.
    private void tenantAgreementOver() {
        // Stored in appUpdateDialog, so any dialog held there before is no longer referenced.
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
        btnChangeS.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Guarded because the selector views may not be bound when the dialog button is
                // pressed.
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
        dialogButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                appUpdateDialog.dismiss();
                finishAffinity();
            }
        });


        appUpdateDialog.show();
    }

    @OnClick(R.id.ViewMember)
    public void ViewMember() {
        Intent intent = new Intent(DashBoardActivity.this, SearchMemberActivity.class);
        startActivity(intent);
        tools.activity_anim(DashBoardActivity.this);
    }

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

    // dialogBuilder must already exist before this call. Each call replaces its content view, and
    // it can be closed only with the cancel button.
    public void searchMethoughtVoice() {
        dialogBuilder.setContentView(R.layout.select_menu_type_dialog);
        Objects.requireNonNull(dialogBuilder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        recySuggest = dialogBuilder.findViewById(R.id.recySuggest);
        img_no_data_found = dialogBuilder.findViewById(R.id.img_no_data_found);
        Button cancle_bt = dialogBuilder.findViewById(R.id.cancel_bt);

        dialogBuilder.setCancelable(false);
        cancle_bt.setOnClickListener(view -> dialogBuilder.dismiss());
        dialogBuilder.show();
    }

    /**
     * Showing speech input dialog
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            // launch throws when no activity on the device handles speech recognition. The catch
            // turns that into an error toast instead of a crash. waitResultForVoice must be
            // registered before this runs.
            waitResultForVoice.launch(intent);
        } catch (Exception e) {
            Tools.toast(this, getString(R.string.speech_not_supported), VariableBag.ERROR);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the voice search view is handled. Clicks from any other view do nothing.
        switch (v.getId()) {

            case R.id.voice_search:
                promptSpeechInput();
                break;

        }
    }

    // menuList and the adapter list must be loaded and share the same order, because index i from
    // one is used on the other. Only the first menu entry whose click name matches is flagged.
    public void setIsNewNotification(String fragClassName) {
        for (int i = 0; i < menuList.getAppmenu().size(); i++) {
            if (menuList.getAppmenu().get(i).getMenuClick().equalsIgnoreCase(fragClassName)) {
                homeMenuAdapter.list.get(i).setSetNewNotification(true);
                homeMenuAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    // The auto-start sheet is shown only for these manufacturer names, compared ignoring case. On
    // every other device nothing happens.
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
                        // Uses uptimeMillis, which does not count time the device spends in deep
                        // sleep.
                        currentClickTime = SystemClock.uptimeMillis();
                        long elapsedTime = currentClickTime - mLastClickTime;
                        // Skip the refresh if the last one was less than five minutes ago
                        if (elapsedTime <= 5 * 60 * 1000) {
                            return null;
                        } else {

                            // Units are fetched only with a valid base URL and while no
                            // notification-count call is flagged.
                            if (Tools.isValidUrl(preferenceManager.getBaseUrl()) && (!preferenceManager.getNotificationCountCall())) {
                                getMyUnits();
                            }
                        }
                        // Always returns null, so onPostExecute gets null and does nothing.
                        return null;

                    }

                    @Override
                    public void onPostExecute(@Nullable Boolean aBoolean) {

                    }

                }.execute();

            }
        });

    }

    @OnClick(R.id.menuMyTransaction)
    public void menuMyTransaction() {
        Intent intent = new Intent(DashBoardActivity.this, TransactionActivity.class);
        startActivity(intent);

    }

    public void startActivityCompalinAlert(String society_id, String title, String description, String complain_id, String technicianName, String technician_id, String user_id, String block_id, String user_name, String complain_status, String baseUrl, boolean isAki, int versionCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent broadCastIntent = new Intent(DashBoardActivity.this, AlertComplainCloseActivity.class);
                // The complaint alert is started with only these extras. isAki and versionCode are
                // not passed on.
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

    @OnClick(R.id.lin_about)
    public void lin_about() {
        drawer.closeDrawer(GravityCompat.START);
        // The fragment is added with a title built from the current app name.
        addFrag(new HomeViewFragment(), "About " + preferenceManager.getCurrentAppName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_dash_board;
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @OnClick(R.id.notification_chat)
    public void notification_chat() {
    }

    // Reads the current version from the Play Store listing of this package, off the main thread.
    // The result, possibly null, goes to checkVersion.
    @SuppressLint({"all"})
    public class GetVersionCode extends AsyncTaskCoroutine<Void, String> {

        @Override
        public String doInBackground(Void... voids) {

            String newVersion = null;
            try {
                String pkg = getPackageName();
                // hl=en asks for the English page, because the search below looks for English
                // label text.
                String url = "https://play.google.com/store/apps/details?id=" + pkg + "&hl=en";
                // The 30000 ms timeout is 30 seconds before the request fails with an IOException.
                Document document = Jsoup
                        .connect(url)
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {
                    // Finds elements whose own text contains "Current Version". The value is taken
                    // from their sibling elements.
                    Elements element = document.getElementsContainingOwnText("Current Version");
                    for (Element ele : element) {
                        if (ele.siblingElements() != null) {
                            Elements sibElemets = ele.siblingElements();
                            for (Element sibElemet : sibElemets) {
                                // Overwritten on every sibling, so the last sibling of the last
                                // match decides the version.
                                newVersion = sibElemet.text();
                            }
                        }
                    }
                }

            } catch (IOException e) {
                // Only IOException is caught. In that case null is returned, or the last value
                // read before the failure.
                e.printStackTrace();
            }

            return newVersion;
        }

        @Override
        public void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            checkVersion(onlineVersion);

        }
    }
}
