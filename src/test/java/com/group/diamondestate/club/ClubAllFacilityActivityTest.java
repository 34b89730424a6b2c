/*
 * Follows a club member from the club dashboard's facility title into the full facility list, then
 * opens that list directly twice more: once with the server's facilities emptied, and once with
 * the base URL moved away so that no list arrives. Each screen loads asynchronously, so every
 * check first waits for the adapter or for the empty state.
 */
package com.group.diamondestate.club;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.group.diamondestate.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The club's full facility list, opened from the title of the club dashboard's facility strip. */
@RunWith(RobolectricTestRunner.class)
public class ClubAllFacilityActivityTest {

    @Test
    public void listsTheSocietysFacilitiesOrSaysThereAreNone() throws Exception {
        // Of the two facilities, only the one with society_id 1 is expected in the list, hence the
        // count of 1 below.
        SignedInUser.signIn("facilities", "[{\"facility_category_id\":\"1\",\"society_id\":\"1\",\"facility_category_name\":\"Clubhouse\"},"
                + "{\"facility_category_id\":\"3\",\"society_id\":\"2\",\"facility_category_name\":\"Gym\"}]").setKeyValueBoolean("is_club", true);
        ClubDashboardActivity club = SignedInUser.next(SignedInUser.launch());
        SignedInUser.click(club.tvFacilityManTitle);
        ClubAllFacilityActivity all = SignedInUser.next(club);
        SignedInUser.waitFor(() -> all.recy_facility_list.getAdapter() != null);
        assertEquals(1, all.recy_facility_list.getAdapter().getItemCount());
        assertEquals("Facilities", all.tvTitle.getText().toString());

        // Replacing the stored facilities with an empty array makes the next load return nothing,
        // which must show the no-data layout and its text.
        SignedInUser.server.store().add("facilities", new com.google.gson.JsonArray());
        ClubAllFacilityActivity none = Robolectric.buildActivity(ClubAllFacilityActivity.class).setup().get();
        SignedInUser.waitFor(() -> none.linLayNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, none.linLayNoData.getVisibility());
        assertEquals("No data found", none.TvAll_no_facilities_avaliable.getText().toString());

        // without the server and with no list kept, the loader gives way to the empty state
        new com.group.diamondestate.utils.PreferenceManager(club).setBaseUrl("http://localhost:9/");
        ClubAllFacilityActivity offline = Robolectric.buildActivity(ClubAllFacilityActivity.class).setup().get();
        SignedInUser.waitFor(() -> offline.linLayNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, offline.ps_bare.getVisibility());
    }
}
