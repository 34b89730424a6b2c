/*
 * Lists the housie games for the current society and offers to resume a game whose tickets were
 * already generated. Each time it resumes and the process is in the foreground, it rebuilds the
 * REST client from stored preferences, shows the loading panel and requests the games; onNext then
 * shows them through NewGameAdapter or shows the no-data panel. The first game in the response is
 * kept in `game`, and a dialog can send it to TicketViewActivity. A society_id extra in the launch
 * intent that differs from the stored id first copies that society's saved login data into
 * preferences.
 */
package com.group.diamondestate.housie;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.HousieGameInfoResponse;
import com.group.diamondestate.networkResponce.LoginResponse;
import com.group.diamondestate.utils.FincasysDialog;
import com.group.diamondestate.utils.LanguagePreferenceManager;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class HosieInfoPageActivity extends AppCompatActivity {
    // Filled by HosieInfoPageActivity_ViewBinding when ButterKnife.bind runs in onCreate; every
    // bound view is null before that call.
    @BindView(R.id.lyt_loading)
    public LinearLayout lyt_loading;
    @BindView(R.id.lyt_no_data)
    public LinearLayout lyt_no_data;
    @BindView(R.id.recy_game)
    public RecyclerView recy_game;
    @BindView(R.id.tvLoading)
    public TextView tvLoading;
    @BindView(R.id.tvNoGameAvailable)
    public TextView tvNoGameAvailable;
    @BindView(R.id.Buttonhistory2)
    public Button Buttonhistory2;
    // Built from the stored base URL, API key, user id and a password from
    // Tools.getCurrentPassword; it is rebuilt in changeSociety and onResume so it always matches
    // the society currently stored.
    public RestCall call;
    public LanguagePreferenceManager languagePreferenceManager;
    public PreferenceManager preferenceManager;
    public FincasysDialog fincasysDialog;
    // The first game of the last successful response; the dialog's buttons pass it as the
    // "game_data" extra, and onNext sets it before wiring the dialog.
    public HousieGameInfoResponse.Game game;

    @BindView(R.id.lin_game_data)
    public LinearLayout lin_game_data;
    public boolean Gameover;
    // Kept so onStop can unsubscribe from the request in flight; each getInfoData call replaces
    // it.
    private Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hosie_info_page);
        // Must come before any bound view is used, since the views below are assigned by this
        // call.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        languagePreferenceManager = new LanguagePreferenceManager(this);
        Bundle extras = getIntent().getExtras();
        // A switch happens only when society_id is present, is not "0" and differs from the stored
        // id, ignoring case; with stored "12", an extra of "15" calls changeSociety("15"), while
        // "12" or "0" changes nothing.
        if (extras != null) {
            if (extras.getString("society_id") != null && (!extras.getString("society_id").equalsIgnoreCase("0") &&
                    !extras.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId()))) {
                VariableBag.IS_SOCIETY_CHANGE = true;
                VariableBag.SOCIETY_CHANGE_ID = extras.getString("society_id");
                changeSociety(extras.getString("society_id"));
            }
        }
        // onCreate runs on the UI thread, so runOnUiThread in changeSociety runs its body at once;
        // this client therefore already sees the switched society's URL, key and user id.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        fincasysDialog = new FincasysDialog(this, 3);
        // Label text comes from the stored language JSON and is looked up by key names such as
        // "loading".
        tvLoading.setText(preferenceManager.getJSONKeyStringObject("loading"));
        Buttonhistory2.setText(preferenceManager.getJSONKeyStringObject("history"));
        tvNoGameAvailable.setText(preferenceManager.getJSONKeyStringObject("no_game_available"));
        Buttonhistory2.setOnClickListener(view -> startActivity(new Intent(HosieInfoPageActivity.this, WinnerHistory.class)));
        recy_game.setLayoutManager(new LinearLayoutManager(this));
        recy_game.setHasFixedSize(true);
    }

    @SuppressLint({"SetTextI18n"})
    public void changeSociety(String societyKey) {
        runOnUiThread(() -> {

            LoginResponse object = preferenceManager.getObject(societyKey, LoginResponse.class);
            if (object != null && object.getSocietyId() != null && !object.getSocietyId().equalsIgnoreCase("0")) {
                preferenceManager.setCurrentSociety("currentSociety", object.getSocietyId());
                // Language strings are cached per society under VariableBag.LANGUAGE plus the
                // society id, and a cached value shorter than 10 characters is treated as missing.
                String jsonPref = languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + object.getSocietyId());
                if (jsonPref == null || jsonPref.length() < 10) {

                    // This runs before setSocietyId below, so getSocietyId() still returns the old
                    // society, and the old language id and strings are copied to the new society.
                    languagePreferenceManager.setKeyValueString("language_id" + object.getSocietyId(), preferenceManager.getLanguageId());
                    languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + object.getSocietyId(), languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId()));
                }
                // Society id, user id and mobile must all be written before the client is rebuilt
                // at the end, because getCurrentPassword reads all three.
                preferenceManager.setRegisteredUserId(object.getUserId());
                preferenceManager.setSocietyId(object.getSocietyId());
                preferenceManager.setBlockId(object.getBlockId());
                preferenceManager.setFloorId(object.getFloorId());
                preferenceManager.setUnitId(object.getUnitId());
                preferenceManager.setBaseUrl(object.getBase_url());
                preferenceManager.setApikey(object.getApiKey());
                preferenceManager.setKeyValueString(VariableBag.USER_ID, object.getUserId());
                preferenceManager.setKeyValueString("userProfile", object.getUserProfilePic());
                preferenceManager.setKeyValueString("firstName", object.getUserFirstName());
                preferenceManager.setKeyValueString("lastName", object.getUserLastName());
                preferenceManager.setKeyValueString(VariableBag.FULL_NAME, object.getUserFirstName() + " " + object.getUserLastName());
                preferenceManager.setKeyValueString("email", object.getUserEmail());
                preferenceManager.setKeyValueString("mobile", object.getUserMobile());

                preferenceManager.setKeyValueString(VariableBag.Country_Code, object.getCountry_code());
                preferenceManager.setKeyValueString(VariableBag.USER_Mobile, object.getUserMobile());
                preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, object.getPublic_mobile());
                preferenceManager.setUserGender(object.getGender());
                preferenceManager.setUserFullName(VariableBag.FULL_NAME, object.getUserFullName());
                preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, object.getBlockName());
                preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, object.getFloorName());
                preferenceManager.setKeyValueString("memberSub", object.getMemberStatus());
                // The privacy flag is true unless the public mobile is "1"; visitor_approved is
                // true only when the value is "1".
                preferenceManager.setKeyValueBoolean("privecy", !object.getPublic_mobile().equalsIgnoreCase("1"));
                preferenceManager.setKeyValueBoolean("visitor_approved", object.getVisitorApproved().equalsIgnoreCase("1"));
                preferenceManager.setSocietyCity(object.getCityName());
                preferenceManager.setKeyValueString("society_address", object.getSocietyAddress());
                preferenceManager.setKeyValueString("society_latitude", object.getSocietyLatitude());
                preferenceManager.setKeyValueString("society_longitude", object.getSocietyLongitude());
                // When the country id is null or empty, the default country id is stored and the
                // previous state and city ids are left in place.
                if (object.getCountryId() != null && object.getCountryId().length() > 0) {
                    preferenceManager.setCountryID(object.getCountryId());
                    preferenceManager.setStateID(object.getStateId());
                    preferenceManager.setCityID(object.getCityId());
                } else {
                    preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
                }
                // The chat user id is the society id followed by the mobile, so society "12" and
                // mobile "900" give "12900".
                preferenceManager.setChatUserId(object.getSocietyId() + object.getUserMobile());
                preferenceManager.setKeyValueString("userType", object.getUserType());
                preferenceManager.setAboutSelf(object.getAboutBusiness());
                // A missing date of birth leaves the previously stored "dob" unchanged.
                if (object.getMemberDateOfBirth() != null) {
                    preferenceManager.setKeyValueString("dob", object.getMemberDateOfBirth());
                }


                preferenceManager.setKeyValueString("baseUrl", object.getBase_url());
                Tools.log("*** URL BASE - ", object.getBase_url());
                preferenceManager.setObject("familyMembar", object.getMember());
                preferenceManager.setObject("emergencyNum", object.getEmergency());


                // Tags later crash reports with the switched session, including the whole login
                // record serialized by Gson.
                FirebaseCrashlytics.getInstance().setCustomKey("SocietyId", preferenceManager.getSocietyId());
                FirebaseCrashlytics.getInstance().setCustomKey("SocietyName", preferenceManager.getSocietyName());
                FirebaseCrashlytics.getInstance().setCustomKey("BaseUrl", preferenceManager.getBaseUrl());
                FirebaseCrashlytics.getInstance().setCustomKey("UserId", preferenceManager.getRegisteredUserId());
                FirebaseCrashlytics.getInstance().setCustomKey("CurrentLoginResponse", new Gson().toJson(object));
                FirebaseCrashlytics.getInstance().setUserId("" + preferenceManager.getSocietyId());
                // Rebuilt last so later requests go to the new society's base URL with its
                // credentials.
                call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                        Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

            }

        });
    }

    private void initData() {
    }

    // Fetches games on an IO thread and handles the result on the main thread; onResume shows the
    // loading panel before calling this.
    private void getInfoData() {
        subscription = call.getHousieGameInfo("getGameNew", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HousieGameInfoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure only hides the spinner and shows the no-connection toast;
                        // the list and no-data panels keep their previous visibility.
                        lyt_loading.setVisibility(View.GONE);
                        Tools.log("@@@@@", "onError: " + e.getLocalizedMessage());
                        Tools.toast(HosieInfoPageActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @SuppressLint({})
                    @Override
                    public void onNext(HousieGameInfoResponse response) {
                        lyt_loading.setVisibility(View.GONE);

                        // A non-success status, or a null or empty game list, shows the no-data
                        // panel instead of the game list.
                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            if (response.getGame() != null && response.getGame().size() > 0) {

                                lyt_loading.setVisibility(View.GONE);
                                lyt_no_data.setVisibility(View.GONE);
                                lin_game_data.setVisibility(View.VISIBLE);

                                // Only the first game drives the resume dialog, while the adapter
                                // gets the whole list.
                                game = response.getGame().get(0);
                                Gameover = game.getGame_over();

                                NewGameAdapter adapter = new NewGameAdapter(response.getGame(), HosieInfoPageActivity.this);
                                recy_game.setAdapter(adapter);

                                // Offer to resume a game whose tickets were already generated in this room
                                if (preferenceManager.getKeyValueString(VariableBag.ROOM_ID).equalsIgnoreCase(game.getRoomId())) {
                                    // The dialog needs both the room match and the ticket flag;
                                    // with stored ROOM_ID "7", a first game in room "7" and
                                    // TicketGenerate true, it shows, and in every other case any
                                    // open dialog is cancelled.
                                    if (preferenceManager.getKeyValueBoolean("TicketGenerate")) {

                                        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("ongoing_game"));
                                        fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("still_ongoing_game"));
                                        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
                                        fincasysDialog.setNeutralText(preferenceManager.getJSONKeyStringObject("quit"));
                                        fincasysDialog.showNeutralButton(true);
                                        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
                                        fincasysDialog.setCancelable(false);
                                        // Quit clears the ticket flag and resets the stored room
                                        // to "0", so the dialog does not come back on the next
                                        // load, and the screen stays open.
                                        fincasysDialog.setNeutralClickListener(dialog -> {
                                            preferenceManager.setKeyValueBoolean("TicketGenerate", false);
                                            preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0");
                                            dialog.cancel();
                                        });


                                        fincasysDialog.setCancelClickListener(dialog -> {
                                            dialog.cancel();
                                            preferenceManager.setKeyValueBoolean("TicketGenerate", false);
                                            preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0");
                                            Intent intent = new Intent(HosieInfoPageActivity.this, TicketViewActivity.class);
                                            intent.putExtra("game_data", game);
                                            startActivity(intent);
                                        });
                                        // Yes keeps the stored flag and room and opens the ticket
                                        // screen for the same game.
                                        fincasysDialog.setConfirmClickListener(dialog -> {
                                            fincasysDialog.cancel();
                                            Intent intent = new Intent(HosieInfoPageActivity.this, TicketViewActivity.class);
                                            intent.putExtra("game_data", game);
                                            startActivity(intent);
                                        });
                                        // Checked so that a dialog already showing is not shown
                                        // again.
                                        if (fincasysDialog != null && !fincasysDialog.isShowing()) {
                                            fincasysDialog.show();
                                        }


                                    } else {

                                        if (fincasysDialog != null && fincasysDialog.isShowing()) {
                                            fincasysDialog.cancel();
                                        }
                                    }
                                } else {
                                    if (fincasysDialog != null && fincasysDialog.isShowing()) {
                                        fincasysDialog.cancel();
                                    }
                                }

                            } else {
                                lyt_loading.setVisibility(View.GONE);
                                lyt_no_data.setVisibility(View.VISIBLE);
                                lin_game_data.setVisibility(View.GONE);
                            }
                        } else {
                            lyt_loading.setVisibility(View.GONE);
                            lyt_no_data.setVisibility(View.VISIBLE);
                            lin_game_data.setVisibility(View.GONE);
                        }

                    }
                });
    }

    // Clears the stored progress of a game: the ticket flag is set false, the counters go to 0,
    // the room and stage strings go to "0", and the saved ticket details become an empty list.
    public void ReSetLastGame() {
        preferenceManager.setKeyValueBoolean("TicketGenerate", false);

        preferenceManager.setKeyValueInt("click_count", 0);
        preferenceManager.setKeyValueInt("fist_two_line", 0);
        preferenceManager.setKeyValueInt("last_two_line", 0);
        preferenceManager.setKeyValueInt("middleline", 0);
        preferenceManager.setKeyValueInt("QuesCounter", 0);
        preferenceManager.setKeyValueString("RoomNo", "0");
        preferenceManager.setKeyValueString("RoomId", "0");
        preferenceManager.setKeyValueString("StageTicketAns", "0");
        preferenceManager.setKeyValueString("StageId", "0");
        preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails", new ArrayList<>());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancel the dialog and the request when the activity leaves the screen; onResume loads
        // again and sets the dialog up again.
        if (fincasysDialog != null) {
            fincasysDialog.cancel();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // get() returns the task's result; if the process is not reported as foreground,
            // nothing reloads. Any exception from the task or from the reload is printed and
            // swallowed.
            if (new ForegroundCheckTask().execute(HosieInfoPageActivity.this).get()) {
                if (fincasysDialog != null) {
                    fincasysDialog.dismiss();
                }
                // Re-created so values written to preferences while this activity was stopped are
                // used by the new client.
                preferenceManager = new PreferenceManager(this);
                call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                        Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

                // The game list stays hidden until onNext decides between the list and the no-data
                // panel.
                lyt_loading.setVisibility(View.VISIBLE);
                lin_game_data.setVisibility(View.GONE);
                getInfoData();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Static, so the task holds no reference to the activity; it works only with the application
    // context taken from its first argument.
    public static class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {

        @Override
        public Boolean doInBackground(Context... params) {
            final Context context = params[0].getApplicationContext();
            return isAppOnForeground(context);
        }

        /**
         * True only when a running process whose name exactly equals the package name has
         * foreground importance; a null process list counts as not foreground, and processes with
         * a suffixed name do not match.
         */
        public final boolean isAppOnForeground(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }
    }
}
