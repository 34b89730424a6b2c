/*
 * Robolectric tests of the dashboard's menus and of push messages handled while it runs: logout
 * from one or from all societies, voice search, the notification list, bottom bar and drawer
 * items, the app and language version check, and alerts pushed through the message service. The
 * @Before method serves the default data and stores language version 1 with no change pending;
 * tests then sign in again with their own edits, and the preferences survive that reload. Helpers
 * tie the steps together: shown finds a view in any showing dialog, say answers the dashboard's
 * speech request with the given words, tap fires a notification's content intent and returns what
 * it starts, and twoSocieties copies society 1's unit and stored preferences to society 2.
 */
package com.group.diamondestate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.group.diamondestate.NewProfile.NewProfileFragment;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.addMoreSociety.AddMoreFilterActivity;
import com.group.diamondestate.chat.ChatMainActivity;
import com.group.diamondestate.childSecurity.AlertChildSecurityActivity;
import com.group.diamondestate.compaint.AlertComplainCloseActivity;
import com.group.diamondestate.fragment.BalanceSheetFragment;
import com.group.diamondestate.gallery.NewGalleryFragment;
import com.group.diamondestate.registration.RegistrationChooseUserTypeActivity;
import com.group.diamondestate.reminder.ReminderActivity;
import com.group.diamondestate.seasonalGreetings.SeasonalGreetingsFragment;
import com.group.diamondestate.settings.AppSettingsActivity;
import com.group.diamondestate.timeline.NewsFeedActivity;
import com.group.diamondestate.transaction.TransactionActivity;
import com.group.diamondestate.utils.LanguagePreferenceManager;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;
import com.group.diamondestate.visitor.AlertEntryVisitorActivity;
import com.group.diamondestate.wallet.WalletHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The dashboard's menus: logout, voice search, notifications, bottom bar and drawer, version check, child-exit accept, push messages on the running dashboard. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardMenusTest {

    /** The resident's unit; the server's access flags, when true, shut chat and the timeline. */
    private static final String UNIT = "[{\"society_id\":\"1\",\"unit_id\":\"1\",\"user_id\":\"1\",\"unit_status\":\"1\","
            + "\"user_type\":\"0\",\"member_status\":\"0\",\"public_mobile\":\"0\",\"visitor_approved\":\"0\"%s}]";

    /** The resident already holds the server's language version, so only a newer one is fetched again. */
    @Before
    public void languageVersionHeld() throws Exception {
        // Serving first gives tests that sign in through signIn, rather than dashboard, the same
        // server and version state.
        SignedInUser.serve();
        // With version 1 stored, only a newer language_version from the server makes the dashboard
        // fetch the labels again.
        new PreferenceManager(ApplicationProvider.getApplicationContext()).setVersionLanguageCode(1);
        VariableBag.IS_LANGUAGE_CHANGE = false;
    }

    @Test
    public void logoutFromTheOnlySocietyEndsTheSession() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard();

        SignedInUser.click(dashboard.findViewById(R.id.tvLogout));
        // The confirm button logs out of the current society; with only one society the session
        // ends and the splash screen is started.
        SignedInUser.click(shown(R.id.fincasysDialogConfirm));

        assertEquals(SplashScreen.class.getName(), SignedInUser.waitForStart(dashboard).getComponent().getClassName());
        assertFalse(dashboard.preferenceManager.getLoginSession());
    }

    @Test
    public void logoutFromAllSocietiesEndsEachSession() throws Exception {
        DashBoardActivity dashboard = twoSocieties();

        SignedInUser.click(dashboard.findViewById(R.id.tvLogout));
        // The neutral button logs out of every society, which also ends the session and returns to
        // the splash screen.
        SignedInUser.click(shown(R.id.fincasysDialogNeutral));

        assertEquals(SplashScreen.class.getName(), SignedInUser.waitForStart(dashboard).getComponent().getClassName());
        assertFalse(dashboard.preferenceManager.getLoginSession());
    }

    // a society that refuses the logout keeps the session, and its message replaces the loader
    @Test
    public void aRefusedLogoutFromAllSocietiesClosesTheLoader() throws Exception {
        DashBoardActivity dashboard = twoSocieties();
        // With an empty users list the logout answer is refused with "No data found".
        SignedInUser.server.store().add("users", new JsonArray());

        SignedInUser.click(dashboard.findViewById(R.id.tvLogout));
        SignedInUser.click(shown(R.id.fincasysDialogNeutral));
        SignedInUser.waitFor(() -> "No data found".equals(ShadowToast.getTextOfLatestToast()));

        // The latest dialog, the loader shown for the request, must be closed and the session
        // kept.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dashboard.preferenceManager.getLoginSession());
    }

    @Test
    public void logoutFromTheCurrentOfTwoSocietiesMovesToTheOtherAndARefusedOneKeepsTheSession() throws Exception {
        DashBoardActivity dashboard = twoSocieties();

        SignedInUser.click(dashboard.findViewById(R.id.tvLogout));
        SignedInUser.click(shown(R.id.fincasysDialogConfirm));
        // Confirming with two societies logs out of society 1 only, leaving "2" as the only listed
        // and current society.
        SignedInUser.waitFor(() -> dashboard.preferenceManager.getSocietyId().equals("2"));

        assertEquals(List.of("2"), dashboard.preferenceManager.getArrayList("societyIds"));
        assertEquals("2", dashboard.preferenceManager.getCurrentSociety("currentSociety"));

        // The second logout, against an emptied users list, is refused, so the session stays on.
        SignedInUser.server.store().add("users", new JsonArray());
        SignedInUser.click(dashboard.findViewById(R.id.tvLogout));
        SignedInUser.click(shown(R.id.fincasysDialogConfirm));
        SignedInUser.waitFor(() -> "No data found".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        assertTrue(dashboard.preferenceManager.getLoginSession());
    }

    @Test
    public void voiceSearchOpensTheTileSpoken() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard();

        // A single word matching one tile opens that tile's fragment at once, without a suggestion
        // list.
        say(dashboard, "gallery");

        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof NewGalleryFragment);
        assertEquals("Gallery", dashboard.tv_title.getText().toString());
    }

    @Test
    public void voiceSearchOffersEveryTileMatchedOnceAndSaysWhenNoneMatches() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard();

        // Two matched tiles give a list of 2 suggestions, each offered once.
        say(dashboard, "gallery balance sheets");
        RecyclerView suggestions = (RecyclerView) shown(R.id.recySuggest);
        assertEquals(2, suggestions.getAdapter().getItemCount());

        say(dashboard, "parking");
        // A word matching nothing shows the no-data image and hides the suggestion list.
        assertEquals(View.VISIBLE, shown(R.id.img_no_data_found).getVisibility());
        assertEquals(View.GONE, shown(R.id.recySuggest).getVisibility());
    }

    // a picked suggestion clears its own tile's "new" mark, and one past the tiles (a local entry) opens without touching a tile
    @Test
    public void aPickedSuggestionIsTheTileItNames() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard();
        // Both tiles are marked new so the test can see which mark a picked suggestion clears.
        dashboard.setIsNewNotification("BalanceSheetFragment");
        dashboard.setIsNewNotification("GalleryFragment");

        say(dashboard, "gallery balance");
        // Suggestion 1 is the balance sheet tile, tile 0; picking it opens its fragment and clears
        // only tile 0's mark, leaving the gallery tile's mark.
        SignedInUser.click(((RecyclerView) shown(R.id.recySuggest)).findViewHolderForAdapterPosition(1).itemView);
        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof BalanceSheetFragment);
        assertEquals(View.GONE, tileMark(dashboard, 0));
        assertEquals(View.VISIBLE, tileMark(dashboard, 1));

        say(dashboard, "gallery balance offers team settings");
        // The fifth suggestion, settings, is not a tile: it starts the settings activity and
        // leaves the gallery tile's mark as it was.
        SignedInUser.click(((RecyclerView) shown(R.id.recySuggest)).findViewHolderForAdapterPosition(4).itemView);
        assertEquals(AppSettingsActivity.class.getName(), SignedInUser.waitForStart(dashboard).getComponent().getClassName());
        assertEquals(View.VISIBLE, tileMark(dashboard, 1));
    }

    private static int tileMark(DashBoardActivity dashboard, int tile) {
        // Reads the visibility of the new-mark view in the tile row at that adapter position.
        return dashboard.recyclerView.findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.viewNewNotification).getVisibility();
    }

    @Test
    public void aNotificationFromTheListOpensTheScreenItNames() throws Exception {
        // One notification whose click_action names the gallery.
        DashBoardActivity dashboard = SignedInUser.dashboard("notifications",
                "[{\"society_id\":\"1\",\"user_id\":\"1\",\"notification_title\":\"New photos\",\"click_action\":\"gallery\"}]");

        SignedInUser.click(dashboard.fram_noti);
        Intent open = SignedInUser.waitForStart(dashboard);
        // The notification list is built from the intent the dashboard started, as Android would
        // build it.
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyList);
        SignedInUser.waitFor(() -> rows.getChildCount() > 0);
        SignedInUser.click(rows.getChildAt(0));
        // The row tap sets a result on the list; receiveResult hands it back to the dashboard as
        // onActivityResult, which then opens the gallery.
        shadowOf(dashboard).receiveResult(open, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof NewGalleryFragment);
    }

    @Test
    public void aPushedMessageForAMenuScreenOpensItThroughTheDashboard() throws Exception {
        SignedInUser.dashboard();
        // callVid 6 with a menuClick makes a notification whose tap starts the dashboard, and the
        // new dashboard opens the named fragment.
        Intent tap = tap(SignedInUser.push("callVid", "6", "menuClick", "GalleryFragment", "title", "New photos"));

        assertEquals(DashBoardActivity.class.getName(), tap.getComponent().getClassName());
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, tap).setup().get();
        SignedInUser.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") != null);

        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof NewGalleryFragment);
    }

    @Test
    public void aPushedNoticeShowsItsTitleAndText() throws Exception {
        // Only the preferences of a signed-in resident are written; the notice is handled with no
        // dashboard running.
        SignedInUser.signIn();
        Intent tap = tap(SignedInUser.push("title", "Water cut", "desc", "No water on Monday", "time", "Sunday 10:00"));

        // A push with only title, desc and time opens the custom notification screen, which shows
        // its title and text.
        assertEquals(CustomNotificationActivity.class.getName(), tap.getComponent().getClassName());
        CustomNotificationActivity screen = Robolectric.buildActivity(CustomNotificationActivity.class, tap).setup().get();

        assertEquals("Water cut", screen.tvTitleV.getText().toString());
        assertEquals("No water on Monday", screen.tvDesc.getText().toString());
    }

    @Test
    public void bottomBarAndDrawerItemsOpenTheirScreens() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("units", String.format(UNIT, ""));
        // The dashboard stores unit_status from the unit answer; waiting for "1" makes the access
        // checks below see an approved unit.
        SignedInUser.waitFor(() -> dashboard.preferenceManager.getKeyValueString("unit_status").equals("1"));
        Object[][] items = {{R.id.navigation_chat, ChatMainActivity.class}, {R.id.navigation_gifts, NewsFeedActivity.class},
                {R.id.menuMyActivity, MyActivity.class}, {R.id.menuMyWallet, WalletHomeActivity.class},
                {R.id.menuMyTransaction, TransactionActivity.class}, {R.id.menuReminder, ReminderActivity.class},
                {R.id.menu_settings, AppSettingsActivity.class}, {R.id.tv_add_more_society, AddMoreFilterActivity.class},
                {R.id.tv_add_more_unit, RegistrationChooseUserTypeActivity.class}, {R.id.ViewMember, SearchMemberActivity.class},
                {R.id.navigation_shop, SeasonalGreetingsFragment.class}, {R.id.user_profile, NewProfileFragment.class}};

        for (Object[] item : items) {
            // Each id is tapped on the same dashboard in turn; every activity start is taken off
            // the queue before the next tap.
            SignedInUser.click(dashboard.findViewById((int) item[0]));
            Class<?> screen = (Class<?>) item[1];
            if (Activity.class.isAssignableFrom(screen)) {
                Intent next = SignedInUser.waitForStart(dashboard);
                assertEquals(screen.getName(), next.getComponent().getClassName());
                // Building each started activity runs its setup, so a screen that fails while
                // starting fails the test.
                Robolectric.buildActivity(screen.asSubclass(Activity.class), next).setup();
            } else {
                // Items that open fragments are checked under the dashboard's MY_FRAGMENT tag
                // instead.
                assertTrue(screen.isInstance(dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT")));
            }
        }
    }

    @Test
    public void chatAndTimelineStayShutToAUnitWithoutAccess() throws Exception {
        // Both access flags are true, which per UNIT shuts chat and the timeline; the wait ends
        // once the chat flag is stored.
        DashBoardActivity dashboard = SignedInUser.dashboard("units", String.format(UNIT, ",\"chat_user_access\":true,\"timeline_user_access\":true"));
        SignedInUser.waitFor(() -> dashboard.preferenceManager.getKeyValueBoolean(VariableBag.CHAT_ACCESS));

        SignedInUser.click(dashboard.findViewById(R.id.navigation_chat));
        SignedInUser.click(dashboard.findViewById(R.id.navigation_gifts));

        assertEquals("Access Denied", ShadowToast.getTextOfLatestToast());
        // Neither tap starts an activity, and the last toast is the denial.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void aNewerAppVersionAsksForTheUpdateAndANewerLanguageIsFetched() throws Exception {
        languageCached();
        // version_name 4 is above the stored version code 3 and language_version 2 is above the
        // held 1, so the update dialog shows "4.0" and the labels are fetched again, giving the
        // served "Start".
        DashBoardActivity dashboard = SignedInUser.dashboard("language", "{\"home\":\"Start\"}",
                "version", "{\"version_name\":\"4\",\"version_name_view\":\"4.0\",\"language_version\":\"2\",\"inc_key\":\"standin\"}");

        SignedInUser.waitFor(() -> dashboard.tv_menu_name.getText().toString().equals("Start"));

        assertEquals("Start", dashboard.tv_menu_name.getText().toString());
        assertEquals("4.0", ((TextView) shown(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void theSameVersionsNeitherAskForAnUpdateNorFetchTheLanguage() throws Exception {
        languageCached();
        // The default version answer is not newer, so the cached labels stay, with "Home" instead
        // of the served "Start".
        DashBoardActivity dashboard = SignedInUser.dashboard("language", "{\"home\":\"Start\"}");

        // The main API key is stored from the version answer, so the wait ends once the check has
        // run.
        SignedInUser.waitFor(() -> "standin".equals(dashboard.preferenceManager.getMainApiKey()));

        assertEquals("Home", dashboard.tv_menu_name.getText().toString());
        // No showing dialog has the version text, so no update was asked for.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.tvVersion) != null));
    }

    @Test
    public void acceptingAChildsExitFromTheNotificationIsRecordedByTheServer() throws Exception {
        SignedInUser.dashboard("visitors", "[{\"visitor_id\":\"7\",\"society_id\":\"1\",\"visitor_name\":\"Riya\"}]");
        // The alert screen is built before the push so the accept has a screen to finish.
        AlertChildSecurityActivity alert = Robolectric.buildActivity(AlertChildSecurityActivity.class).setup().get();
        Notification exit = SignedInUser.push("callVid", "8", "visitor_id", "7", "visitor_name", "Riya", "title", "Riya wants to leave");

        // The notification's first action accepts the exit; its request records the resident's
        // user id on visitor 7.
        exit.actions[0].actionIntent.send();
        SignedInUser.waitFor(alert::isFinishing);

        assertEquals("1", SignedInUser.server.store().getAsJsonArray("visitors").get(0).getAsJsonObject().get("user_id").getAsString());
        assertTrue(alert.isFinishing());
    }

    @Test
    public void pushedAlertsOpenOverTheRunningDashboard() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("visitors", "[{\"visitor_id\":\"7\",\"society_id\":\"1\",\"visitor_name\":\"Riya\"}]");

        // callVid 7 opens the visitor entry alert over the dashboard; its detail joins visitFrom,
        // unitName and visitTime with line breaks.
        SignedInUser.push("callVid", "7", "visitorName", "Ravi", "visitFrom", "Courier", "unitName", "A-101", "visitTime", "10:00");
        AlertEntryVisitorActivity visitor = SignedInUser.next(dashboard);
        assertEquals("Ravi", text(visitor, R.id.tvPlainTitle));
        assertEquals("Courier\nA-101\n10:00", text(visitor, R.id.tvPlainDetail));

        // callVid 8 opens the child exit alert; its action button sends the same accept as the
        // notification's action.
        SignedInUser.push("callVid", "8", "child_security_id", "7", "visitor_name", "Riya", "SocietyId", "1", "userId", "1", "title", "Riya wants to leave");
        AlertChildSecurityActivity child = SignedInUser.next(dashboard);
        SignedInUser.click(child.findViewById(R.id.btnPlainAction));
        SignedInUser.waitFor(child::isFinishing);
        assertEquals("1", SignedInUser.server.store().getAsJsonArray("visitors").get(0).getAsJsonObject().get("user_id").getAsString());

        // callVid 13 opens the complaint closed alert, with the description and technician joined
        // by a line break.
        SignedInUser.push("callVid", "13", "title", "Leaking tap", "description", "Washer changed", "technician_name", "Suresh");
        AlertComplainCloseActivity complaint = SignedInUser.next(dashboard);
        assertEquals("Leaking tap", text(complaint, R.id.tvPlainTitle));
        assertEquals("Washer changed\nSuresh", text(complaint, R.id.tvPlainDetail));

        // callVid 4 shows an SOS dialog rather than starting an activity; its text keeps the two
        // spaces on each side of "for".
        SignedInUser.push("callVid", "4", "society_id", "1", "sos_by", "A-101", "sos_title", "Fire", "otime", "10:00");
        assertEquals("A-101  for  (Fire)", ((TextView) shown(R.id.tv_userName)).getText().toString());
    }

    @Test
    public void pushedNewsMarksItsTileAndTheOpenListsFetchAgain() throws Exception {
        // Two tiles, neither new, and one frequent visitor for unit 1.
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", "[{\"app_menu_id\":\"7\",\"society_id\":\"1\",\"menu_title\":\"Visitors\","
                        + "\"menu_click\":\"VisitorFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false},"
                        + "{\"app_menu_id\":\"8\",\"society_id\":\"1\",\"menu_title\":\"Lost and found\","
                        + "\"menu_click\":\"LostAndFoundFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"2\",\"is_new\":false}]",
                "frequentVisitors", "[{\"visitor_id\":\"3\",\"society_id\":\"1\",\"unit_id\":\"1\",\"visit_from\":\"Milkman\"}]");

        // callVid 6 naming the lost-and-found fragment marks only tile 1.
        SignedInUser.push("callVid", "6", "menuClick", "LostAndFoundFragment", "title", "Keys found");
        SignedInUser.waitFor(() -> tileMark(dashboard, 1) == View.VISIBLE);
        assertEquals(View.GONE, tileMark(dashboard, 0));
        assertEquals(View.VISIBLE, tileMark(dashboard, 1));

        // With the visitors tile open, a visitor is added to the store and a callVid 7 push makes
        // the open list fetch again, giving 2 rows.
        SignedInUser.click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        ListView visitors = dashboard.findViewById(R.id.lvVisitor);
        SignedInUser.waitFor(() -> visitors.getAdapter() != null);
        SignedInUser.server.store().getAsJsonArray("frequentVisitors").add(com.google.gson.JsonParser.parseString(
                "{\"visitor_id\":\"4\",\"society_id\":\"1\",\"unit_id\":\"1\",\"visit_from\":\"Courier\"}"));
        SignedInUser.push("callVid", "7", "visitorName", "Ravi");
        SignedInUser.waitFor(() -> visitors.getAdapter().getCount() == 2);
        assertEquals(2, visitors.getAdapter().getCount());

        // With lost and found open, a changed label is stored, and the callVid 6 push with
        // clickAction lostfound shows a title taken from the stored labels at that moment.
        SignedInUser.click(dashboard.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        JsonObject labels = SignedInUser.server.store().getAsJsonObject("language").deepCopy();
        labels.addProperty("lost_found", "Found items");
        new LanguagePreferenceManager(dashboard).setJSONPref(VariableBag.LANGUAGE + "1", labels.toString());
        SignedInUser.push("callVid", "6", "clickAction", "lostfound", "title", "Keys found");
        assertEquals("Found items", text(dashboard, R.id.tvPlainTitle));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A tap on the notification: the screen it starts. */
    private static Intent tap(Notification notification) throws Exception {
        // Sending the content intent starts its activity through the application, so the start is
        // read from the application's shadow after idling.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    /** The first view with the id in a dialog on screen. */
    private static View shown(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only showing dialogs are searched; with none holding the id the helper fails at
            // once, without waiting.
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog.findViewById(id);
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** The recogniser's answer to the voice search the dashboard starts. */
    private static void say(DashBoardActivity dashboard, String words) throws Exception {
        SignedInUser.click(dashboard.voice_search);
        Intent speech = SignedInUser.waitForStart(dashboard);
        // The voice search must start a speech recognition request before it is answered.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // The answer has RESULT_OK and a single result with all the words, as the recogniser
        // returns a spoken phrase.
        shadowOf(dashboard).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(words))));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A resident with a unit in society 2 too, signed in there as adding a society keeps it; the dashboard opened again. */
    private static DashBoardActivity twoSocieties() throws Exception {
        // The first sign-in leaves society 1's data in the preferences and the store, which the
        // steps below copy for society 2.
        PreferenceManager preferences = SignedInUser.dashboard().preferenceManager;
        JsonArray units = SignedInUser.server.store().getAsJsonArray("units");
        // The copy of the unit with society_id "2" lets the server answer for a unit in society 2.
        JsonObject unit = units.get(0).getAsJsonObject().deepCopy();
        unit.addProperty("society_id", "2");
        units.add(unit);
        // Society 1's stored value under key "1" is stored again under "2" with its society_id
        // text replaced, as a second sign-in would store it.
        preferences.setKeyValueString("2", preferences.getKeyValueString("1").replace("\"society_id\":\"1\"", "\"society_id\":\"2\""));
        preferences.setKeyValueBoolean("isMore", true);
        preferences.setArrayList("societyIds", new ArrayList<>(List.of("1", "2")));
        preferences.setArrayList("societyNames", new ArrayList<>(List.of("Diamond Estate", "Diamond Heights")));
        // The dashboard is built with no intent, as reopening the app builds it, and reads both
        // societies from the preferences.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        SignedInUser.waitFor(() -> dashboard.recyclerView.getAdapter() != null);
        return dashboard;
    }

    /** The labels kept from an earlier start, so the dashboard opens without fetching them. */
    private static void languageCached() throws Exception {
        // Signing in stores version code 3 and the default language texts, so the dashboard shows
        // the cached labels unless the server's language_version is newer.
        SignedInUser.signIn().setVersionCode(3);
    }
}
