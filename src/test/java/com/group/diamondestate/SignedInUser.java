package com.group.diamondestate;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;

import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.activity.SplashScreen;
import com.group.diamondestate.builderlandingpage.ui.activity.HomeViewActivity;
import com.group.diamondestate.language.ChooseLanguageActivity;
import com.group.diamondestate.login.LoginActivity;
import com.group.diamondestate.service.PushMessageService;
import com.group.diamondestate.utils.LanguagePreferenceManager;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Test set-up: the stand-in server with the test's data, and a resident signed in as the app signs in. */
public final class SignedInUser {

    public static StandInServer server;

    /** The default data with the test's edits: pairs of a top-level key and its JSON. */
    public static StandInServer serve(String... edits) throws Exception {
        server = StandInServer.shared().loadFile(StandInServer.DEFAULT_DATA);
        for (int i = 0; i + 1 < edits.length; i += 2) {
            server.store().add(edits[i], com.google.gson.JsonParser.parseString(edits[i + 1]));
        }
        // the Firebase chat's store starts empty too
        com.google.firebase.firestore.FirebaseFirestore.getInstance().clearPersistence();
        // FileProvider keeps the first test's folders in a static cache; each test has its own
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        return server;
    }

    /** Signs in user "1" of society "1" through the sign-in screen and returns the dashboard it opens. */
    public static DashBoardActivity dashboard(String... edits) throws Exception {
        serve(edits);
        // as the splash's version check leaves it: the server's language version held, no change pending
        new PreferenceManager(ApplicationProvider.getApplicationContext()).setVersionLanguageCode(1);
        VariableBag.IS_LANGUAGE_CHANGE = false;
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class)
                .putExtra("societyId", "1").putExtra("sName", "Diamond Estate");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        login.etMobile.setText("9000000002");
        click(login.btnLogin);
        Intent next = waitForStart(login);
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
        waitFor(() -> dashboard.recyclerView.getChildCount() > 0);
        return dashboard;
    }

    /** The preferences a signed-in resident has, for screens a test opens straight away. */
    public static PreferenceManager signIn(String... edits) throws Exception {
        serve(edits);
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceManager preferences = new PreferenceManager(context);
        preferences.setKeyValueBoolean("login_session", true);
        preferences.setSocietyId("1");
        preferences.setCurrentSociety("currentSociety", "1");
        preferences.setRegisteredUserId("1");
        preferences.setUnitId("1");
        preferences.setBaseUrl(server.baseUrl() + "society/");
        preferences.setApikey("society-key");
        preferences.setKeyValueString(VariableBag.USER_Mobile, "9000000002");
        preferences.setKeyValueString(VariableBag.Country_Code, "+91");
        new LanguagePreferenceManager(context).setJSONPref(VariableBag.LANGUAGE + "1",
                server.store().get("language").toString());
        return preferences;
    }

    /** The launcher activity as Android starts it; connectivity is announced once its permission check has run. */
    public static SplashScreen launch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SplashScreen splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return splash;
    }

    /** A fresh install started from the launcher, its language chosen on the language screen: the builder landing page. */
    public static HomeViewActivity landingPage(String... edits) throws Exception {
        serve(edits);
        ChooseLanguageActivity language = next(launch());
        waitFor(() -> language.lvLanguage.getCount() > 0);
        language.lvLanguage.performItemClick(null, 0, 0);
        return next(language);
    }

    /** The activity the given one starts next, created as Android creates it. */
    public static <T extends Activity> T next(Activity from) throws Exception {
        return open(waitForStart(from));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** The activity as Android builds it again after the screen turns, from the state the given one saves. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T rotated(T activity) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        return (T) Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(state).get();
    }

    /** A tap as a person makes it: later than the app's double-tap guard. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one starts, waiting while the app's answers arrive. */
    public static Intent waitForStart(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive from worker threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // up to 8 s of the machine's own time: a busy machine answers slowly
        for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // one more frame, so that what the answer changed is laid out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A push message (pairs of a data field and its value) handed to the app's message service as Firebase hands it on; the notification it shows. */
    public static Notification push(String... fields) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("society@fcm.googleapis.com");
        for (int i = 0; i + 1 < fields.length; i += 2) {
            message.addData(fields[i], fields[i + 1]);
        }
        Robolectric.buildService(PushMessageService.class).create().get().handleIntent(message.build().toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"));
        Context app = ApplicationProvider.getApplicationContext();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        return shown.get(shown.size() - 1);
    }

    private SignedInUser() {
    }
}
