/*
 * Checks the place filter that leads to the society list. Country, state and city are each picked
 * from a dialog list, and the society list starts only once all three are chosen, carrying their
 * ids. The second test reaches the same chain from the dashboard's drawer. It copies the first
 * stored user into society 2 so that signing in there adds a second society to the saved session.
 * The pick helper opens one of the three rows, waits for its dialog, taps the first entry and
 * reports how many entries the dialog held.
 */
package com.group.diamondestate.selectsociety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.login.LoginActivity;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Test
    public void theCityComesFromTheChosenStateOfTheChosenCountry() throws Exception {
        // The two states belong to countries 101 and 229. The state dialog must still hold only
        // one entry, which shows the states are filtered by the country picked first.
        SignedInUser.serve("states", "[{\"id\":\"12\",\"country_id\":\"101\",\"name\":\"Gujarat\"},"
                + "{\"id\":\"7\",\"country_id\":\"229\",\"name\":\"Dubai\"}]");
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();

        // Next is pressed before anything is chosen, and it must start nothing.
        SignedInUser.click(filter.filterActivityBtnNext);
        assertNull(shadowOf(filter).getNextStartedActivity());
        assertEquals(1, pick(filter.filterActivityLinCountry));
        assertEquals(1, pick(filter.filterActivityLinState));
        assertEquals(1, pick(filter.filterActivityLinCity));
        // The city's name and its id 1 are not set in this test, so they come from the data served
        // by default.
        assertEquals("Surat", filter.filterActivityTvCity.getText().toString());
        SignedInUser.click(filter.filterActivityBtnNext);

        Intent next = shadowOf(filter).getNextStartedActivity();
        assertEquals(SelectSocietyActivity.class.getName(), next.getComponent().getClassName());
        // The three ids are joined with slashes so that one assertion checks them in order:
        // country 101, state 12, city 1.
        assertEquals("101/12/1", next.getStringExtra("countryId") + "/" + next.getStringExtra("stateId") + "/" + next.getStringExtra("cityId"));
    }

    // the drawer's add-more entry signs in to a second society, which joins the stored ones
    @Test
    public void theDrawersAddMoreEntrySignsInToASecondSociety() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard();
        // Gson's deepCopy lets society_id be changed on the copy without touching the first user.
        // The store then holds the same member once for society 1 and once for society 2.
        JsonObject member = SignedInUser.server.store().getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
        member.addProperty("society_id", "2");
        SignedInUser.server.store().getAsJsonArray("users").add(member);
        SignedInUser.click(dashboard.tv_add_more_society);
        FilterActivity filter = SignedInUser.next(dashboard);
        pick(filter.filterActivityLinCountry);
        pick(filter.filterActivityLinState);
        pick(filter.filterActivityLinCity);
        SignedInUser.click(filter.filterActivityBtnNext);
        SelectSocietyActivity select = SignedInUser.next(filter);
        RecyclerView list = select.selectSocietyActivityRecy_society_list;
        // Two society rows are expected. Row 1 is the one taken, and after login society 2 is
        // current, so that row is the new society.
        SignedInUser.waitFor(() -> list.getChildCount() == 2);
        SignedInUser.click(list.getChildAt(1));
        SignedInUser.click(select.selectSocietyActivityBtn_continue);
        LoginActivity login = SignedInUser.next(select);
        login.etMobile.setText("9000000002");
        SignedInUser.click(login.btnLogin);
        SignedInUser.waitForStart(login);

        PreferenceManager session = new PreferenceManager(login);
        // The saved ids keep society 1 and append society 2 in that order, and the society just
        // signed in to becomes the current one.
        assertEquals(List.of("1", "2"), session.getArrayList("societyIds"));
        assertEquals("2", session.getSocietyId());
    }

    /** Opens a place list, takes its first entry and says how many the server offered. */
    private static int pick(View row) throws Exception {
        // The latest dialog is captured before the click. The wait compares by reference, so it
        // ends only when a different dialog object appears and not on one left over from an
        // earlier pick.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        SignedInUser.click(row);
        SignedInUser.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(list).clickOnItem(0);
        // The count is read from the dialog that was just used. The first test compares it with 1
        // to prove each level's list is filtered by the level above.
        return list.getListView().getCount();
    }
}
