/*
 * Exercises group chat on the shared store in two ways. The first test builds a group by picking
 * members on the chat home and checks that a message reaches another member's recents together
 * with its sender. The second writes a group document directly, then checks an admin removing a
 * member, a refused send, and the admin's exit. Each side is played by changing the chat user id
 * in the preferences and starting a fresh activity. member makes the MembersData entries, and open
 * starts a group screen for a given group id.
 */
package com.group.diamondestate.fireChat;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static com.group.diamondestate.fireChat.ChatRecentMainActivityTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.firestore.FirebaseFirestore;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.fireChat.model.GroupData;
import com.group.diamondestate.fireChat.model.MembersData;
import com.group.diamondestate.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FireChatGroupViewActivityTest {

    /**
     * Every member gets block A-101, which is why the admin row below reads A-101 followed by the
     * admin label.
     */
    private static MembersData member(String chatId, String name) {
        MembersData member = new MembersData();
        member.setUserChatId(chatId);
        member.setUserName(name);
        member.setUserBlockName("A-101");
        return member;
    }

    /**
     * Starts the given screen with groupId and the fixed groupName Committee as extras; setup
     * carries it through to resumed.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, String groupId) {
        return Robolectric.buildActivity(screen, new Intent(ApplicationProvider.getApplicationContext(), screen)
                .putExtra("groupId", groupId).putExtra("groupName", "Committee")).setup().get();
    }

    @Test
    public void aGroupOfThePickedMembersGetsAMessageThatEveryMemberListsWithItsSender() throws Exception {
        // The sender's chat id, full name and stored userData object are all set before the chat
        // home is built.
        PreferenceManager preferences = SignedInUser.signIn();
        preferences.setChatUserId("19000000002");
        preferences.setKeyValueString(com.group.diamondestate.utils.VariableBag.FULL_NAME, "Asha Patel");
        preferences.setObject("userData", member("19000000002", "Asha Patel"));
        ChatRecentMainActivity home = Robolectric.buildActivity(ChatRecentMainActivity.class).setup().get();
        click(home.findViewById(R.id.iv_new_chat));
        waitFor(() -> home.memberListNewChatAdapter.getItemCount() == 2);
        RecyclerView members = laidOut(home.findViewById(R.id.recyclerView));
        // A long click on the first member starts picking; the second member is then picked with a
        // real held touch rather than performLongClick.
        members.getChildAt(0).performLongClick();
        // a finger held on a member picks it, and lifting it opens no chat
        View ravi = members.getChildAt(1);
        long down = SystemClock.uptimeMillis();
        ravi.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The looper is idled for the long-press timeout plus 100 ms between DOWN and UP, so the
        // view sees a long press rather than a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        ravi.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Lifting the finger started no activity, and the counter shows the two picked members.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_count)).getText().toString());
        click(home.findViewById(R.id.iv_add_group));
        FireChatGroupViewActivity group = SignedInUser.next(home);
        // group is filled once the new group has been read back, so the send waits for it.
        waitFor(() -> group.group != null);
        group.et_msg_chat.setText("Meeting at 6");
        click(group.findViewById(R.id.iv_send));
        waitFor(() -> group.chatDataAdapter.getItemCount() == 1);
        // The title joins the three member names with a comma and a space: the sender first, then
        // the two picked members.
        assertEquals("Asha Patel, Ravi Shah, Meera Joshi", group.tvTitle.getText().toString());

        // The third member's chat id; its recents hold the one group conversation.
        preferences.setChatUserId("19000000005");
        ChatRecentMainActivity meera = Robolectric.buildActivity(ChatRecentMainActivity.class).setup().get();
        waitFor(() -> meera.recentChatAdapter.getItemCount() == 1);
        click(laidOut(meera.findViewById(R.id.recyclerView)).getChildAt(0));
        FireChatGroupViewActivity meeraGroup = SignedInUser.next(meera);
        waitFor(() -> meeraGroup.chatDataAdapter.getItemCount() == 1);
        View message = laidOut(meeraGroup.findViewById(R.id.recyclerView)).getChildAt(0);
        // In a group row the sender's name shows in tv_msg_from, next to the text in tv_msg_chat.
        assertEquals("Asha Patel", ((TextView) message.findViewById(R.id.tv_msg_from)).getText().toString());
        assertEquals("Meeting at 6", ((TextView) message.findViewById(R.id.tv_msg_chat)).getText().toString());
    }

    @Test
    public void aMemberTheAdminRemovesCannotWriteAndAnAdminWhoLeavesHandsTheGroupToTheNextMember() throws Exception {
        PreferenceManager preferences = SignedInUser.signIn();
        // The group is written straight to Firestore under Society/1/Groups/g1, with 1A as admin
        // and three members, so no picking is needed.
        GroupData committee = new GroupData();
        committee.setGroupId("g1");
        committee.setGroupName("Committee");
        committee.setAdminId("1A");
        committee.setMembers(new ArrayList<>(Arrays.asList(member("1A", "Asha"), member("1B", "Ravi"), member("1C", "Meera"))));
        FirebaseFirestore.getInstance().collection("Society").document("1").collection("Groups").document("g1").set(committee);
        preferences.setChatUserId("1A");
        FireChatGroupViewActivity chat = open(FireChatGroupViewActivity.class, "g1");
        click(chat.tvTitle);
        FireChatGroupDetailsActivity details = SignedInUser.next(chat);
        waitFor(() -> details.groupDetailsMemberListAdapter != null);
        RecyclerView rows = laidOut(details.findViewById(R.id.recyclermember));
        // Row 0 is the admin, 1A: its block text carries the admin suffix, and its remove icon
        // iv_count is hidden.
        assertEquals("A-101 - (Group Admin)", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_block_number)).getText().toString());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_count).getVisibility());
        // Removing row 1, member 1B, leaves two members; the wait watches the details screen's own
        // group.
        click(rows.getChildAt(1).findViewById(R.id.iv_count));
        waitFor(() -> details.group.getMembers().size() == 2);

        // Acting as the removed member 1B, a send is refused with a toast and adds no message.
        preferences.setChatUserId("1B");
        FireChatGroupViewActivity ravi = open(FireChatGroupViewActivity.class, "g1");
        waitFor(() -> ravi.group != null);
        ravi.et_msg_chat.setText("Hello?");
        click(ravi.findViewById(R.id.iv_send));
        assertEquals("You are no longer a member of this group", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ravi.chatDataAdapter.getItemCount());

        // The exit is tapped on the details screen opened while 1A was signed in to chat; the
        // group is then opened as 1C.
        click(details.findViewById(R.id.tv_exit));
        preferences.setChatUserId("1C");
        FireChatGroupDetailsActivity meera = open(FireChatGroupDetailsActivity.class, "g1");
        waitFor(() -> meera.group != null);
        // After the removal, 1A and 1C remained. Once the admin exits, 1C is the only member left
        // and becomes admin.
        assertEquals("1C", meera.group.getAdminId());
        assertEquals(1, meera.group.getMembers().size());
    }
}
