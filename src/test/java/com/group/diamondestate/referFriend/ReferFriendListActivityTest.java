/*
 * Tests for Refer a friend, opened from one dashboard tile whose menu_click names
 * ReferFriendListActivity. One test checks that only the signed-in user's referral is listed, then
 * adds a referral through the form dialog by typing fields and tapping chips. The other edits a
 * referral and checks that an empty mobile number is refused. Both read the server's stored
 * referFriends to confirm what was saved. chip reaches into the latest dialog's chip lists, and
 * text reads a field from the first list row.
 */
package com.group.diamondestate.referFriend;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Refer a friend: the resident's referrals, adding one, editing one. */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendListActivityTest {

    /**
     * Lenient JSON with single-quoted values and unquoted keys; the tile opens
     * ReferFriendListActivity directly.
     */
    private static final String MENU = "[{app_menu_id:'1', society_id:'1', menu_title:'Refer', menu_click:'ReferFriendListActivity', menu_sequence:'1'}]";
    @Test
    public void aReferralAddedFromTheDashboardIsListed() throws Exception {
        // Two referrals, one from user 1 and one from user 2. Only one row is expected, so the
        // other user's referral is left out.
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", MENU, "referFriends",
                "[{refer_friend_id:'1', society_id:'1', user_id:'1', refer_name:'Ravi'}, {refer_friend_id:'2', society_id:'1', user_id:'2', refer_name:'Other'}]");
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        ReferFriendListActivity refer = SignedInUser.next(dashboard);
        waitFor(() -> refer.rvReferFriend.getAdapter().getItemCount() > 0);
        assertEquals(1, refer.rvReferFriend.getAdapter().getItemCount());

        // imgAdd shows formDialog, which the lines below fill in.
        click(refer.findViewById(R.id.imgAdd));
        ((EditText) refer.formDialog.findViewById(R.id.etName)).setText("Meera");
        ((EditText) refer.formDialog.findViewById(R.id.etMobile)).setText("9000000009");
        // BHK chip 1 is stored as "2 BHK". Facing chips 1 and 3 are both kept and stored as one
        // comma-joined string, "East,West".
        click(chip(R.id.rvBHK, 1));
        click(chip(R.id.rvPropertyFacing, 1));
        click(chip(R.id.rvPropertyFacing, 3));
        click(refer.formDialog.findViewById(R.id.btnSave));
        // Two rows now: Ravi's seeded referral and the new one.
        waitFor(() -> refer.rvReferFriend.getAdapter().getItemCount() == 2);

        // Index 2 because the store already held the two seeded referrals. The new one is third,
        // and it carries the signed-in user's id, "1".
        JsonObject added = SignedInUser.server.store().getAsJsonArray("referFriends").get(2).getAsJsonObject();
        assertEquals("2 BHK", added.get("bhk").getAsString());
        assertEquals("East,West", added.get("property_facing").getAsString());
        assertEquals("1", added.get("user_id").getAsString());
    }

    @Test
    public void editingKeepsTheChoicesAndAFormWithoutAMobileIsRefused() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", MENU, "referFriends",
                "[{refer_friend_id:'1', society_id:'1', user_id:'1', refer_name:'Ravi', refer_mobile_number:'9000000001', bhk:'3 BHK', property_facing:'North'}]");
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        ReferFriendListActivity refer = SignedInUser.next(dashboard);
        waitFor(() -> refer.rvReferFriend.getAdapter().getItemCount() > 0);
        // The row's edit icon opens the same formDialog, filled with the referral's saved values.
        click(refer.rvReferFriend.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgEdit));
        EditText mobile = refer.formDialog.findViewById(R.id.etMobile);
        mobile.setText("");
        click(refer.formDialog.findViewById(R.id.btnSave));
        // The refusal shows a toast and leaves the dialog open, so the same dialog's Save can be
        // tapped again below.
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast());

        mobile.setText("9000000005");
        click(refer.formDialog.findViewById(R.id.btnSave));
        // Waits until the first row shows the new number, which happens only after the save has
        // reloaded the list.
        waitFor(() -> "9000000005".equals(text(refer, R.id.tvMobileNoValue)));

        JsonObject edited = SignedInUser.server.store().getAsJsonArray("referFriends").get(0).getAsJsonObject();
        // BHK and facing were not touched in the edit, and they keep their seeded values rather
        // than being cleared.
        assertEquals("3 BHK", edited.get("bhk").getAsString());
        assertEquals("North", edited.get("property_facing").getAsString());
    }

    /**
     * Looks in the latest shown dialog, which is the form. It waits until the chip at that
     * position is bound, then returns its linLayBG, the view that takes the tap.
     */
    private static View chip(int list, int position) throws Exception {
        RecyclerView chips = ShadowDialog.getLatestDialog().findViewById(list);
        waitFor(() -> chips.findViewHolderForAdapterPosition(position) != null);
        return chips.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.linLayBG);
    }

    /**
     * Returns null until row 0 is laid out, so waitFor can keep polling without a
     * NullPointerException.
     */
    private static String text(ReferFriendListActivity refer, int id) {
        RecyclerView.ViewHolder row = refer.rvReferFriend.findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
