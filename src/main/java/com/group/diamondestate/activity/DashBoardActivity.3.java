package com.group.diamondestate.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.adapter.ImageSliderInfiniteAdapter;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.fragment.AdvertisementDialogFragment;
import com.group.diamondestate.loopingviewpager.LoopingViewPager;
import com.group.diamondestate.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.networkResponce.LoginResponse;
import com.group.diamondestate.networkResponce.VersionResponse;
import com.group.diamondestate.utils.ConnectivityListner;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Home screen holding the slider, the side menu and the bottom navigation, and handling the switch
 * between a user's societies.
 */
@SuppressLint("all")
public class DashBoardActivity extends BaseActivityClass implements NavigationView.OnNavigationItemSelectedListener, ConnectivityListner.OnCustomStateListener, View.OnClickListener {

    @BindView(R.id.tv_version)
    public TextView tv_version;

    public BottomSheetDialog dialog;

    @BindView(R.id.tv_spin_society_name)
    public FincasysTextView tv_spin_society_name;

    @BindView(R.id.tv_userName)
    public FincasysTextView tv_userName;

    private boolean sliderCheck = false;
    private List<HomeMenuResponse.Slider> sliderImgs;
    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;
    @BindView(R.id.indicator)
    public CustomShapePagerIndicator indicator;
    @BindView(R.id.navigation)
    public BottomNavigationView navigation;
    @BindView(R.id.tvMenuReminder)
    public TextView tvMenuReminder;

    @BindView(R.id.tvMenuMyActivity)
    public TextView tvMenuMyActivity;

    @BindView(R.id.tvMenuSeasonalGreetings)
    public TextView tvMenuSeasonalGreetings;

    @BindView(R.id.tvMenuSettings)
    public TextView tvMenuSettings;

    @BindView(R.id.tvMenuRateApp)
    public TextView tvMenuRateApp;

    @BindView(R.id.tvMenuMyTransection)
    public FincasysTextView tvMenuMyTransection;

    @BindView(R.id.tvUnitName)
    public TextView tvUnitName;

    @BindView(R.id.tvBuildingName)
    public TextView tvBuildingName;
    @BindView(R.id.tvMyWallet)
    public TextView tvMyWallet;

    @BindView(R.id.tv_share)
    public TextView tv_share;

    @BindView(R.id.tv_add_more_society)
    public TextView tv_add_more_society;

    @BindView(R.id.tv_add_more_unit)
    public TextView tv_add_more_unit;

    @BindView(R.id.tv_menu_name)
    public TextView tv_menu_name;

    @BindView(R.id.tv_logout)
    public TextView tv_logout;

    /**
     * More than one entry makes an invalid society log the user out of all of them.
     */
    public ArrayList<String> sId;
    @BindView(R.id.tv_noti_count)
    public TextView tv_noti_count;


    public AdvertisementDialogFragment advertisementDialogFragment;

