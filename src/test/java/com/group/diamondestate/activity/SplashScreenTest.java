/*
 * Robolectric tests of the splash screen's start decisions. Each test sets up the device or server
 * first: a saved session, a secure keyguard, no active network, or a version answer. Then it
 * launches the splash through the shared SignedInUser helpers. Each test checks which activity the
 * splash starts next. Where a biometric prompt, the no-network sheet or the update dialog should
 * hold the start, the test checks that no activity is started.
 */
package com.group.diamondestate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.language.ChooseLanguageActivity;
import com.group.diamondestate.settings.AppSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void aSavedSessionGoesStraightToTheDashboard() throws Exception {
        // Signing in before the launch gives the splash a saved session, so the expected target is
        // the dashboard rather than the language chooser the other tests end on.
        SignedInUser.signIn();

        // waitForStart hands back the intent of the activity the splash starts, so the test can
        // compare its component class.
        Intent next = SignedInUser.waitForStart(SignedInUser.launch());

        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
    }

    // the app lock switch in the settings: the next start asks for the device lock instead of opening the dashboard
    @Test
    public void theAppLockSettingMakesTheNextStartAskForTheDeviceLock() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard();
        SignedInUser.click(dashboard.findViewById(R.id.menu_settings));
        AppSettingsActivity settings = SignedInUser.next(dashboard);
        // Checking that the switch starts off makes sure the click below turns the lock on rather
        // than off.
        assertFalse(settings.switchAppLock.isChecked());
        SignedInUser.click(settings.switchAppLock);
        // The device lock is marked secure only after the switch is set, and before the next
        // launch, which is when the test expects the prompt.
        shadowOf(settings.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);

        SplashScreen splash = SignedInUser.launch();
        // The prompt is found by the androidx biometric fragment's tag; waiting polls until that
        // fragment is added.
        SignedInUser.waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment") != null);

        assertNotNull(splash.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
        // No started activity shows the dashboard stays closed while the prompt is up.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withoutInternetTheSheetStaysUntilTheDeviceConnects() throws Exception {
        SignedInUser.serve();
        ConnectivityManager network = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        // The connected network info is kept so it can be put back once the offline part has been
        // checked.
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network stands for a device with no connection.
        shadowOf(network).setActiveNetworkInfo(null);

        SplashScreen splash = SignedInUser.launch();
        SignedInUser.waitFor(() -> splash.dialog.isShowing());
        assertTrue(splash.dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(network).setActiveNetworkInfo(online);
        // The connectivity broadcast is sent by hand so the splash hears that the device is
        // connected again.
        splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Intent next = SignedInUser.waitForStart(splash);
        assertFalse(splash.dialog.isShowing());
        // With no saved session in this test, the start goes on to the language chooser once
        // online.
        assertEquals(ChooseLanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewerServerVersionOnlyOffersTheStoreWhileAnAnswerWithoutOneLetsTheStartGoOn() throws Exception {
        // The version answer carries version_name_view, the text the update dialog must show.
        SignedInUser.serve("version", "{\"version_name\":\"4\",\"version_name_view\":\"4.0.1\",\"language_version\":\"1\"}");

        SplashScreen splash = SignedInUser.launch();
        SignedInUser.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();

        assertEquals("4.0.1", ((TextView) update.findViewById(R.id.tvVersion)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The update button must open the store page built from this app's package name.
        SignedInUser.click(update.findViewById(R.id.btnUpdate));
        assertEquals("market://details?id=" + splash.getPackageName(),
                shadowOf(splash).getNextStartedActivity().getDataString());

        // A second version answer with only a status and no version fields lets the next launch go
        // on to the language chooser.
        SignedInUser.server.store().add("version", JsonParser.parseString("{\"status\":\"201\"}"));
        assertEquals(ChooseLanguageActivity.class.getName(),
                SignedInUser.waitForStart(SignedInUser.launch()).getComponent().getClassName());
    }
}
