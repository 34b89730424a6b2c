/*
 * Walks one Firebase-backed direct chat end to end on a single shared store. The sender picks a
 * member from the chat home and sends a text. The preferences' chat user id is then switched, so a
 * new recents screen acts as the receiving side. The id is switched back to the sender before the
 * dashboard logout, whose effect the receiver then sees in its status line. laidOut is shared with
 * the other chat tests to wait for rows before children are indexed.
 */
package com.group.diamondestate.fireChat;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.fireChat.adapter.ChatDataAdapter;
import com.group.diamondestate.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatRecentMainActivityTest {

    /** The list once the app has laid out its rows. */
    static RecyclerView laidOut(RecyclerView list) throws InterruptedException {
        // Waits for at least one laid-out child so that getChildAt(0) is non-null afterwards;
        // later positions may still be missing.
        SignedInUser.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void withFirebaseChatOnAMemberPickedFromTheChatHomeGetsAMessageThatHisSideListsAndShows() throws Exception {
        // The home menu sets is_chat_firebase to true, the chat mode the test name refers to.
        DashBoardActivity dashboard = SignedInUser.dashboard("homeMenu",
                "{\"custom_app_name\":\"Diamond Estate\",\"is_chat_firebase\":true,\"view_status\":\"0\",\"active_status\":\"0\",\"upi_list\":[]}");
        click(dashboard.findViewById(R.id.navigation_chat));
        ChatRecentMainActivity home = SignedInUser.next(dashboard);
        click(home.findViewById(R.id.iv_new_chat));
        // The new-chat member list must hold both members before the first row is tapped.
        waitFor(() -> home.memberListNewChatAdapter.getItemCount() == 2);
        click(laidOut(home.findViewById(R.id.recyclerView)).getChildAt(0));
        FireChatViewActivity chat = SignedInUser.next(home);
        chat.et_msg_chat.setText("Hello Ravi");
        click(chat.findViewById(R.id.iv_send));
        waitFor(() -> chat.chatDataAdapter.getItemCount() == 1);
        // On the sending side the message has type MY_MESSAGE, and the header shows the picked
        // member.
        assertEquals(ChatDataAdapter.MY_MESSAGE, chat.chatDataAdapter.getItemViewType(0));
        assertEquals("Ravi Shah", chat.tvTitle.getText().toString());

        // Ravi (society 1, mobile 9000000004) on the same store
        PreferenceManager preferences = new PreferenceManager(ApplicationProvider.getApplicationContext());
        // Switching the stored chat id makes the next activity act as the receiver, while the
        // store stays the same.
        preferences.setChatUserId("19000000004");
        ChatRecentMainActivity ravi = Robolectric.buildActivity(ChatRecentMainActivity.class).setup().get();
        // The receiver's recents hold one conversation, whose row shows the text sent above.
        waitFor(() -> ravi.recentChatAdapter.getItemCount() == 1);
        RecyclerView recents = laidOut(ravi.findViewById(R.id.recyclerView));
        assertEquals("Hello Ravi", ((TextView) recents.getChildAt(0).findViewById(R.id.tv_msg_chat)).getText().toString());
        click(recents.getChildAt(0));
        FireChatViewActivity raviChat = SignedInUser.next(ravi);
        waitFor(() -> raviChat.chatDataAdapter.getItemCount() == 1);

        // On the receiving side the same message has type OTHER_TEXT, the header shows the sender,
        // and the status reads Online.
        assertEquals(ChatDataAdapter.OTHER_TEXT, raviChat.chatDataAdapter.getItemViewType(0));
        assertEquals("Asha Patel", raviChat.tvTitle.getText().toString());
        assertEquals("Online", raviChat.tv_status.getText().toString());

        // Asha logs out on her phone: Ravi sees when she was last online
        preferences.setChatUserId("19000000002");
        // The chat id was set back to the sender just before, and the logout is confirmed through
        // the dialog's confirm button.
        click(dashboard.findViewById(R.id.tvLogout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fincasysDialogConfirm));
        // Waits for the status to change from Online to the asserted prefix; the next line repeats
        // the check once the wait has returned.
        waitFor(() -> raviChat.tv_status.getText().toString().startsWith("Last seen 20"));
        assertTrue(raviChat.tv_status.getText().toString().startsWith("Last seen 20"));
    }
}
