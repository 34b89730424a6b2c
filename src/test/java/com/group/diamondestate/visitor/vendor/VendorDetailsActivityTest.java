/*
 * Robolectric test of the dashboard's Visitors tile. The dashboard is seeded with one app menu
 * tile and two frequent visitors, one of them in another unit. Tapping the tile should list only
 * this unit's visitor. Tapping that row should open its details screen with the visitor's name,
 * its members and its allowed days.
 */
package com.group.diamondestate.visitor.vendor;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Visitors from the dashboard's tile: the unit's frequent visitors, one's members and allowed days. */
@RunWith(RobolectricTestRunner.class)
public class VendorDetailsActivityTest {

    // a frequent visitor of the unit opens its details: members and the days it may come
    @Test
    public void aFrequentVisitorShowsItsDetails() throws Exception {
        // The single appmenu entry puts the VisitorFragment tile at position 0 of the dashboard's
        // grid. Of the two frequent visitors, only the first has unit_id 1 and vendors.
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", "[{\"app_menu_id\":\"7\",\"society_id\":\"1\",\"menu_title\":\"Visitors\","
                        + "\"menu_click\":\"VisitorFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]",
                "frequentVisitors", "[{\"visitor_id\":\"3\",\"society_id\":\"1\",\"unit_id\":\"1\",\"visit_from\":\"Milkman\",\"visit_date_view\":\"Mon,Wed\","
                        + "\"vendors\":[{\"frequently_visitor_name\":\"Ravi\",\"frequently_visitor_mobile\":\"9000000004\"},"
                        + "{\"frequently_visitor_name\":\"Sita\",\"frequently_visitor_mobile\":\"9000000005\"}],\"visit_entry\":[]},"
                        + "{\"visitor_id\":\"4\",\"society_id\":\"1\",\"unit_id\":\"2\",\"visit_from\":\"Other unit\"}]");
        // The list is then looked up with dashboard.findViewById, so the tile is expected to show
        // the visitors inside the dashboard itself, not in a new activity.
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        ListView list = dashboard.findViewById(R.id.lvVisitor);
        // The adapter is set only after the data loads, so the test polls for it instead of
        // reading it at once.
        waitFor(() -> list.getAdapter() != null);
        // One row out of two seeded entries: the visitor with unit_id 2 must be left out.
        assertEquals(1, list.getAdapter().getCount());

        // A null view and id 0 are enough here, because performItemClick only passes them on to
        // the list's item-click listener for position 0.
        list.performItemClick(null, 0, 0);
        VendorDetailsActivity details = SignedInUser.next(dashboard);
        assertEquals("Milkman", details.tvVisitorName.getText().toString());
        waitFor(() -> details.recyMembers.getAdapter() != null);
        // Two members, one for each entry in the seeded vendors array (Ravi and Sita).
        assertEquals(2, details.recyMembers.getAdapter().getItemCount());
        // Two day entries, matching the two days in the seeded visit_date_view "Mon,Wed".
        assertEquals(2, details.recyclerDaily.getAdapter().getItemCount());
    }
}
