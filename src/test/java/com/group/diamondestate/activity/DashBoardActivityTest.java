/*
 * Robolectric tests of the dashboard reached through the sign-in screen: its menu tiles, slider
 * ads and advertisement pop-up, the header with block and unit, reminder and birthday dialogs,
 * account dialogs, language labels, and the society and unit pickers. Most tests change a few
 * fields of the default server data through data(), which reads the default JSON file and edits
 * it, so the other fields of the edited items keep their default values. Helpers wait on the main
 * looper: shown for a fragment that has a view, dialogText for the account dialog. pick taps a row
 * of the society list dialog. twoSocieties writes a second society into the preferences before the
 * dashboard opens.
 */
package com.group.diamondestate.activity;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.adapter.HomeMenuAdapter;
import com.group.diamondestate.chat.ChatMainActivity;
import com.group.diamondestate.fragment.AdvertisementDialogFragment;
import com.group.diamondestate.fragment.BalanceSheetFragment;
import com.group.diamondestate.fragment.BirthDayFragment;
import com.group.diamondestate.fragment.MySocietyListFragment;
import com.group.diamondestate.fragment.PopUpFragment;
import com.group.diamondestate.login.LoginActivity;
import com.group.diamondestate.reminder.ReminderDialog;
import com.group.diamondestate.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    @Test
    public void homeShowsTheSocietysMenuTiles() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard();

        HomeMenuAdapter menu = (HomeMenuAdapter) dashboard.recyclerView.getAdapter();
        // With the default data the home menu has four tiles and the first opens the balance
        // sheet.
        assertEquals(4, menu.list.size());
        assertEquals("BalanceSheetFragment", menu.list.get(0).getMenuClick());
    }

    // a tile opens its screen in the dashboard; an inactive advertisement does not pop up
    @Test
    public void aMenuTileOpensItsScreen() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard();
        // Tile 0 is the balance sheet tile; the dashboard puts its fragment under the tag
        // MY_FRAGMENT and shows the tile's title in the toolbar.
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);

        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof BalanceSheetFragment);
        assertEquals("Balance sheets", dashboard.tv_title.getText().toString());
        // The default data's advertisement is inactive, so no PopUpFragment may be among the
        // fragments.
        assertTrue(dashboard.getSupportFragmentManager().getFragments().stream().noneMatch(PopUpFragment.class::isInstance));
    }

    // the toolbar's chat icon opens the chat as the bottom bar's chat item does
    @Test
    public void theToolbarChatIconOpensTheChat() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard();
        click(dashboard.findViewById(R.id.notification_chat));

        // Only the component of the started intent is checked; the chat screen is not built.
        assertEquals(ChatMainActivity.class.getName(), SignedInUser.waitForStart(dashboard).getComponent().getClassName());
    }

    @Test
    public void theSliderShowsTheAdsAndATapOpensOne() throws Exception {
        // The slider list is replaced by a single ad with a page URL.
        DashBoardActivity dashboard = SignedInUser.dashboard("sliders", "[{society_id:'1', page_url:'https://example.com/sale'}]");
        // The indicator count rises only once the slider has its ads, so the tap waits for it.
        waitFor(() -> dashboard.viewPager.getIndicatorCount() > 0);
        click(dashboard.viewPager.getChildAt(0));

        // Tapping the slide shows the advertisement dialog, which shows the ad's page URL.
        AdvertisementDialogFragment ad = shown(dashboard, AdvertisementDialogFragment.class);
        assertEquals("https://example.com/sale", text(ad.requireView(), R.id.tvPageUrl));
        // it stays open when the screen turns
        AdvertisementDialogFragment turned = shown(SignedInUser.rotated(dashboard), AdvertisementDialogFragment.class);
        assertEquals("https://example.com/sale", text(turned.requireView(), R.id.tvPageUrl));
    }

    @Test
    public void anActiveAdvertisementPopsUp() throws Exception {
        // The default homeMenu value gets active_status '1', turning its advertisement on.
        DashBoardActivity dashboard = SignedInUser.dashboard("homeMenu", data("homeMenu", "{active_status:'1'}"));

        assertNotNull(shown(dashboard, PopUpFragment.class));
    }

    @Test
    public void underConstructionShowsTheLocalServiceProviders() throws Exception {
        // Only the flag is changed, so the two service providers expected come from the default
        // data.
        DashBoardActivity dashboard = SignedInUser.dashboard("homeMenu", data("homeMenu", "{is_under_construction:true}"));
        waitFor(() -> dashboard.rvDashBoardServieProvider.getAdapter() != null);

        assertEquals(View.VISIBLE, dashboard.linUnderConstruction.getVisibility());
        assertEquals(2, dashboard.rvDashBoardServieProvider.getAdapter().getItemCount());
    }
    @Test
    public void theServersUnitShowsInTheHeader() throws Exception {
        // Block C and unit 303 make the header "C-303", and user_type '1' adds "(Tenant)"; units
        // with the default type show "(Owner)" in the other tests.
        DashBoardActivity dashboard = SignedInUser.dashboard("units", data("units", "{block_name:'C', unit_name:'303', user_type:'1'}"));
        waitFor(() -> header(dashboard).length() > 0);

        assertEquals("C-303 (Tenant)", header(dashboard));
    }

    @Test
    public void remindersShowOneAfterAnother() throws Exception {
        // unitSettings is replaced with two reminders; the second dialog is expected only after
        // Complete is tapped on the first.
        DashBoardActivity dashboard = SignedInUser.dashboard("unitSettings", "{reminder:[{reminder_text:'Pay water bill'}, {reminder_text:'Renew parking'}]}");
        ReminderDialog first = shown(dashboard, ReminderDialog.class);
        assertEquals("Pay water bill", text(first.requireView(), R.id.tvReminderText));
        click(first.requireView().findViewById(R.id.btnComplete));

        assertEquals("Renew parking", text(shown(dashboard, ReminderDialog.class).requireView(), R.id.tvReminderText));
    }

    @Test
    public void theBirthdayGreetingShowsOnTheUsersBirthday() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("units", data("units", "{is_birthday:true}"));

        assertNotNull(shown(dashboard, BirthDayFragment.class));
    }

    @Test
    public void aDeactivatedAccountGetsItsDialog() throws Exception {
        SignedInUser.dashboard("units", data("units", "{account_deactive:true}"));
        // dialogText stays null until a showing dialog has the account text, so waitFor polls it.
        waitFor(() -> dialogText() != null);

        assertEquals("Your account is deactivated", dialogText());
    }

    @Test
    public void anEndedTenantAgreementGetsItsDialog() throws Exception {
        SignedInUser.dashboard("units", data("units", "{tenant_agreement_over:true}"));
        waitFor(() -> dialogText() != null);

        assertEquals("Your tenant agreement is over", dialogText());
    }
    @Test
    public void labelsComeFromTheLanguageTexts() throws Exception {
        // Only my_wallet is overridden in the default language texts; the dashboard's label must
        // come from them.
        DashBoardActivity dashboard = SignedInUser.dashboard("language", data("language", "{my_wallet:'Porte-monnaie'}"));

        assertEquals("Porte-monnaie", dashboard.tvMyWallet.getText().toString());
    }
    @Test
    public void choosingTheOtherSocietySwitchesToIt() throws Exception {
        // The added user and unit are copies of the default first items with these fields changed;
        // picking row 1 must bring that unit into the header and the society name into the
        // spinner.
        DashBoardActivity dashboard = twoSocieties(true,
                "users", data("users", "[{society_id:'2', society_name:'Diamond Heights', user_id:'5'}]"),
                "units", data("units", "[{society_id:'2', society_name:'Diamond Heights', user_id:'5', unit_id:'7', block_name:'B', unit_name:'201'}]"));
        click(dashboard.lin_select_society);
        pick(dashboard, 1);
        waitFor(() -> header(dashboard).startsWith("B"));

        assertEquals("B-201 (Owner)", header(dashboard));
        assertEquals("Diamond Heights", dashboard.tv_spin_society_name.getText().toString());
    }

    @Test
    public void choosingTheOtherUnitSwitchesToIt() throws Exception {
        // The second unit is a copy of the first with a new id and name, so its block stays A and
        // the header becomes "A-102".
        DashBoardActivity dashboard = SignedInUser.dashboard("units", data("units", "[{unit_id:'2', unit_name:'102'}]"));
        waitFor(() -> header(dashboard).length() > 0);
        click(dashboard.lin_select_unit);
        pick(dashboard, 1);
        waitFor(() -> header(dashboard).startsWith("A-102"));

        assertEquals("A-102 (Owner)", header(dashboard));
        // Switching stores the chosen unit id in the preferences.
        assertEquals("2", new PreferenceManager(dashboard).getUnitId());
    }

    // Rules the jobs rest on

    @Test
    public void aUnitNotApprovedOrDeactivatedIsNotSwitchedTo() throws Exception {
        // Unit 2 is not approved (unit_status '4') and unit 3 is deactivated; each pick is
        // refused, one with a toast and one with the account dialog, and the header stays "A-101".
        DashBoardActivity dashboard = SignedInUser.dashboard("units", data("units",
                "[{unit_id:'2', unit_name:'102', unit_status:'4'}, {unit_id:'3', unit_name:'103', account_deactive:true}]"));
        waitFor(() -> header(dashboard).length() > 0);
        click(dashboard.lin_select_unit);
        pick(dashboard, 1);
        assertEquals("Wait for unit approval", ShadowToast.getTextOfLatestToast());
        click(dashboard.lin_select_unit);
        pick(dashboard, 2);

        assertEquals("Your account is deactivated", dialogText());
        assertEquals("A-101 (Owner)", header(dashboard));
    }

    @Test
    public void aFailedUnitAnswerEndsTheSession() throws Exception {
        // An empty units answer gives a "No data found" toast, finishes the dashboard and clears
        // the login session.
        DashBoardActivity dashboard = SignedInUser.dashboard("units", "[]");
        waitFor(dashboard::isFinishing);

        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        assertTrue(dashboard.isFinishing());
        assertFalse(new PreferenceManager(dashboard).getLoginSession());
    }

    @Test
    public void aSocietyWithoutAUsableLoginGivesTheTechnicalIssueToast() throws Exception {
        // Society 2 is listed in the preferences but never signed in to, so choosing it gives the
        // technical-issue toast and the society id stays "1".
        DashBoardActivity dashboard = twoSocieties(false);
        click(dashboard.lin_select_society);
        pick(dashboard, 1);

        assertEquals("Your society is facing some technical issues", ShadowToast.getTextOfLatestToast());
        assertEquals("1", new PreferenceManager(dashboard).getSocietyId());
    }

    /** Signed in to societies 1 and 2 (to 2 only when asked), on society 1's dashboard with its unit shown. */
    private static DashBoardActivity twoSocieties(boolean signedInTo2, String... edits) throws Exception {
        // Serving first lets society 2's sign-in below talk to the edited data.
        SignedInUser.serve(edits);
        if (signedInTo2) {
            // The sign-in screen opened with societyId "2" signs the same mobile number in there;
            // the activity it starts is waited for but not built, since only the stored session
            // matters.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                    new Intent(Intent.ACTION_MAIN).putExtra("societyId", "2")).setup().get();
            login.etMobile.setText("9000000002");
            click(login.btnLogin);
            SignedInUser.waitForStart(login);
        }
        PreferenceManager preferences = new PreferenceManager(ApplicationProvider.getApplicationContext());
        // These preferences list both societies, so the society picker offers two rows.
        preferences.setKeyValueBoolean("isMore", true);
        preferences.setArrayList("societyIds", new ArrayList<>(Arrays.asList("1", "2")));
        preferences.setArrayList("societyNames", new ArrayList<>(Arrays.asList("Diamond Estate", "Diamond Heights")));
        // dashboard serves the same edits again, reloading the store, while the preferences
        // written above and by society 2's sign-in stay in place.
        DashBoardActivity dashboard = SignedInUser.dashboard(edits);
        waitFor(() -> header(dashboard).length() > 0);
        return dashboard;
    }

    /** The default data's value at key with an object's changes made to it (to its first item for a list), or with a
     *  copy of its first item added for each object in a list of changes. */
    private static String data(String key, String changes) throws Exception {
        // The value at key comes from the default data file, not from the server's store, so
        // earlier store edits do not leak into it.
        JsonElement value = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StandInServer.DEFAULT_DATA)), "UTF-8"))
                .getAsJsonObject().get(key);
        // first is the list's first item, or the object itself when the value is not a list.
        JsonObject first = value.isJsonArray() ? value.getAsJsonArray().get(0).getAsJsonObject() : value.getAsJsonObject();
        JsonElement parsed = JsonParser.parseString(changes);
        // A single object of changes is wrapped into a list so the loop below runs once for it.
        JsonArray list = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        if (!parsed.isJsonArray()) list.add(parsed);
        for (JsonElement change : list) {
            // For a list of changes each change edits a deep copy of the first item that is
            // appended; for a single object the first item is edited in place. For example, units
            // with "[{unit_id:'2', unit_name:'102'}]" gains a second unit equal to the first but
            // with id 2 and name 102, while "{is_birthday:true}" only sets that flag on the first
            // unit.
            JsonObject item = parsed.isJsonArray() ? first.deepCopy() : first;
            if (parsed.isJsonArray()) value.getAsJsonArray().add(item);
            for (Map.Entry<String, JsonElement> field : change.getAsJsonObject().entrySet()) item.add(field.getKey(), field.getValue());
        }
        return value.toString();
    }

    /** The last shown fragment of the type, waiting a while for it. */
    private static <T extends Fragment> T shown(DashBoardActivity dashboard, Class<T> type) throws InterruptedException {
        // A one-slot array holds the result, because a lambda cannot assign a local variable.
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
                // The last matching fragment that has a view wins, so after the first reminder is
                // completed the next ReminderDialog is found rather than the first.
                if (type.isInstance(fragment) && fragment.getView() != null) found[0] = fragment;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static void pick(DashBoardActivity dashboard, int row) throws InterruptedException {
        // Both the society and the unit picker show this fragment with its lvSociety list.
        ListView rows = shown(dashboard, MySocietyListFragment.class).requireView().findViewById(R.id.lvSociety);
        // The click passes no view and uses the row as both position and id.
        rows.performItemClick(null, row, row);
        // Idling runs the work the click posts before the test reads its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String header(DashBoardActivity dashboard) {
        return dashboard.tv_block_name.getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the showing account dialog (deactivated or tenant agreement over), or null. */
    private static String dialogText() {
        // Dialogs stay in this list after they close, so only one still showing is read.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(R.id.tvDeactiveAccount);
            if (dialog.isShowing() && text != null) return text.getText().toString();
        }
        return null;
    }
}
