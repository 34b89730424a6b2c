/*
 * Opens the details of discussion 5, which has one comment by another user. It adds a comment
 * whose text ends with an emoji from the picker, replies under the other user's comment after an
 * empty attempt is rejected, and deletes that reply by long press. Each change is checked both on
 * the screen's lists and in the test server's stored comments and sub-comments.
 */
package com.group.diamondestate.discussion;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.chat.fragment.EmojiViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Comments on a discussion: a new one with an emoji from the picker, and a reply under a comment, deleted again. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionDetailsActivityTest {

    @Test
    public void aResidentCommentsWithAnEmojiAndRepliesToAComment() throws Exception {
        // The single emoji category holds the character ":)", so the first emoji tapped appends it
        // to the typed text.
        SignedInUser.signIn("discussionComments", "[{\"comment_id\":\"1\",\"discussion_forum_id\":\"5\",\"user_id\":\"2\",\"comment_messaage\":\"Theirs\"}]",
                "emojiCategories", "[{\"emoji_category\":\"Smileys\",\"character\":\":)\"}]");
        DiscussionDetailsActivity details = Robolectric.buildActivity(DiscussionDetailsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DiscussionDetailsActivity.class).putExtra("discussionId", "5")).setup().get();
        waitFor(() -> details.rv_comments.getChildCount() == 1);

        click(details.findViewById(R.id.tv_add_comment));
        // Both add comment and reply show an AddCommentFragment under the tag "comment", which the
        // test looks up to reach its fields.
        AddCommentFragment comment = (AddCommentFragment) details.getSupportFragmentManager().findFragmentByTag("comment");
        comment.et_message.setText("Agreed ");
        click(comment.getView().findViewById(R.id.iv_emoji));
        // The emoji picker's first page is a fragment tagged f0; its list fills only after that
        // fragment is attached, hence the two waits.
        waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView emoji = ((EmojiViewFragment) details.getSupportFragmentManager().findFragmentByTag("f0")).recyclerViewEmoji;
        waitFor(() -> emoji.getChildCount() > 0);
        click(emoji.getChildAt(0));
        click(comment.getView().findViewById(R.id.tv_submit));
        waitFor(() -> details.rv_comments.getAdapter().getItemCount() == 2);
        JsonObject added = SignedInUser.server.store().getAsJsonArray("discussionComments").get(1).getAsJsonObject();
        // "Agreed " plus ":)" gives "Agreed :)": the emoji is appended after the typed text,
        // trailing space included.
        assertEquals("Agreed :)", added.get("comment_messaage").getAsString());
        assertEquals("5", added.get("discussion_forum_id").getAsString());

        DiscussionCommentAdapter.MyHolder theirs = (DiscussionCommentAdapter.MyHolder) details.rv_comments.findViewHolderForAdapterPosition(0);
        // The other user's comment offers Reply, and the reply's sub-comment is stored with that
        // comment's id, 1.
        assertEquals("Reply", theirs.tvCommentReply.getText().toString());
        click(theirs.tvCommentReply);
        AddCommentFragment reply = (AddCommentFragment) details.getSupportFragmentManager().findFragmentByTag("comment");
        click(reply.getView().findViewById(R.id.tv_submit));
        // Submitting an empty reply must set this error on the message field.
        assertEquals("Please enter a message", reply.et_message.getError().toString());
        reply.et_message.setText("Me too");
        click(reply.getView().findViewById(R.id.tv_submit));
        waitFor(() -> SignedInUser.server.store().has("discussionSubComments"));
        // The stored sub-comment alone is not enough: the comment row's nested list must also be
        // rebuilt with an adapter.
        waitFor(() -> ((DiscussionCommentAdapter.MyHolder) details.rv_comments.findViewHolderForAdapterPosition(0)).rvSubComments.getAdapter() != null);

        assertEquals("1", SignedInUser.server.store().getAsJsonArray("discussionSubComments").get(0).getAsJsonObject().get("comment_id").getAsString());
        assertEquals(1, ((DiscussionCommentAdapter.MyHolder) details.rv_comments.findViewHolderForAdapterPosition(0)).rvSubComments.getAdapter().getItemCount());

        // a long press on one's own reply deletes it
        RecyclerView replies = ((DiscussionCommentAdapter.MyHolder) details.rv_comments.findViewHolderForAdapterPosition(0)).rvSubComments;
        waitFor(() -> replies.getChildCount() == 1);
        // The long press is on the reply the signed-in user has just added; the store's
        // sub-comment list must end up empty.
        replies.getChildAt(0).performLongClick();
        waitFor(() -> SignedInUser.server.store().getAsJsonArray("discussionSubComments").size() == 0);
        assertEquals(0, SignedInUser.server.store().getAsJsonArray("discussionSubComments").size());
    }
}
