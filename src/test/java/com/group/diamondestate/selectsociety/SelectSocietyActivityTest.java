/*
 * Walks a first sign-in. The landing page's login link opens the society list, which is narrowed
 * first by typed text and then by a speech result. Continuing with a chosen row leads through
 * login to the dashboard with the session marked signed in. The end of the test feeds a speech
 * result to the dashboard's voice search in the same way and checks the suggestion dialog it
 * shows.
 */
package com.group.diamondestate.selectsociety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.builderlandingpage.ui.activity.HomeViewActivity;
import com.group.diamondestate.login.LoginActivity;
import com.group.diamondestate.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SelectSocietyActivityTest {

    @Test
    public void aFreshInstallFindsItsSocietyByTypingOrSpeakingAndSignsIn() throws Exception {
        HomeViewActivity home = SignedInUser.landingPage();
        SignedInUser.click(home.findViewById(R.id.tvHomeLogin));
        SelectSocietyActivity select = SignedInUser.next(home);
        RecyclerView list = select.selectSocietyActivityRecy_society_list;
        // Three societies are listed before any search, so the later counts measure only the
        // filtering.
        SignedInUser.waitFor(() -> list.getAdapter().getItemCount() == 3);

        select.selectSocietyActivitysv_society.setQuery("heights", false);
        // The typed query filters at once, with no wait, down to one society.
        assertEquals(1, list.getAdapter().getItemCount());
        SignedInUser.click(select.findViewById(R.id.iv_mice));
        // The mic icon starts the platform speech recognizer. The recognized words are handed back
        // through receiveResult, as the system would deliver them.
        Intent speech = shadowOf(select).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        shadowOf(select).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("Estate"))));
        // The spoken word replaces the typed query, and the list is then waited on until it shows
        // a single row.
        assertEquals("Estate", select.selectSocietyActivitysv_society.getQuery().toString());
        SignedInUser.waitFor(() -> list.getChildCount() == 1);

        SignedInUser.click(select.selectSocietyActivityBtn_continue);
        // Continue with no row selected must start nothing.
        assertNull(shadowOf(select).getNextStartedActivity());
        SignedInUser.click(list.getChildAt(0));
        SignedInUser.click(select.selectSocietyActivityBtn_continue);
        LoginActivity login = SignedInUser.next(select);
        login.etMobile.setText("9000000002");
        SignedInUser.click(login.btnLogin);

        DashBoardActivity dashboard = SignedInUser.next(login);
        PreferenceManager session = new PreferenceManager(login);
        assertTrue(session.getLoginSession());
        // The society taken from the list, id 1, is saved as the current one.
        assertEquals("1", session.getCurrentSociety("currentSociety"));

        // the voice search's local entries carry the texts chosen on the language screen
        SignedInUser.click(dashboard.voice_search);
        // The intent the dashboard started is returned with a result holding the recognized
        // phrase, so the dashboard handles it as a real speech result.
        shadowOf(dashboard).receiveResult(SignedInUser.waitForStart(dashboard), Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("gallery chat"))));
        RecyclerView suggestions = ShadowDialog.getLatestDialog().findViewById(R.id.recySuggest);
        // The phrase gives two suggestion rows, and the second must read Chat.
        SignedInUser.waitFor(() -> suggestions.getChildCount() == 2);
        assertEquals("Chat", ((TextView) suggestions.getChildAt(1).findViewById(R.id.tv_menu_name)).getText().toString());
    }
}
