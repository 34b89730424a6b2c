/*
 * Opens the forum from the dashboard tile and checks that only the society's discussion is listed.
 * It then opens that discussion and looks at its two comments: the other user's shows no delete
 * option and one reply, while deleting the resident's own comment removes it both from the screen
 * and from the server's store.
 */
package com.group.diamondestate.discussion;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The discussion forum, opened from the dashboard's "DiscussionFragment" tile: its discussions, one's comments, deleting one's own. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionFragmentTest {

    @Test
    public void aDiscussionShowsItsCommentsAndTheResidentDeletesTheirOwn() throws Exception {
        // The seeds split by society and forum: discussion 5 belongs to society 1 and 6 to
        // another, comments 1 and 2 are on 5 and comment 3 is on 6, and the one sub-comment hangs
        // off comment 2.
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", "[{\"app_menu_id\":\"9\",\"society_id\":\"1\",\"menu_title\":\"Forum\","
                        + "\"menu_click\":\"DiscussionFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]",
                "discussions", "[{\"discussion_forum_id\":\"5\",\"society_id\":\"1\",\"discussion_forum_title\":\"Lift repair\"},"
                        + "{\"discussion_forum_id\":\"6\",\"society_id\":\"2\",\"discussion_forum_title\":\"Elsewhere\"}]",
                "discussionComments", "[{\"comment_id\":\"1\",\"discussion_forum_id\":\"5\",\"user_id\":\"1\",\"created_by\":\"me\",\"comment_messaage\":\"Mine\"},"
                        + "{\"comment_id\":\"2\",\"discussion_forum_id\":\"5\",\"user_id\":\"2\",\"created_by\":\"other\",\"comment_messaage\":\"Theirs\"},"
                        + "{\"comment_id\":\"3\",\"discussion_forum_id\":\"6\",\"user_id\":\"2\",\"comment_messaage\":\"Elsewhere\"}]",
                "discussionSubComments", "[{\"comment_id\":\"2\",\"user_id\":\"1\",\"comment_messaage\":\"Agreed\"}]");
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        DiscussionFragment forum = (DiscussionFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        waitFor(() -> forum.rv_discussion.getChildCount() > 0);
        // Of the two discussions, only society 1's "Lift repair" is expected.
        assertEquals(1, forum.rv_discussion.getAdapter().getItemCount());

        click(forum.rv_discussion.getChildAt(0));
        DiscussionDetailsActivity details = SignedInUser.next(dashboard);
        // The tapped discussion's id must reach the details screen as discussionId.
        assertEquals("5", details.discussionId);
        waitFor(() -> details.rv_comments.getChildCount() == 2);
        // Rows 0 and 1 hold comments 1 and 2; the second, by user_id 2, must hide its delete
        // option and show its one reply.
        DiscussionCommentAdapter.MyHolder mine = (DiscussionCommentAdapter.MyHolder) details.rv_comments.findViewHolderForAdapterPosition(0);
        DiscussionCommentAdapter.MyHolder theirs = (DiscussionCommentAdapter.MyHolder) details.rv_comments.findViewHolderForAdapterPosition(1);
        assertEquals("Theirs", theirs.tvComment.getText().toString());
        assertEquals(View.GONE, theirs.tvCommentDelete.getVisibility());
        assertEquals(1, theirs.rvSubComments.getAdapter().getItemCount());

        click(mine.tvCommentDelete);
        waitFor(() -> details.rv_comments.getAdapter().getItemCount() == 1);
        assertEquals(1, details.rv_comments.getAdapter().getItemCount());
        // Deleting comment 1 leaves two of the three stored comments: the other one on forum 5 and
        // the one on forum 6.
        assertEquals(2, SignedInUser.server.store().getAsJsonArray("discussionComments").size());
    }
}
