/*
 * Robolectric tests of the member picker used to make a chat group. Each test signs in with an
 * empty store and opens the picker from the chat home's add-group button or directly. It then
 * waits for the two members to load. Picking updates a count, a selected card and a row of picked
 * names, and a search narrows the list. With members picked, fab_create stores a new chatGroups
 * row and opens its conversation; with none picked, it shows a toast and stores nothing.
 */
package com.group.diamondestate.chat.groupSelector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.chat.ChatMainActivity;
import com.group.diamondestate.chat.ChatViewGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectMemberActivityTest {

    @Test
    public void theMembersPickedOnTheChatHomeMakeAGroupWhoseConversationOpens() throws Exception {
        SignedInUser.signIn();
        ChatMainActivity home = Robolectric.buildActivity(ChatMainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ChatMainActivity.class)).setup().get();
        SignedInUser.click(home.findViewById(R.id.iv_add_group));
        SelectMemberActivity select = SignedInUser.next(home);
        // Two members are offered for picking.
        SignedInUser.waitFor(() -> select.groupNewChatAdaptor.getItemCount() == 2);
        RecyclerView list = select.recyclermember;

        // Row 1 is picked, and the group below gets member_id 1,3, so row 1 is member 3 and the
        // creator's id 1 comes first.
        SignedInUser.click(list.getChildAt(1));
        assertEquals("1", select.tv_count.getText().toString());
        assertEquals(View.VISIBLE, select.selectedCard.getVisibility());
        SignedInUser.click(select.findViewById(R.id.fab_create));
        // Creating the group starts its conversation straight from the picker.
        Intent open = SignedInUser.waitForStart(select);

        JsonObject group = SignedInUser.server.store().get("chatGroups").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("1,3", group.get("member_id").getAsString());
        assertEquals(ChatViewGroupActivity.class.getName(), open.getComponent().getClassName());
        // The intent carries the group_id the store assigned, so the conversation opens the new
        // group.
        assertEquals(group.get("group_id").getAsString(), open.getStringExtra("group_id"));
    }

    @Test
    public void aSearchNarrowsTheMembersByNameOrUnitAndThePicksShowAboveThem() throws Exception {
        SignedInUser.signIn();
        ChatMainActivity home = Robolectric.buildActivity(ChatMainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ChatMainActivity.class)).setup().get();
        SignedInUser.click(home.findViewById(R.id.iv_add_group));
        SelectMemberActivity select = SignedInUser.next(home);
        SignedInUser.waitFor(() -> select.groupNewChatAdaptor.getItemCount() == 2);

        // A search by unit narrows the list to the one matching member.
        select.et_search.setText("b-201");
        assertEquals(1, select.groupNewChatAdaptor.getItemCount());
        SignedInUser.click(row(select.recyclermember, 0));
        // An upper-case name still finds the member, so the name match ignores case.
        select.et_search.setText("RAVI");
        assertEquals("Ravi Shah", ((TextView) row(select.recyclermember, 0).findViewById(R.id.tv_username)).getText().toString());
        SignedInUser.click(row(select.recyclermember, 0));

        // Picks made under different searches add up, giving 2.
        assertEquals("2", select.tv_count.getText().toString());
        assertEquals("Ravi Shah", ((TextView) row(select.recy_selected_user, 0)).getText().toString());
        // The picked row lists the newest pick first: the second pick sits at 0 and the first at
        // 1.
        assertEquals("Meera Joshi", ((TextView) row(select.recy_selected_user, 1)).getText().toString());
        SignedInUser.click(select.bt_clear);
        // Clearing the search brings back both members.
        assertEquals(2, select.groupNewChatAdaptor.getItemCount());
    }

    /**
     * getChildAt counts laid-out rows, not adapter positions, so this waits until the given
     * position is laid out before returning its view.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        SignedInUser.waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    @Test
    public void selectAllThenUnselectAllLeavesNothingToCreate() throws Exception {
        SignedInUser.signIn();
        SelectMemberActivity select = Robolectric.buildActivity(SelectMemberActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SelectMemberActivity.class)).setup().get();
        SignedInUser.waitFor(() -> select.groupNewChatAdaptor.getItemCount() == 2);

        SignedInUser.click(select.tvSelectAll);
        // Select all picks both members, so the count reads 2.
        assertEquals("2", select.tv_count.getText().toString());
        SignedInUser.click(select.tvUnselectAll);
        SignedInUser.click(select.findViewById(R.id.fab_create));

        // After unselect all nothing is picked, so the selected card is hidden and creating is
        // refused.
        assertEquals(View.GONE, select.selectedCard.getVisibility());
        assertEquals("Search member", ShadowToast.getTextOfLatestToast());
        // No chatGroups key exists in the store, so no group was posted.
        assertNull(SignedInUser.server.store().get("chatGroups"));
    }
}
