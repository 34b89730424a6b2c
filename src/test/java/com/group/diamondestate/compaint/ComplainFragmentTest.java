package com.group.diamondestate.compaint;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Complaints from the dashboard's tile: the unit's list, raising one, and replying to one. */
@RunWith(RobolectricTestRunner.class)
public class ComplainFragmentTest {

    private static final String MENU = "[{\"app_menu_id\":\"5\",\"society_id\":\"1\",\"menu_title\":\"Complaints\","
            + "\"menu_click\":\"ComplainFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]";
    private static final String COMPLAINTS = "[{\"complain_id\":\"7\",\"society_id\":\"1\",\"unit_id\":\"1\",\"complain_title\":\"Tap leak\","
            + "\"complain_desc\":\"Kitchen\",\"complain_cat_id\":\"1\",\"complain_status\":\"0\"},"
            + "{\"complain_id\":\"8\",\"society_id\":\"1\",\"unit_id\":\"2\",\"complain_title\":\"Other unit\"}]";

    private static ListView open(DashBoardActivity dashboard) throws Exception {
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        ComplainFragment fragment = (ComplainFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        ListView list = fragment.requireView().findViewById(R.id.lvComplain);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    // CP1: the unit's complaints are listed; a complaint raised with a title, category and sub-category reaches the server
    @Test
    public void aComplaintIsRaisedFromTheList() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", MENU, "complaints", COMPLAINTS);
        ListView list = open(dashboard);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("#7 Tap leak", list.getAdapter().getItem(0));

        click(dashboard.findViewById(R.id.btnAddComplain));
        AddComplain add = SignedInUser.next(dashboard);
        waitFor(() -> add.addComplainLinaSpinnerComplaintCategory.getAdapter() != null);
        add.addComplainEtcomplainname.setText("Lift stuck");
        click(add.addComplainBtnComlainSave);
        assertEquals(2, SignedInUser.server.store().getAsJsonArray("complaints").size());

        add.addComplainLinaSpinnerComplaintCategory.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(add.addComplainBtnComlainSave);
        JsonArray stored = SignedInUser.server.store().getAsJsonArray("complaints");
        waitFor(() -> stored.size() == 3);
        JsonObject raised = stored.get(2).getAsJsonObject();
        assertEquals("Lift stuck", raised.get("complain_title").getAsString());
        assertEquals("1", raised.get("complain_cat_id").getAsString());
        assertEquals("1", raised.get("complain_sub_cat_id").getAsString());
        assertEquals("1", raised.get("unit_id").getAsString());
        assertTrue(add.isFinishing());
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(2, list.getAdapter().getCount());
    }

    // CP2: a complaint's details open the reply screen; the reply and the chosen status are saved
    @Test
    public void aComplaintIsRepliedToAndClosed() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", MENU, "complaints", COMPLAINTS);
        ListView list = open(dashboard);
        list.performItemClick(null, 0, 0);
        ComplainDetailsActivity details = SignedInUser.next(dashboard);
        waitFor(() -> details.findViewById(R.id.btnEdit).hasOnClickListeners());
        click(details.findViewById(R.id.btnEdit));
        EditComplainActivity edit = SignedInUser.next(details);
        assertEquals("#7 Edit complaint", edit.tvTitle.getText().toString());
        edit.et_reply_msg.setText("Fixed now");
        edit.spinnerComplaintStatus.setSelection(1);
        click(edit.saveComplan);
        JsonObject stored = SignedInUser.server.store().getAsJsonArray("complaints").get(0).getAsJsonObject();
        waitFor(() -> stored.get("complain_desc").getAsString().equals("Fixed now"));
        assertEquals("Fixed now", stored.get("complain_desc").getAsString());
        assertEquals("1", stored.get("complain_status").getAsString());
        waitFor(() -> ((android.widget.TextView) details.findViewById(R.id.tvStatus)).getText().toString().equals("Close"));
        assertEquals("Close", ((android.widget.TextView) details.findViewById(R.id.tvStatus)).getText().toString());
    }
}
