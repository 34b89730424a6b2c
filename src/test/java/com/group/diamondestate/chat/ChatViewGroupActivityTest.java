/*
 * Robolectric tests of the group conversation screen, each opened with group_id and group_name
 * extras. They cover sending a text and showing other members' names on their rows. The title
 * opens a details screen with a member count and list, and members are added through
 * SelectMemberActivity, started for a result. Attaching a picture goes through a FileProvider
 * address: the picture is previewed in ChatImagesFragment, uploaded, and shown full screen in a
 * dialogPop fragment. Each check reads either the screen, after waits on adapter counts or
 * children, or the store of SignedInUser.server, whose rows the app adds or updates.
 */
package com.group.diamondestate.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.chat.adaptor.ChatViewGroupAdapter;
import com.group.diamondestate.chat.fragment.ChatImagesFragment;
import com.group.diamondestate.chat.groupSelector.ChatGroupDetailsActivity;
import com.group.diamondestate.chat.groupSelector.SelectMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatViewGroupActivityTest {

    @Test
    public void aGroupMessageIsUploadedStoredAndListedBesideTheOthersWithTheirSenders() throws Exception {
        SignedInUser.signIn("groupChats", "[{\"society_id\":\"1\",\"group_id\":\"7\",\"user_id\":\"2\",\"user_name\":\"Ravi Shah\",\"message\":\"Meeting at 6\"},"
                + "{\"society_id\":\"1\",\"group_id\":\"8\",\"user_id\":\"3\",\"message\":\"Other group\"}]");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ChatViewGroupActivity.class)
                .putExtra("group_id", "7").putExtra("group_name", "Committee");
        ChatViewGroupActivity chat = Robolectric.buildActivity(ChatViewGroupActivity.class, open).setup().get();
        // Of the two seeded rows only group 7's belongs here, so one message shows before sending.
        SignedInUser.waitFor(() -> chat.chatViewGroupAdapter.getItemCount() == 1);
        chat.et_msg_chat.setText("I will come");
        SignedInUser.click(chat.findViewById(R.id.iv_send));
        SignedInUser.waitFor(() -> chat.chatViewGroupAdapter.getItemCount() == 2);

        // Index 2 follows both seeded rows, group 8's included, so the store keeps every group's
        // rows while the screen shows only its own.
        JsonObject sent = SignedInUser.server.store().get("groupChats").getAsJsonArray().get(2).getAsJsonObject();
        assertEquals("I will come", sent.get("message").getAsString());
        // The sender is stored as the signed-in member's id, 1.
        assertEquals("1", sent.get("user_id").getAsString());
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // A row from another member shows that sender's user_name in tv_msg_from.
        assertEquals("Ravi Shah", ((TextView) list.getChildAt(0).findViewById(R.id.tv_msg_from)).getText().toString());
        assertEquals("I will come", ((TextView) list.getChildAt(1).findViewById(R.id.tv_msg_chat)).getText().toString());
    }

    @Test
    public void theGroupTitleOpensTheDetailsWithTheGroupsMembersOnly() throws Exception {
        // member_id 1,3 names two members; the details list is expected to show only member 3,
        // while the size counts both.
        SignedInUser.signIn("chatGroups", "[{\"society_id\":\"1\",\"group_id\":\"7\",\"member_id\":\"1,3\"}]");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ChatViewGroupActivity.class)
                .putExtra("group_id", "7").putExtra("group_name", "Committee");
        ChatViewGroupActivity chat = Robolectric.buildActivity(ChatViewGroupActivity.class, open).setup().get();

        SignedInUser.click(chat.findViewById(R.id.tvTitle));
        ChatGroupDetailsActivity details = SignedInUser.next(chat);
        SignedInUser.waitFor(() -> details.craeteNewChatAdaptor.getItemCount() == 1);

        assertEquals("Committee", details.user_name.getText().toString());
        // user_size counts every id in member_id, 2 for 1,3, while the list below has just one
        // row.
        assertEquals("2", details.user_size.getText().toString());
        RecyclerView list = details.recyclermember;
        // The seeded group row carries no names, so the name shown comes from the member data for
        // id 3.
        assertEquals("Meera Joshi", ((TextView) list.getChildAt(0).findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void theDetailsAddButtonAddsPickedMembersToTheGroupWithItsMembersGreyed() throws Exception {
        SignedInUser.signIn("chatGroups", "[{\"society_id\":\"1\",\"group_id\":\"7\",\"member_id\":\"1,3\"}]");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ChatViewGroupActivity.class)
                .putExtra("group_id", "7").putExtra("group_name", "Committee");
        ChatViewGroupActivity chat = Robolectric.buildActivity(ChatViewGroupActivity.class, open).setup().get();
        SignedInUser.click(chat.findViewById(R.id.tvTitle));
        ChatGroupDetailsActivity details = SignedInUser.next(chat);
        SignedInUser.waitFor(() -> details.craeteNewChatAdaptor.getItemCount() == 1);
        // a member's row opens a conversation with them
        SignedInUser.waitFor(() -> details.recyclermember.getChildCount() == 1);
        SignedInUser.click(details.recyclermember.getChildAt(0));
        // Tapping member 3's row starts a conversation carrying user_id 3.
        assertEquals("3", SignedInUser.waitForStart(details).getStringExtra("user_id"));

        SignedInUser.click(details.fab_create);
        // fab_create starts the picker for a result, so its intent is read with
        // getNextStartedActivityForResult and the picker is built by hand.
        Intent pick = org.robolectric.Shadows.shadowOf(details).getNextStartedActivityForResult().intent;
        SelectMemberActivity select = Robolectric.buildActivity(SelectMemberActivity.class, pick).setup().get();
        SignedInUser.waitFor(() -> select.groupNewChatAdaptor.getItemCount() == 2);
        RecyclerView list = select.recyclermember;
        SignedInUser.waitFor(() -> list.getChildCount() == 2);
        // Member 3 is already in the group, so its row name carries the already-added suffix.
        assertEquals("Meera Joshi - All ready added in group", ((TextView) list.getChildAt(1).findViewById(R.id.tv_username)).getText().toString());
        SignedInUser.click(list.getChildAt(1));
        // Row 1, already a member, is tapped first; only row 0, tapped next, is expected to be
        // added.
        SignedInUser.click(list.getChildAt(0));
        SignedInUser.click(select.findViewById(R.id.fab_create));
        SignedInUser.waitFor(select::isFinishing);
        // Robolectric does not pass the picker's result back by itself, so it is handed to the
        // details screen by hand.
        org.robolectric.Shadows.shadowOf(details).receiveResult(pick, android.app.Activity.RESULT_OK, null);
        SignedInUser.waitFor(() -> details.craeteNewChatAdaptor.getItemCount() == 2);

        // The new id 2 is appended to 1,3, giving 1,3,2; the tapped existing member 3 is not added
        // twice.
        assertEquals("1,3,2", SignedInUser.server.store().get("chatGroups").getAsJsonArray().get(0).getAsJsonObject().get("member_id").getAsString());
        // The size grows from 2 to 3 with the one added member.
        assertEquals("3", details.user_size.getText().toString());
    }

    // a picture is uploaded and shows, and opens full screen, from its URL on the server; a member's document opens from its URL
    @Test
    public void picturesPickedForTheGroupArePreviewedSentWithTheirCaptionAndShownBesideAMembersDocument() throws Exception {
        // The seeded row from member 2 carries a document URL in chat_doc and no message.
        SignedInUser.signIn("groupChats", "[{\"society_id\":\"1\",\"group_id\":\"7\",\"user_id\":\"2\",\"chat_doc\":\"https://example.org/files/minutes.pdf\"}]");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ChatViewGroupActivity.class)
                .putExtra("group_id", "7").putExtra("group_name", "Committee");
        ChatViewGroupActivity chat = Robolectric.buildActivity(ChatViewGroupActivity.class, open).setup().get();
        // the phone's picker answers a content:// address
        java.io.File photo = new java.io.File(chat.getExternalCacheDir(), "photo.png");
        // A 4 by 3 PNG is written to the external cache so FileProvider can hand out a content
        // address for it.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);

        SignedInUser.click(chat.findViewById(R.id.iv_attach));
        // iv_attach starts the picker; the result fed back carries the content URI as its data.
        Intent pick = org.robolectric.Shadows.shadowOf(chat).getNextStartedActivity();
        org.robolectric.Shadows.shadowOf(chat).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(androidx.core.content.FileProvider.getUriForFile(chat, com.group.diamondestate.utils.VariableBag.AUTHORITY, photo)));
        SignedInUser.waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("images") != null);
        ChatImagesFragment preview = (ChatImagesFragment) chat.getSupportFragmentManager().findFragmentByTag("images");
        // One picked picture shows as 1/1 in the preview.
        assertEquals("1/1", preview.tv_count.getText().toString());
        preview.et_msg_chat.setText("Our garden");
        SignedInUser.click(preview.getView().findViewById(R.id.tv_post));
        // The picture row joins the one seeded document row, making two.
        SignedInUser.waitFor(() -> chat.chatViewGroupAdapter.getItemCount() == 2);

        // Index 1 follows the single seeded row.
        JsonObject sent = SignedInUser.server.store().get("groupChats").getAsJsonArray().get(1).getAsJsonObject();
        assertEquals("Our garden", sent.get("message").getAsString());
        String url = sent.get("chat_doc").getAsString();
        // The stored chat_doc must be a URL on the test server ending in the file name, showing
        // the picture was uploaded there.
        assertTrue(url, url.startsWith(SignedInUser.server.baseUrl()) && url.endsWith(photo.getName()));
        try (java.io.InputStream served = new java.net.URL(url).openStream()) {
            // The bytes served from that URL must equal those written, so the upload kept the file
            // whole.
            assertArrayEquals(java.nio.file.Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        ChatViewGroupAdapter.OtherSideDocView doc = (ChatViewGroupAdapter.OtherSideDocView) list.findViewHolderForAdapterPosition(0);
        // Position 0 is the other member's document row, whose file name is the last part of its
        // URL.
        assertEquals("minutes.pdf", doc.tv_file_name.getText().toString());
        SignedInUser.click(doc.lin_to_download);
        // The download area starts a view of the document's own URL.
        assertEquals("https://example.org/files/minutes.pdf", org.robolectric.Shadows.shadowOf(chat).getNextStartedActivity().getDataString());
        // Position 1 is the signed-in member's picture row, with the caption in tv_msg_chat.
        ChatViewGroupAdapter.AdminHolderImgChat mine = (ChatViewGroupAdapter.AdminHolderImgChat) list.findViewHolderForAdapterPosition(1);
        assertEquals("Our garden", mine.tv_msg_chat.getText().toString());
        // The picture loads from its URL after the row is bound, hence the wait.
        SignedInUser.waitFor(() -> mine.iv_img_chat.getDrawable() != null);
        assertTrue(mine.iv_img_chat.getDrawable() != null);
        SignedInUser.click(mine.iv_img_chat);
        // Tapping the picture adds a dialog fragment under the dialogPop tag with its own image
        // view.
        androidx.fragment.app.DialogFragment full = (androidx.fragment.app.DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("dialogPop");
        android.widget.ImageView shown = full.requireView().findViewById(R.id.iv_post_img);
        SignedInUser.waitFor(() -> shown.getDrawable() != null);
        assertTrue(shown.getDrawable() != null);

        // pictures picked again stay previewed, and the full-screen one stays open, when the screen turns
        SignedInUser.click(chat.findViewById(R.id.iv_attach));
        // A second pick, made while the dialog is open, brings the preview back under the images
        // tag.
        org.robolectric.Shadows.shadowOf(chat).receiveResult(org.robolectric.Shadows.shadowOf(chat).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().setData(androidx.core.content.FileProvider.getUriForFile(chat, com.group.diamondestate.utils.VariableBag.AUTHORITY, photo)));
        SignedInUser.waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("images") != null);
        // After rotation the fragment manager must re-create both the preview, still at 1/1, and
        // the dialog.
        ChatViewGroupActivity turned = SignedInUser.rotated(chat);
        assertEquals("1/1", ((ChatImagesFragment) turned.getSupportFragmentManager().findFragmentByTag("images")).tv_count.getText().toString());
        assertTrue(turned.getSupportFragmentManager().findFragmentByTag("dialogPop") != null);
    }
}
