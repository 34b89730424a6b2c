/*
 * Robolectric tests of one-to-one and group chat as a signed-in member. SignedInUser seeds each
 * test with JSON rows under store keys such as chats, chatGroups and groupChats. The path runs
 * from the dashboard's chat tab to the chat home and then into a conversation. The tests wait on
 * adapter counts because the lists fill only after requests finish. Each sent message is checked
 * on screen and in the store of SignedInUser.server, whose arrays gain the rows the app posts.
 */
package com.group.diamondestate.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.adapter.ChatViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatMainActivityTest {

    @Test
    public void aMemberPickedOnTheChatHomeOpensTheConversationWhereASentMessageIsStoredAndListed() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("chats",
                "[{\"society_id\":\"1\",\"chat_key\":\"1_2\",\"user_id\":\"2\",\"message\":\"Hello\"},"
                        + "{\"society_id\":\"1\",\"chat_key\":\"1_3\",\"user_id\":\"3\",\"message\":\"Other talk\"}]");
        SignedInUser.click(dashboard.findViewById(R.id.navigation_chat));
        ChatMainActivity home = SignedInUser.next(dashboard);
        // Both seeded chats are in society 1, so the wait ends once the home's adapter holds both.
        SignedInUser.waitFor(() -> home.craeteNewChatAdaptor.getItemCount() == 2);
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.recyclerView);

        SignedInUser.click(list.getChildAt(0));
        // Robolectric records started activities without launching them, so the conversation is
        // built by hand from the captured intent.
        Intent open = SignedInUser.waitForStart(home);
        ChatViewActivity chat = Robolectric.buildActivity(ChatViewActivity.class, open).setup().get();
        // Only the row with chat_key 1_2 is expected in this conversation, so it opens with one
        // message.
        SignedInUser.waitFor(() -> chat.chatViewAdapter.getItemCount() == 1);
        assertEquals("Ravi Shah", ((android.widget.TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        chat.et_msg_chat.setText("Hi Ravi");
        SignedInUser.click(chat.findViewById(R.id.iv_send));
        SignedInUser.waitFor(() -> chat.chatViewAdapter.getItemCount() == 2);

        assertEquals(2, chat.chatViewAdapter.getItemCount());
        // View type 1 marks a message from the other member and 0 one sent by the signed-in
        // member, so the seeded row is 1 and the new one 0.
        assertEquals(1, chat.chatViewAdapter.getItemViewType(0));
        assertEquals(0, chat.chatViewAdapter.getItemViewType(1));
        // Index 2 comes after the two seeded rows, so the send appended a new row instead of
        // replacing one.
        assertEquals("Hi Ravi", SignedInUser.server.store().get("chats").getAsJsonArray().get(2)
                .getAsJsonObject().get("message").getAsString());
        // The message box is cleared once the message is sent.
        assertEquals("", chat.et_msg_chat.getText().toString());
    }

    @Test
    public void aGroupMadeEarlierIsListedOnTheChatHomeAndOpensItsConversation() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("chatGroups",
                "[{\"society_id\":\"1\",\"group_id\":\"7\",\"group_name\":\"Committee\",\"member_id\":\"1,3\"},"
                        + "{\"society_id\":\"1\",\"group_id\":\"8\",\"group_name\":\"Not mine\",\"member_id\":\"2,3\"}]",
                "groupChats", "[{\"society_id\":\"1\",\"group_id\":\"7\",\"user_id\":\"3\",\"message\":\"Meeting at 6\"}]");
        SignedInUser.click(dashboard.findViewById(R.id.navigation_chat));
        ChatMainActivity home = SignedInUser.next(dashboard);
        // Waiting on laid-out children, not the adapter count, keeps getChildAt(0) below from
        // returning null.
        SignedInUser.waitFor(() -> home.rvGroups.getChildCount() > 0);

        // Group 7's member_id includes 1 while group 8's, 2,3, does not, so only one group is
        // listed.
        assertEquals(1, home.rvGroups.getAdapter().getItemCount());
        assertEquals("Committee", ((android.widget.TextView) home.rvGroups.getChildAt(0)).getText().toString());
        SignedInUser.click(home.rvGroups.getChildAt(0));
        ChatViewGroupActivity group = SignedInUser.next(home);
        // Only the groupChats row for group 7 belongs to this conversation.
        SignedInUser.waitFor(() -> group.chatViewGroupAdapter.getItemCount() == 1);
        assertEquals("Committee", ((android.widget.TextView) group.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void theOtherMemberSeesTheSameConversationFromTheOtherSideAndAnEmptyMessageIsNotSent() throws Exception {
        // The same seeded chat is opened again with the registered id switched to 2, so the
        // message from user 1 now comes from the other side.
        SignedInUser.signIn("chats", "[{\"society_id\":\"1\",\"chat_key\":\"1_2\",\"user_id\":\"1\",\"message\":\"Hi Ravi\"}]")
                .setRegisteredUserId("2");
        Intent open = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), ChatViewActivity.class)
                .putExtra("user_id", "1").putExtra("user_name", "Asha Patel");
        ChatViewActivity chat = Robolectric.buildActivity(ChatViewActivity.class, open).setup().get();
        SignedInUser.waitFor(() -> chat.chatViewAdapter.getItemCount() == 1);
        // The row is still type 1, now because its sender, 1, is not the signed-in member, 2.
        assertEquals(1, chat.chatViewAdapter.getItemViewType(0));

        // A message of only spaces counts as empty, so sending it is refused with a toast.
        chat.et_msg_chat.setText("  ");
        SignedInUser.click(chat.findViewById(R.id.iv_send));

        assertEquals("Please enter a message", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The store still holds only the seeded row, so nothing was posted.
        assertEquals(1, SignedInUser.server.store().get("chats").getAsJsonArray().size());
    }
}
