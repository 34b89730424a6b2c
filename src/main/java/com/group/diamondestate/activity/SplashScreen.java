/*
 * Runs the launch screen. It styles the splash from saved or build-time settings and stores the
 * messaging token. After a short delay it checks permissions and decides where the user goes next.
 * A logged-in user with a valid saved base URL goes straight to a dashboard, first confirming with
 * biometrics or the device credential when the system-lock setting is on and the lock screen is
 * secure. Anyone else waits for connectivity: go_next registers this activity as the connectivity
 * listener, and stateChanged fetches the server version, stores banner and language data, then
 * opens the selection flow or a blocking update dialog.
 */
package com.group.diamondestate.activity;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.INTERNET;
import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.askPermission.PermissionHandler;
import com.group.diamondestate.askPermission.Permissions;
import com.group.diamondestate.builderlandingpage.ui.activity.HomeViewActivity;
import com.group.diamondestate.builderlandingpage.ui.activity.ThemeTwoHomeViewActivity;
import com.group.diamondestate.club.ClubDashboardActivity;
import com.group.diamondestate.language.ChooseLanguageActivity;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.VersionResponse;
import com.group.diamondestate.selectsociety.FilterActivity;
import com.group.diamondestate.selectsociety.SelectSocietyActivity;
import com.group.diamondestate.utils.ConnectivityListner;
import com.group.diamondestate.utils.InternetConnection;
import com.group.diamondestate.utils.LanguagePreferenceManager;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SplashScreen extends AppCompatActivity implements ConnectivityListner.OnCustomStateListener {

    /**
     * Views looked up by id in onCreate; they are filled only after setContentView, so no other
     * method may touch them before onCreate has run.
     */
    public LinearLayout linPowerdBy,lin_old_data;
    public TextView tv_text,tvVersion,tvPPMS;
    /**
     * Bottom sheet shown while the connection is down and cancelled once it is back. It is built
     * once in onCreate and is not cancelable, so the user cannot dismiss it by hand.
     */
    public BottomSheetDialog dialog;
    public RelativeLayout rel_root;
    public PreferenceManager preferenceManager;
    public LanguagePreferenceManager languagePreferenceManager;
    /**
     * Retrofit-style service bound to VariableBag.MAIN_URL and the saved main API key.
     * stateChanged uses it for the version request.
     */
    public RestCall callMainUrl;
    public ImageView logo;
    /**
     * Build version this screen compares against the server's version number. It is set to 3 in
     * onCreate; a larger server value forces the update dialog.
     */
    private int versionCode;
    /**
     * Receiver for connectivity broadcasts. It is registered in go_next only on the paths that
     * wait for the network, and unregistered in onDestroy.
     */
    private final BroadcastReceiver myBroadcast = new InternetConnection();
    /**
     * The prompt and its settings are built by BioMEtriX. They are used only on API 30+ when the
     * system-lock setting is on. The SDK checks in go_next and onError match the one in onCreate,
     * so the prompt exists whenever it is used.
     */
    private BiometricPrompt.PromptInfo promptInfo;
    private BiometricPrompt biometricPrompt;
    /**
     * Launches the platform confirm-credential screen on devices below API 30. It must be
     * registered in onCreate, before the activity starts, which is why it is not registered lazily
     * inside the delayed lock flow.
     */
    public ActivityResultLauncher<Intent> waitResultForLock;
    @SuppressLint("")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        rel_root = findViewById(R.id.rel_root);
        lin_old_data= findViewById(R.id.lin_old_data);
        linPowerdBy= findViewById(R.id.linPowerdBy);
        tv_text= findViewById(R.id.tv_text);
        tvVersion= findViewById(R.id.tvVersion);
        tvPPMS= findViewById(R.id.tvPPMS);
        logo= findViewById(R.id.logo);

        preferenceManager = new PreferenceManager(this);
        languagePreferenceManager = new LanguagePreferenceManager(this);
        // Colors the status bar with the primary color; the white-label light theme then switches
        // to dark status-bar icons so they stay visible on a light bar.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        if(VariableBag.WHITE_LABEL_LIGHT_THEME){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if(VariableBag.WHITE_LABEL_APP){
            rel_root.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            tv_text.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvPPMS.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        // A saved splash image URL takes precedence over the built-in logo. The saved color code
        // must be in a form Color.parseColor accepts, such as "#RRGGBB". The caption text is
        // hidden because the downloaded image replaces the branded logo.
        if (preferenceManager.getBgSplashUrl().trim().length()>0) {
            tv_text.setVisibility(View.GONE);
                rel_root.setBackgroundColor(Color.parseColor(preferenceManager.getBgSplashColorCode()));
                Glide.with(this)
                        .load(preferenceManager.getBgSplashUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(logo);
        } else {
            // Without a saved URL there are three cases. The light white-label theme gets a white
            // background, black text and the transparent logo. Other white-label builds keep the
            // black background set above. Non-white-label builds get white with the logo tinted by
            // multiplying it with colorPrimaryDark.
            if(VariableBag.WHITE_LABEL_LIGHT_THEME){
                rel_root.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                tv_text.setTextColor(ContextCompat.getColor(this, R.color.black));
                Glide.with(this)
                        .load(R.drawable.logo_trans)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(logo);
            }else  if(!VariableBag.WHITE_LABEL_APP){
                rel_root.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                logo.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY);
            }
            tv_text.setVisibility(View.VISIBLE);
        }

        callMainUrl = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, preferenceManager.getMainApiKey());

        // The null check keeps the dialog a single instance; onCreate is the only place it is
        // created.
        if(dialog == null) {
            dialog = new BottomSheetDialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.my_customdialog_internet);
            dialog.setCancelable(false);
        }

        this.versionCode = 3;
        tvVersion.setText("V-" + versionCode);
        // Asks Firebase Messaging for the device token and saves it under the key "token". Both
        // the success listener, which skips empty tokens, and the complete listener write it.
        // Failure and cancellation are ignored, so startup never waits on the token.
        FirebaseMessaging.getInstance().getToken()
            .addOnSuccessListener(
                new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String token1) {
                        if (!TextUtils.isEmpty(token1)) {
                            preferenceManager.setKeyValueString("token", token1);
                        }
                    }
                })
            .addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {}
            })
            .addOnCanceledListener(
            new OnCanceledListener() {
              @Override
              public void onCanceled() {}
            })
            .addOnCompleteListener(
                new OnCompleteListener<String>() {
                  @Override
                  public void onComplete(@NonNull Task<String> task) {
                    if (task.isSuccessful()) {
                      String token = task.getResult();
                      preferenceManager.setKeyValueString("token",token);
                      Log.v("TAG", "This is the token : received");
                    }
                  }
                });
        // Permission checking is posted 50 ms later rather than run inline. The result launcher
        // below is therefore registered before go_next can reach any lock flow.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            checkAppPermissions();
        }, 50);


        waitResultForLock = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        go_DashBoard();
                    } else {
                        Tools.toast(this, "User unauthorized!", VariableBag.ERROR);
                    }
                }
        );


            // The biometric prompt is only prepared on API 30+ (Android R). The combination of
            // BIOMETRIC_STRONG and DEVICE_CREDENTIAL used in BioMEtriX is not supported on older
            // releases, which use waitResultForLock instead.
            if (preferenceManager.getSystemLockSetting()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        BioMEtriX();
                }
            }

        // Shows or hides the powered-by strip from a build flag. INVISIBLE rather than GONE keeps
        // its space in the layout.
        if (VariableBag.WHITE_SPLASH_BOTTOM_LOGO_TEXT_VIEW) {
            linPowerdBy.setVisibility(View.VISIBLE);
        }else {
            linPowerdBy.setVisibility(View.INVISIBLE);
        }
        // store the app name if none is saved yet
        try {
            if (preferenceManager.getCurrentAppName().trim().length() < 1) {
                preferenceManager.setAppCurrentName(getString(R.string.app_name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregisters only once go_next has run. Unregistering a receiver that was never
            // registered, for example on the dashboard path, throws IllegalArgumentException,
            // which is caught here.
            if (!isCalled) {
                unregisterReceiver(myBroadcast);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stateChanged() {
        // Callback for the connectivity listener set in go_next. It reads the current state from
        // the ConnectivityListner singleton. Finishing or destroyed activities are skipped so that
        // no dialog or navigation starts on a dead window.
        Tools.log("@@##", "stateChanged: 0");
        try {
            if (isDestroyed() || isFinishing()) {
            } else {
                Tools.log("@@##", "stateChanged: 1");

                // When connected, it cancels the no-internet sheet and requests the version. When
                // disconnected, it shows the sheet and waits for the next state change.
                if (ConnectivityListner.getInstance().getState()) { // true connected and false disconnected
                    Tools.log("@@##", "stateChanged: 2");

                    if (dialog != null)
                        dialog.cancel();

                    System.gc();
                    // The request runs on an IO thread and is observed on a new thread. Each
                    // callback therefore hops back with runOnUiThread before touching views or
                    // starting activities. White-label builds send their default society id; other
                    // builds send "0".
                    callMainUrl.getVersion("1", "getVersion", VariableBag.WHITE_LABEL_APP ? VariableBag.WHITE_DEFAULT_SOCIETY_ID : "0", "1")
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Subscriber<VersionResponse>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                    // When the version call fails, a logged-in user with a valid
                                    // base URL can still enter through the same lock flow as
                                    // go_next. Any other user only gets the no-internet toast and
                                    // stays on the splash.
                                    runOnUiThread(() -> {
                                        Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());

                                        if (preferenceManager.getLoginSession()) {
                                            if (preferenceManager.getBaseUrl() != null && Tools.isValidUrl(preferenceManager.getBaseUrl())) {

                                                    if (preferenceManager.getSystemLockSetting()) {
                                                        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                                                        if (keyguardManager != null) {
                                                            if (keyguardManager.isKeyguardSecure()) {
                                                                // API 30+ uses the BiometricPrompt built in
                                                                // BioMEtriX. Older releases launch the keyguard
                                                                // confirm-credential intent, whose result goes to
                                                                // waitResultForLock.
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                                    biometricPrompt.authenticate(promptInfo);
                                                                    Log.e("biometric", "Splass->>V>=R");
                                                                } else {
                                                                    Intent intent = keyguardManager.createConfirmDeviceCredentialIntent("Authentication required", "password");
                                                                    waitResultForLock.launch(intent);
                                                                    Log.e("biometric", "Splass->>V!=R");
                                                                }
                                                            } else {
                                                                go_DashBoard();
                                                            }
                                                        }
                                                    } else {
                                                        go_DashBoard();
                                                    }


                                            } else {
                                                Tools.toast(SplashScreen.this, "" + getString(R.string.no_internet_connection), VariableBag.ERROR);
                                            }
                                        } else {
                                            Tools.toast(SplashScreen.this, "" + getString(R.string.no_internet_connection), VariableBag.ERROR);
                                        }
                                    });
                                }

                                @Override
                                public void onNext(VersionResponse response) {
                                    runOnUiThread(() -> {

                                        String packet = new Gson().toJson(response);

                                        // Only a response with status "200" updates the stored
                                        // data. Any other response, or a null one, clears the back
                                        // banner and goes to the selection screen without a
                                        // version check.
                                        if (response!=null && response.getStatus()!=null && response.getStatus().equalsIgnoreCase("200")) {
                                            languagePreferenceManager.setKeyValueString(VariableBag.MAIN_KEY, "" + response.getIncKey());

                                            // The version name and language version must be
                                            // numeric strings, because Integer.parseInt is applied
                                            // to them directly.
                                            int version = Integer.parseInt(response.getVersionName());
                                            int language_version = Integer.parseInt(response.getLanguageVersion());
                                            preferenceManager.setBackBanner(response.getBackBanner());
                                            preferenceManager.setKeyValueString(VariableBag.SHARE_APP_CONTENT, response.getShare_app_content());
                                            VariableBag.BACKIMG = response.getBackBanner();
                                            VariableBag.chatVideo = response.getChatVideo();
                                            VariableBag.timeVideo = response.getTimelineVideo();

                                            // Language data counts as changed when no language
                                            // version is stored yet (0 or less) or the stored one
                                            // is older. For example, stored 3 and server 4 gives
                                            // true, while stored 4 and server 4 gives false. The
                                            // server value is then saved for the next launch.
                                            if (preferenceManager.getVersionLanguageCode() > 0) {
                                                VariableBag.IS_LANGUAGE_CHANGE = preferenceManager.getVersionLanguageCode() >= language_version ? false : true;
                                            } else {
                                                VariableBag.IS_LANGUAGE_CHANGE = true;
                                            }

                                            preferenceManager.setVersionLanguageCode(language_version);
                                            // The app may proceed when its versionCode of 3 is at
                                            // least the server version. A server version of "3"
                                            // goes on to the selection screen, while "4" opens the
                                            // update dialog.
                                            if (versionCode >= version) {
                                                Tools.log("@@##", "stateChanged: 5");

                                                // checkNext lets only the first successful state
                                                // change navigate. Later connectivity changes before
                                                // finish() would otherwise start the next screen
                                                // again.
                                                if (checkNext) {
                                                    Tools.log("@@##", "stateChanged: 6");
                                                    goToFilterScreen();
                                                    checkNext = false;
                                                }

                                            } else {
                                                showForceUpdateDialog(response.getVersionNameView());
                                            }
                                        }
                                        else {
                                            VariableBag.BACKIMG = "";
                                            goToFilterScreen();

                                        }
                                    });
                                }
                            });
                } else {
                    if (dialog != null)
                        dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void goToFilterScreen() {
        // Picks the next screen after the version check. Non-white-label builds always go to
        // FilterActivity. White-label builds go to ChooseLanguageActivity unless a "cancel" JSON
        // value longer than 3 characters is saved. In that case they go to SelectSocietyActivity
        // or a themed home screen, with the language id and saved language JSON attached.
        Intent intent = null;
        if (VariableBag.WHITE_LABEL_APP) {
            if (preferenceManager.getJSONKeyStringObject("cancel") != null && preferenceManager.getJSONKeyStringObject("cancel").length() > 3) {
                if (VariableBag.WHITE_SKIP_BUILDER_HOME) {
                    intent = new Intent(this, SelectSocietyActivity.class);
                } else {
                    // Theme 2 selects ThemeTwoHomeViewActivity, and every other theme value falls
                    // back to HomeViewActivity.
                    if (VariableBag.WHITE_THEME == 1) {
                        intent = new Intent(this, HomeViewActivity.class);
                    } else if (VariableBag.WHITE_THEME == 2) {
                        intent = new Intent(this, ThemeTwoHomeViewActivity.class);
                    } else {
                        intent = new Intent(this, HomeViewActivity.class);
                    }

                }
                intent.putExtra("languageId", preferenceManager.getLanguageId());
                intent.putExtra("langResponse", preferenceManager.getJSONPref(VariableBag.LANGUAGE));
            } else {
                intent = new Intent(this, ChooseLanguageActivity.class);
            }
            // Both white-label targets receive the build-time country, state, city and country
            // code, with isFromSetting false.
            intent.putExtra("countryId", VariableBag.WHITE_COUNTRY_ID);
            intent.putExtra("stateId", VariableBag.WHITE_STATE_ID);
            intent.putExtra("cityId", VariableBag.WHITE_CITY_ID);
            intent.putExtra("isFromSetting", false);
            intent.putExtra("countryCode", VariableBag.WHITE_COUNTRY_CODE);
            startActivity(intent);
        } else {
            intent = new Intent(this, FilterActivity.class);
            startActivity(intent);
        }
        finish();
    }
    /**
     * isCalled starts true and go_next sets it to false the first time it runs, so the routing in
     * go_next happens at most once per activity instance.
     */
    public boolean isCalled = true;
    public boolean checkNext = true;

    private void go_DashBoard() {
        // Marks that the first session is over, then opens the club dashboard or the regular
        // dashboard and finishes the splash so Back does not return to it.
        preferenceManager.setFirstSession(false);

        if (preferenceManager.isClub()) {
            startActivity(new Intent(SplashScreen.this, ClubDashboardActivity.class));
        }else
        {

            startActivity(new Intent(SplashScreen.this, DashBoardActivity.class));
        }

        finish();
    }

    public void     checkAppPermissions() {
        // Requests INTERNET and ACCESS_NETWORK_STATE through the Permissions helper. Only
        // onGranted moves on to go_next. A denial just calls the base handler, so nothing in this
        // class leaves the splash.
        Permissions.check(this, new String[]{INTERNET, ACCESS_NETWORK_STATE}, "Internet allow to Brandora",
                null, new PermissionHandler() {

                    @Override
                    public void onGranted() {
                        go_next();
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        super.onDenied(context, deniedPermissions);
                    }
                });
    }

    private void go_next() {
        Tools.log("@@##", "stateChanged: 7");

        if (isCalled) {
            Tools.log("@@##", "stateChanged: 8");

            isCalled = false;
            if (preferenceManager.getLoginSession()) {
                Tools.log("@@##", "stateChanged: 9");

                // A logged-in session with a saved base URL that Tools.isValidUrl accepts skips
                // the version check and goes to the lock flow after a one-second delay. Any other
                // state registers for connectivity updates instead, and stateChanged takes over
                // from there.
                if (preferenceManager.getBaseUrl() != null &&
                        Tools.isValidUrl(preferenceManager.getBaseUrl())) {


                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (preferenceManager.getSystemLockSetting()) {
                                KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                                if (keyguardManager != null) {
                                    // A secure keyguard is required before asking for
                                    // authentication. A device with no secure lock goes straight
                                    // to the dashboard even when the system-lock setting is on. A
                                    // null KeyguardManager leaves the user on the splash.
                                    if (keyguardManager.isKeyguardSecure()) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            biometricPrompt.authenticate(promptInfo);
                                            Log.e("biometric", "Splass->>V>=R");
                                        } else {
                                            Intent intent = keyguardManager.createConfirmDeviceCredentialIntent("Authentication required", "password");
                                            waitResultForLock.launch(intent);
                                            Log.e("biometric", "Splass->>V!=R");
                                        }
                                    } else {
                                        go_DashBoard();
                                    }
                                }
                            } else {
                                go_DashBoard();
                            }
                    }, 1000);

                } else {
                    Tools.log("@@##", "stateChanged: 10");
                    ConnectivityListner.getInstance().setListener(SplashScreen.this);
                    IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                    registerReceiver(myBroadcast, intentFilter);
                }
            } else {
                Tools.log("@@##", "stateChanged: 10");
                ConnectivityListner.getInstance().setListener(SplashScreen.this);
                IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(myBroadcast, intentFilter);
            }
        }
    }

    public void showForceUpdateDialog(String verName) {
        updateDialog(verName);
    }


    private void updateDialog(String verName) {
        try {
            if (!isFinishing())
                runOnUiThread(() -> {

                    if (!isFinishing()) {
                        final Dialog dialog = new Dialog(SplashScreen.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_app_update);
                        Button btnUpdate = (Button) dialog.findViewById(R.id.btnUpdate);
                        TextView tvVersion = (TextView) dialog.findViewById(R.id.tvVersion);
                        tvVersion.setText(verName);

                        btnUpdate.setOnClickListener(v -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                            dialog.cancel();
                        });
                        dialog.show();
                    }
                });
        } catch (WindowManager.BadTokenException e) {
        }
    }

    public void reload() {
        // Restarts this activity with its original intent and no transition animation.
        // overridePendingTransition(0, 0) is called around finish so that neither the exit nor the
        // re-entry animates.
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }



    @RequiresApi
    public void BioMEtriX() {
        // Creates the BiometricPrompt with callbacks on the main thread, because success starts an
        // activity. Success opens the dashboard. An error cancels the prompt and shows a toast. A
        // failed attempt, such as an unrecognised fingerprint, only shows a toast while the prompt
        // stays open.
        Executor executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                biometricPrompt.cancelAuthentication();
                Tools.toast(SplashScreen.this,"User unauthorized!",1);
                Log.e("biometric",  "Splass->>V>=R->" + errorCode);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                Log.e("biometric", "Splass->>V>=R->Succeeded");
                go_DashBoard();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Tools.toast(SplashScreen.this,"User unauthorized!",1);
            }
        });
        // Allowing DEVICE_CREDENTIAL lets the user fall back to the PIN, pattern or password. The
        // library forbids a negative button in that case, which is why none is set.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Authentication required")
                .setSubtitle("password")
                .setAllowedAuthenticators(BIOMETRIC_STRONG | DEVICE_CREDENTIAL)
                .build();
    }

}
