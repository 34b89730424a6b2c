/*
 * Checks that the dashboard's "EntertainmentFragment" tile opens a menu built from that tile's
 * sub-entries, and that the first entry starts HosieInfoPageActivity. open is public and static so
 * other tests can reach the same menu with their own seeded data.
 */
package com.group.diamondestate.entertainment;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.housie.HosieInfoPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The entertainment sub-menu, opened from the dashboard's "EntertainmentFragment" tile. */
@RunWith(RobolectricTestRunner.class)
public class EntertainmentFragmentTest {

    /**
     * One dashboard tile whose two appmenu_sub entries, Housie then Quiz, become the menu's two
     * rows in that order.
     */
    public static final String TILE = "[{\"app_menu_id\":\"9\",\"society_id\":\"1\",\"menu_title\":\"Fun\",\"menu_click\":\"EntertainmentFragment\","
            + "\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false,\"appmenu_sub\":[{\"app_menu_id\":\"10\",\"menu_title\":\"Housie\","
            + "\"menu_click\":\"HosieInfoPageActivity\",\"menu_icon\":\"\"},{\"app_menu_id\":\"11\",\"menu_title\":\"Quiz\",\"menu_click\":\"KBGActivity\"}]}]";

    /** The dashboard's entertainment tile, tapped. */
    public static EntertainmentFragment open(String... edits) throws Exception {
        // edits are key/JSON pairs for the fake server; callers pass "appmenu" with TILE so the
        // tile is the dashboard's only item, at position 0.
        DashBoardActivity dashboard = SignedInUser.dashboard(edits);
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        EntertainmentFragment menu = (EntertainmentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // Waits until both rows are laid out, so callers can click them through
        // findViewHolderForAdapterPosition without getting null.
        waitFor(() -> menu.recyclerView.getChildCount() == 2);
        return menu;
    }

    // the tile's sub-menu; housie opens the games
    @Test
    public void theSubMenuOpensHousie() throws Exception {
        EntertainmentFragment menu = open("appmenu", TILE);

        assertEquals(2, menu.recyclerView.getAdapter().getItemCount());
        click(menu.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // Row 0 is Housie, whose menu_click names HosieInfoPageActivity.
        assertEquals(HosieInfoPageActivity.class.getName(), SignedInUser.waitForStart(menu.requireActivity()).getComponent().getClassName());
    }
}