    /**
     * Labels come from the language JSON in preferences. "add_more" is used for both the society
     * and the unit entries.
     */
    private void setData() {
        // The version shown is the same constant that the version check compares against.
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

    /**
     * Switches the session to the login stored under key. It copies that response into
     * preferences, reloads the dashboard and, when dd is set, acts on the notification fields. All
     * of this runs on the UI thread because it touches views.
     */
    @SuppressLint("all")
    public void changeSociety(String key, boolean dd, String notify_type, String time, String title, String relation, String visitorId) {
        // Callers may be on any thread, and everything below updates views or shows dialogs.
        runOnUiThread(() -> {
            LoginResponse loginResponse = preferenceManager.getObject(key, LoginResponse.class);
            // A null response, a missing society id or an id of "0" is treated as unusable. With
            // more than one entry in sId the user is logged out of every society; otherwise only
            // the current session is ended.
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
                    // Logout sends the stored user id and mobile, so it must run before
                    // clearPreferences, which happens only on status "200".
                    getCallSociety().user_logout("user_logout", preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getLanguageId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<CommonResponse>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(CommonResponse response) {
                                    tools.stopLoading();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(response);
                                    // The status is compared as the string "200", not as an int.
                                    if (response.getStatus().equalsIgnoreCase("200")) {
                                        preferenceManager.clearPreferences();
                                        startActivity(new Intent(DashBoardActivity.this, SplashScreen.class));
                                        tools.activity_anim(DashBoardActivity.this);
                                        finish();
                                    } else {
                                        Tools.toast(DashBoardActivity.this, "" + response.getMessage(), 1);
                                    }
                                }
                            });
                }
            } else {
                preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
                // Language data is stored per society under VariableBag.LANGUAGE plus the society
                // id.
                String lang = languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + loginResponse.getSocietyId());
                // A language JSON shorter than 10 characters counts as missing. The new society
                // then gets the language id and JSON of the current one. This runs before
                // setSocietyId below, so getSocietyId still returns the previous society here.
                if (lang == null || lang.length() < 10) {
                    languagePreferenceManager.setKeyValueString("language_id" + loginResponse.getSocietyId(), preferenceManager.getLanguageId());
                    languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + loginResponse.getSocietyId(), languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId()));
                }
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
                // The privacy flag is the inverse of public_mobile. A value of "1" stores false,
                // and any other value stores true.
                preferenceManager.setKeyValueBoolean("privecy", !loginResponse.getPublic_mobile().equalsIgnoreCase("1"));
                preferenceManager.setKeyValueBoolean("visitor_approved", loginResponse.getVisitorApproved().equalsIgnoreCase("1"));
                tv_spin_society_name.setTextWithMarquee(loginResponse.getSocietyName());
                preferenceManager.setSocietyCity(loginResponse.getCityName());

                /// Get Society Address
                preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
                preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
                preferenceManager.setKeyValueString("society_longitude", loginResponse.getSocietyLongitude());

                // When no country id is given, only the default country is stored, and the state
                // and city ids keep their previous values.
                if (loginResponse.getCountryId() != null && loginResponse.getCountryId().length() > 0) {
                    preferenceManager.setCountryID(loginResponse.getCountryId());
                    preferenceManager.setStateID(loginResponse.getStateId());
                    preferenceManager.setCityID(loginResponse.getCityId());
                } else {
                    preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
                }
                // The chat user id joins the society id and the mobile number with no separator,
                // so society "12" and mobile "9000000000" give "129000000000".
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
                // These keys are read back from preferences after the writes above, so crash
                // reports carry the newly selected society.
                FirebaseCrashlytics.getInstance().setCustomKey("SocietyId", preferenceManager.getSocietyId());
                FirebaseCrashlytics.getInstance().setCustomKey("SocietyName", preferenceManager.getSocietyName());
                FirebaseCrashlytics.getInstance().setCustomKey("BaseUrl", preferenceManager.getBaseUrl());
                FirebaseCrashlytics.getInstance().setCustomKey("UserId", preferenceManager.getRegisteredUserId());
                FirebaseCrashlytics.getInstance().setCustomKey("CurrentLoginResponse", new Gson().toJson(loginResponse));
                FirebaseCrashlytics.getInstance().setUserId(preferenceManager.getSocietyId() + "");
                tv_userName.setTextWithMarquee(preferenceManager.getUserName());
                Log.e("%%%%", "changeSociety: " + preferenceManager.getKeyValueString(VariableBag.Country_Code) + preferenceManager.getKeyValueString(VariableBag.USER_Mobile) +
                        "  " + preferenceManager.getRegisteredUserId() + "    " + preferenceManager.getSocietyId() + "     " + preferenceManager.getUnitId());

                // These loads start only after the new society's user id, base URL and API key are
                // stored.
                getSliderData();
                getMenuData();

                getMyUnits();
                refreshNotification();
                setData();
                // the version check runs at most once per day
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                String strDate = "" + sdf.format(Calendar.getInstance().getTime());
                // The date is stored before the request is sent, so the version check is not
                // repeated that day even if no response arrives.
                if (!strDate.equalsIgnoreCase(preferenceManager.getKeyValueString("versionCall"))) {
                    preferenceManager.setKeyValueString("versionCall", strDate);
                    // White-label builds send their default society id; all others send "0".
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
                                    languagePreferenceManager.setKeyValueString(VariableBag.MAIN_KEY, response.getIncKey() + "");
                                    // Version fields arrive as strings and are parsed as whole
                                    // numbers.
                                    int version = Integer.parseInt(response.getVersionName());
                                    int language_version = Integer.parseInt(response.getLanguageVersion());
                                    preferenceManager.setBackBanner(response.getBackBanner());
                                    preferenceManager.setKeyValueString("ViewStatus", response.getViewStatus());
                                    preferenceManager.setKeyValueString("ActiveStatus", response.getActiveStatus());
                                    preferenceManager.setKeyValueString("AdvertisementUrl", response.getAdvertisementUrl());
                                    preferenceManager.setKeyValueString(VariableBag.SHARE_APP_CONTENT, response.getShare_app_content());
                                    VariableBag.BACKIMG = response.getBackBanner();
                                    // The installed version is fixed at 3 here, matching the "V.3"
                                    // label in setData. A server version of 4 opens the
                                    // force-update dialog, while 3 or lower is only logged.
                                    if (3 >= version) {
                                        Tools.log("@@", "onNext: " + version);
                                    } else {
                                        showForceUpdateDialog(response.getVersionNameView());
                                    }

                                    int install_language = preferenceManager.getVersionLanguageCode();

                                    // A stored language version of 0 or less counts as none, so
                                    // the language file is always downloaded. If the stored
                                    // version is 5, a server value of 6 triggers a download and a
                                    // value of 5 does not.
                                    if (install_language > 0) {
                                        VariableBag.IS_LANGUAGE_CHANGE = preferenceManager.getVersionLanguageCode() < language_version;
                                    } else {
                                        VariableBag.IS_LANGUAGE_CHANGE = true;
                                    }

                                    // This is saved only after the comparison above, so the next
                                    // daily check compares against this server value.
                                    preferenceManager.setVersionLanguageCode(language_version);

                                    if (VariableBag.IS_LANGUAGE_CHANGE) {
                                        downloadLanguage();
                                    }

                                }
                            });

                        }
                    });
                }
                // notify_type is read only when dd is true, and in that case it must not be null.
                if (dd) {

                    if (notify_type.equalsIgnoreCase("4")) {
                        // The local dialog and tv_userName hide the fields of the same name. The
                        // bottom sheet and the header name view are left untouched.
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
                        setClickFormFCMNotification(visitorId, "");
                    } else if (notify_type.equalsIgnoreCase("7")) {
                        openVisitorFragment();
                    } else if (notify_type.equalsIgnoreCase("8")) {
                        openChildFragment();
                    }
                }
                // The loader is stopped here only on the valid-society path. On the single-logout
                // path it is stopped in onNext.
                tools.stopLoading();
            }
        });

    }

    /**
     * sliderImgs is replaced on every call. sliderCheck becomes true when the cached response has
     * no slides or reading it throws.
     */
    private void getSliderData() {
        sliderImgs = new ArrayList<>();
        try {
            HomeMenuResponse homeMenuResponce = preferenceManager.getObject("sliderResponse", HomeMenuResponse.class);
            if (homeMenuResponce != null && homeMenuResponce.getSlider() != null && homeMenuResponce.getSlider().size() > 0) {
                sliderImgs.addAll(homeMenuResponce.getSlider());
                ImageSliderInfiniteAdapter adapter = new ImageSliderInfiniteAdapter(this, sliderImgs, true);
                viewPager.setAdapter(adapter);
                indicator.setHighlighterViewDelegate(container -> {

                    View view = new View(DashBoardActivity.this);
                    // Indicator dots are 15 by 15 in raw pixels, since LayoutParams sizes are not
                    // scaled by density.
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
                // The callback returns null only to satisfy its return type. It just forwards
                // scroll progress to the indicator.
                viewPager.setOnIndicatorProgress((selectingPosition, progres) -> {
                    indicator.onPageScrolled(selectingPosition, progres);
                    return null;
                });
                // Counts come from the pager, so this must follow setAdapter.
                indicator.updateIndicatorCounts(viewPager.getIndicatorCount());

                viewPager.resumeAutoScroll();
                // Clicks on a slide with no data are ignored.
                adapter.setUpInterface((position, homeMenuResponce1) -> {
                    if (homeMenuResponce1 != null) {
                        // While an advertisement dialog is showing, further slide clicks open no
                        // second one.
                        if (advertisementDialogFragment != null && advertisementDialogFragment.isVisible()) {
                            Log.e("$$$$", "getSliderData: all ready view");
                        } else {
                            advertisementDialogFragment = new AdvertisementDialogFragment(homeMenuResponce1);
                            advertisementDialogFragment.show(getSupportFragmentManager(), "");
                        }
                    }
                });

            } else {
                sliderCheck = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            sliderCheck = true;
        }
    }

}
