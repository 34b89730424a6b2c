package com.group.diamondestate;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.group.diamondestate.utils.LanguagePreferenceManager;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Test set-up: the stand-in server with the test's data, and the preferences a signed-in resident leaves. */
public final class SignedInUser {

    public static StandInServer server;

    /** Loads the default data, edited by the test, then signs in user "1" of society "1", unit "1". */
    public static PreferenceManager signIn(String... edits) throws Exception {
        server = StandInServer.shared().loadFile(StandInServer.DEFAULT_DATA);
        for (int i = 0; i + 1 < edits.length; i += 2) {
            server.store().add(edits[i], com.google.gson.JsonParser.parseString(edits[i + 1]));
        }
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

    /** Runs the main looper until the condition holds, as the app's answers arrive from worker threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SignedInUser() {
    }
}
