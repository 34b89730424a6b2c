/*
 * Drives the timeline under Robolectric after opening it from the dashboard's bottom navigation.
 * It checks the residents' tab and the providers' tab, posting, commenting, reporting, saved
 * posts, notifications, paging, and a share made without a sign-in. Each test serves its own data
 * through the timeline helper. Several data sets add an entry for another society, user or post,
 * so the counts show what is filtered out. The tabs are found by the pager's fragment tags f0 and
 * f1, and the post, comment and report sheets by their own tags under the residents' page. The
 * rotation tests look these up again in the activity that rotated returns.
 */
package com.group.diamondestate.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.activity.SplashScreen;
import com.group.diamondestate.chat.fragment.EmojiViewFragment;
import com.group.diamondestate.networkResponce.NewsFeedSPResponse;
import com.group.diamondestate.serviceProvider.SPOfferViewActivity;
import com.group.diamondestate.timeline.fragment.TimelineServiceFragment;
import com.group.diamondestate.timeline.fragment.TimelineUserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The timeline, opened from the dashboard's bottom navigation: residents' posts, posting one, the saved posts, its notifications. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedActivityTest {

    /**
     * Opens the dashboard with the given data edits, taps the navigation item that leads to the
     * timeline, and returns the activity it starts.
     */
    static NewsFeedActivity timeline(String... edits) throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard(edits);
        SignedInUser.click(dashboard.findViewById(R.id.navigation_gifts));
        return SignedInUser.next(dashboard);
    }

    /** The residents' page with the report sheet of its first post, opened by a long press. */
    static TimelineUserFragment reportSheetOpened(NewsFeedActivity feed) throws Exception {
        // The residents' page is the pager's first fragment, tagged f0. It is waited for because
        // it is not there straight after setup.
        SignedInUser.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("f0") != null);
        TimelineUserFragment residents = (TimelineUserFragment) feed.getSupportFragmentManager().findFragmentByTag("f0");
        SignedInUser.waitFor(() -> residents.recy_feed.getChildCount() > 0);
        // A long press on the first laid-out post opens the report sheet as a child fragment
        // tagged report, and the wait ends once that tag resolves.
        residents.recy_feed.getChildAt(0).performLongClick();
        SignedInUser.waitFor(() -> residents.getChildFragmentManager().findFragmentByTag("report") != null);
        return residents;
    }

    static TimelineServiceFragment serviceTab(NewsFeedActivity feed) throws Exception {
        // Selecting the second tab makes the service fragment appear under tag f1, so the tag is
        // looked up only after the wait.
        feed.tb_view.getTabAt(1).select();
        SignedInUser.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("f1") != null);
        return (TimelineServiceFragment) feed.getSupportFragmentManager().findFragmentByTag("f1");
    }

    @Test
    public void residentsSeeTheSocietysPostsAndAddTheirOwn() throws Exception {
        // Of the two served posts only the one for society 1 may show. The single emoji category
        // supplies the emoji used when posting.
        NewsFeedActivity feed = timeline("feeds", "[{\"feed_id\": \"1\", \"society_id\": \"1\", \"user_name\": \"Asha\", \"block_name\": \"A-101\", "
                + "\"post_msg\": \"Hello\"}, {\"feed_id\": \"2\", \"society_id\": \"2\", \"post_msg\": \"Elsewhere\"}]",
                "emojiCategories", "[{\"emoji_category\": \"Smileys\", \"character\": \":)\"}]");
        SignedInUser.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("f0") != null);
        TimelineUserFragment residents = (TimelineUserFragment) feed.getSupportFragmentManager().findFragmentByTag("f0");
        SignedInUser.waitFor(() -> residents.recy_feed.getChildCount() > 0);
        assertEquals(1, residents.recy_feed.getAdapter().getItemCount());
        // A row's text is the name, then the block in brackets, then a newline and the message.
        assertEquals("Asha (A-101)\nHello", ((TextView) residents.recy_feed.getChildAt(0).findViewById(R.id.tv_post)).getText().toString());
        // a text post shows no picture
        assertEquals(View.GONE, residents.recy_feed.getChildAt(0).findViewById(R.id.iv_img1).getVisibility());

        // The add button opens the post dialog as a child of the residents' page, tagged post.
        SignedInUser.click(residents.fab_add);
        UploadFeedDialogFragment post = (UploadFeedDialogFragment) residents.getChildFragmentManager().findFragmentByTag("post");
        post.et_message.setText("Lift fixed ");
        SignedInUser.click(post.getView().findViewById(R.id.iv_emoji));
        // The emoji picker takes the activity's f0 tag, so the wait is for that tag to hold an
        // EmojiViewFragment rather than the residents' page.
        SignedInUser.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("f0") instanceof EmojiViewFragment);
        RecyclerView emoji = ((EmojiViewFragment) feed.getSupportFragmentManager().findFragmentByTag("f0")).recyclerViewEmoji;
        SignedInUser.waitFor(() -> emoji.getChildCount() > 0);
        // Tapping the only emoji appends its characters to the message, which ends in a space,
        // giving the stored text checked below.
        SignedInUser.click(emoji.getChildAt(0));
        SignedInUser.click(post.getView().findViewById(R.id.tv_submit));
        // The wait ends once the list holds the served post and the new one.
        SignedInUser.waitFor(() -> residents.recy_feed.getAdapter().getItemCount() == 2);

        assertEquals(2, residents.recy_feed.getAdapter().getItemCount());
        // Index 2 is the new post, stored after the two served entries, one of which is society
        // 2's.
        assertEquals("Lift fixed :)", SignedInUser.server.store().getAsJsonArray("feeds").get(2).getAsJsonObject().get("post_msg").getAsString());
    }

    @Test
    public void aPostsCommentControlListsItsCommentsAndAddsOne() throws Exception {
        NewsFeedActivity feed = timeline("feeds", "[{\"feed_id\": \"5\", \"society_id\": \"1\", \"post_msg\": \"Lift fixed\"}]",
                "feedComments", "[{\"society_id\": \"1\", \"feed_id\": \"5\", \"user_name\": \"Ravi\", \"block_name\": \"A-102\", \"msg\": \"Thanks\"},"
                        + "{\"society_id\": \"1\", \"feed_id\": \"6\", \"msg\": \"Other post\"}]");
        SignedInUser.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("f0") != null);
        TimelineUserFragment residents = (TimelineUserFragment) feed.getSupportFragmentManager().findFragmentByTag("f0");
        SignedInUser.waitFor(() -> residents.recy_feed.getChildCount() > 0);
        SignedInUser.click(residents.recy_feed.getChildAt(0).findViewById(R.id.tv_comment));
        // The comment control opens a sheet tagged comment under the residents' page. Its adapter
        // is set only after the comments load, hence the wait for a non-null adapter.
        FeedCommentSheetFragment comments = (FeedCommentSheetFragment) residents.getChildFragmentManager().findFragmentByTag("comment");
        SignedInUser.waitFor(() -> comments.rv_comments.getAdapter() != null);
        // Only one of the two served comments belongs to post 5.
        assertEquals(1, comments.rv_comments.getAdapter().getItemCount());

        comments.et_message.setText("Great news");
        SignedInUser.click(comments.getView().findViewById(R.id.tv_submit));
        SignedInUser.waitFor(() -> comments.rv_comments.getAdapter().getItemCount() == 2);
        // The new comment is stored third, after the two served ones, and is linked to post 5.
        com.google.gson.JsonObject added = SignedInUser.server.store().getAsJsonArray("feedComments").get(2).getAsJsonObject();
        assertEquals("5", added.get("feed_id").getAsString());
        assertEquals("Great news", added.get("msg").getAsString());
        // The message field is emptied after a successful send.
        assertEquals("", comments.et_message.getText().toString());

        // the sheet, turned with the screen, still lists the post's comments
        NewsFeedActivity turned = SignedInUser.rotated(feed);
        SignedInUser.waitFor(() -> turned.getSupportFragmentManager().findFragmentByTag("f0") != null);
        // After rotation the sheet is reached through the recreated f0 page and its child tag
        // comment, and it must still list post 5's two comments.
        FeedCommentSheetFragment kept = (FeedCommentSheetFragment) turned.getSupportFragmentManager().findFragmentByTag("f0")
                .getChildFragmentManager().findFragmentByTag("comment");
        SignedInUser.waitFor(() -> kept.rv_comments.getAdapter() != null);
        assertEquals(2, kept.rv_comments.getAdapter().getItemCount());
    }

    @Test
    public void aPostIsReportedWithAReasonAndTheLastReasonNeedsAMessage() throws Exception {
        TimelineUserFragment residents = reportSheetOpened(timeline("feeds", "[{\"feed_id\": \"7\", \"society_id\": \"1\", \"post_msg\": \"Buy now\"}]"));
        ReportPostFragment report = (ReportPostFragment) residents.getChildFragmentManager().findFragmentByTag("report");
        // Three reasons are offered; row 2, the last, is the one that needs a typed message.
        SignedInUser.waitFor(() -> report.recyView.getChildCount() == 3);

        SignedInUser.click(report.recyView.getChildAt(2));
        SignedInUser.click(report.tvSubmit);
        // Submitting the last reason with an empty message sets this error on the field, and the
        // report is only stored after a message is added.
        assertEquals("Please enter a message", report.etAddMsg.getError().toString());
        report.etAddMsg.setText("Advert");
        SignedInUser.click(report.tvSubmit);
        // The report is sent asynchronously, and the wait ends once a reports array exists in the
        // store.
        SignedInUser.waitFor(() -> SignedInUser.server.store().has("reports"));

        com.google.gson.JsonObject sent = SignedInUser.server.store().getAsJsonArray("reports").get(0).getAsJsonObject();
        // common_id is the reported post's feed_id, and report_title is the chosen reason's text.
        assertEquals("7", sent.get("common_id").getAsString());
        assertEquals("Other", sent.get("report_title").getAsString());
        assertEquals("Advert", sent.get("message").getAsString());
    }

    @Test
    public void aReportSheetTurnedWithTheScreenStillReportsItsPost() throws Exception {
        NewsFeedActivity feed = timeline("feeds", "[{\"feed_id\": \"7\", \"society_id\": \"1\", \"post_msg\": \"Buy now\"}]");
        reportSheetOpened(feed);
        // The sheet opened before rotation is reached again through the recreated f0 page. Taking
        // the first reason, which needs no message, must still report post 7.
        NewsFeedActivity turned = SignedInUser.rotated(feed);
        SignedInUser.waitFor(() -> turned.getSupportFragmentManager().findFragmentByTag("f0") != null);
        ReportPostFragment report = (ReportPostFragment) turned.getSupportFragmentManager().findFragmentByTag("f0")
                .getChildFragmentManager().findFragmentByTag("report");
        SignedInUser.waitFor(() -> report.recyView.getChildCount() == 3);
        SignedInUser.click(report.recyView.getChildAt(0));
        SignedInUser.click(report.tvSubmit);
        SignedInUser.waitFor(() -> SignedInUser.server.store().has("reports"));
        assertEquals("7", SignedInUser.server.store().getAsJsonArray("reports").get(0).getAsJsonObject().get("common_id").getAsString());
    }

    // the save icon lists the resident's saved posts; a saved post opens on its own; a picture post shows its picture
    // in both, a text post none
    @Test
    public void theSaveIconOpensTheSavedPosts() throws Exception {
        // Three saved entries are served: two saved by user 1 and one by user 2. Seeing two rows
        // shows that only the resident's own saved posts are listed.
        NewsFeedActivity feed = timeline("savedFeeds", "[{\"feed_id\": \"3\", \"society_id\": \"1\", \"saved_by\": \"1\", \"user_name\": \"Asha\", "
                + "\"block_name\": \"A-101\", \"post_msg\": \"Gym open\", \"feed_img\": \"gym.jpg\"}, {\"feed_id\": \"4\", \"society_id\": \"1\", \"saved_by\": \"2\"},"
                + "{\"feed_id\": \"5\", \"society_id\": \"1\", \"saved_by\": \"1\", \"post_msg\": \"Other\"}]",
                "feeds", "[{\"feed_id\": \"3\", \"society_id\": \"1\", \"user_name\": \"Asha\", \"block_name\": \"A-101\", \"post_msg\": \"Gym open\", "
                + "\"feed_img\": \"gym.jpg\"}, {\"feed_id\": \"5\", \"society_id\": \"1\", \"post_msg\": \"Other\"}]");
        SignedInUser.click(feed.findViewById(R.id.iv_save_post));
        SavedFeedActivity saved = SignedInUser.next(feed);
        assertEquals("Saved posts", saved.tvTitle.getText().toString());
        SignedInUser.waitFor(() -> saved.recy_feed.getChildCount() == 2);
        assertEquals(2, saved.recy_feed.getAdapter().getItemCount());
        // The first saved post names an image, so its picture view is visible; the second names
        // none, so its picture view is gone.
        assertEquals(View.VISIBLE, saved.recy_feed.getChildAt(0).findViewById(R.id.iv_img1).getVisibility());
        assertEquals(View.GONE, saved.recy_feed.getChildAt(1).findViewById(R.id.iv_img1).getVisibility());
        // Tapping the first saved post opens it on its own screen as a single row with the same
        // text and picture.
        SignedInUser.click(saved.recy_feed.getChildAt(0));
        SingleFeedActivity post = SignedInUser.next(saved);
        SignedInUser.waitFor(() -> post.rvFeed.getChildCount() > 0);
        assertEquals(1, post.rvFeed.getAdapter().getItemCount());
        assertEquals("Asha (A-101)\nGym open", ((TextView) post.rvFeed.getChildAt(0).findViewById(R.id.tv_post)).getText().toString());
        assertEquals(View.VISIBLE, post.rvFeed.getChildAt(0).findViewById(R.id.iv_img1).getVisibility());
    }

    // the bell lists the resident's timeline notifications; one opens the post it is about
    @Test
    public void theBellListsNotificationsThatOpenTheirPost() throws Exception {
        // Only the first notification is for user 1; the one for user 2 must not be listed.
        NewsFeedActivity feed = timeline("timelineNotifications", "[{\"society_id\": \"1\", \"user_id\": \"1\", \"notification_title\": \"New comment\", "
                + "\"notification_desc\": \"Ravi commented\", \"feed_id\": \"5\"}, {\"society_id\": \"1\", \"user_id\": \"2\"}]",
                "feeds", "[{\"feed_id\": \"3\", \"society_id\": \"1\"}, {\"feed_id\": \"5\", \"society_id\": \"1\", \"user_name\": \"Asha\", "
                + "\"block_name\": \"A-101\", \"post_msg\": \"Lift fixed\"}]");
        SignedInUser.click(feed.findViewById(R.id.iv_not_timeline));
        TimelineNotificationActivity bell = SignedInUser.next(feed);
        SignedInUser.waitFor(() -> bell.recyclerView.getChildCount() > 0);
        assertEquals(1, bell.recyclerView.getAdapter().getItemCount());
        // Each notification row is a single text view: title, newline, description.
        assertEquals("New comment\nRavi commented", ((TextView) bell.recyclerView.getChildAt(0)).getText().toString());
        // Tapping the row opens post 5, the one its feed_id names, rather than post 3.
        SignedInUser.click(bell.recyclerView.getChildAt(0));
        SingleFeedActivity post = SignedInUser.next(bell);
        SignedInUser.waitFor(() -> post.rvFeed.getChildCount() > 0);
        assertEquals("Asha (A-101)\nLift fixed", ((TextView) post.rvFeed.getChildAt(0).findViewById(R.id.tv_post)).getText().toString());
        // Post 5 names no image, so its picture view is gone.
        assertEquals(View.GONE, post.rvFeed.getChildAt(0).findViewById(R.id.iv_img1).getVisibility());
    }

    @Test
    public void serviceTabListsTheSocietysProviderPostsAndOpensAnOffer() throws Exception {
        // Only the society 1 offer may show in the service tab.
        NewsFeedActivity feed = timeline("serviceFeeds", "[{\"society_id\": \"1\", "
                + "\"service_provider_name\": \"City Plumbers\", \"service_provider_timeline_detail\": \"10% off\"}, "
                + "{\"society_id\": \"2\", \"service_provider_name\": \"Far Away\"}]");
        TimelineServiceFragment tab = serviceTab(feed);
        SignedInUser.waitFor(() -> tab.recy_feed.getChildCount() > 0);

        assertEquals(1, tab.recy_feed.getAdapter().getItemCount());
        assertEquals("City Plumbers", ((TextView) tab.recy_feed.getChildAt(0).findViewById(R.id.tv_sp_name)).getText().toString());
        SignedInUser.click(tab.recy_feed.getChildAt(0));
        // The offer screen gets the tapped post as a serializable feed extra, carrying its
        // timeline detail.
        Intent offer = shadowOf(feed).getNextStartedActivity();
        assertEquals(SPOfferViewActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("10% off", ((NewsFeedSPResponse.Feed) offer.getSerializableExtra("feed")).getServiceProviderTimelineDetail());
    }

    /** The list's rows once it has been scrolled to its end, when no more arrive. */
    static int rowsToTheEnd(RecyclerView list) throws Exception {
        // The count is kept in a one-element array so the lambda passed to waitFor can read the
        // value the loop updates. Starting at -1 forces the first pass.
        int[] seen = {-1};
        // Each pass scrolls to the last row and waits for the count to change, and the loop ends
        // when a pass leaves it unchanged, for example 10, then 12, then 12 again. It therefore
        // relies on waitFor returning when its condition never comes true.
        while (seen[0] != list.getAdapter().getItemCount()) {
            seen[0] = list.getAdapter().getItemCount();
            list.scrollToPosition(seen[0] - 1);
            SignedInUser.waitFor(() -> list.getAdapter().getItemCount() != seen[0]);
        }
        return seen[0];
    }

    // a timeline of 12 posts shows 12 rows in each tab, a page of 10 and then the other 2 once the last row shows
    @Test
    public void twelvePostsShowAsTwelveRowsInEachTab() throws Exception {
        // Twelve posts and twelve provider offers, all for society 1, are built as JSON arrays,
        // with a comma before every entry but the first.
        StringBuilder posts = new StringBuilder();
        StringBuilder offers = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            posts.append(i > 1 ? "," : "").append("{\"feed_id\": \"").append(i).append("\", \"society_id\": \"1\", \"user_name\": \"Asha\", "
                    + "\"block_name\": \"A-101\", \"post_msg\": \"Post ").append(i).append("\"}");
            offers.append(i > 1 ? "," : "").append("{\"society_id\": \"1\", \"service_provider_name\": \"Provider ").append(i).append("\"}");
        }
        NewsFeedActivity feed = timeline("feeds", "[" + posts + "]", "serviceFeeds", "[" + offers + "]");
        SignedInUser.waitFor(() -> feed.getSupportFragmentManager().findFragmentByTag("f0") != null);
        TimelineUserFragment residents = (TimelineUserFragment) feed.getSupportFragmentManager().findFragmentByTag("f0");
        SignedInUser.waitFor(() -> residents.recy_feed.getChildCount() > 0);
        // The result must reach 12, so the second page has to load once the last of the first 10
        // rows is shown.
        assertEquals(12, rowsToTheEnd(residents.recy_feed));
        // Adapter position 11 is the twelfth post, the last one served.
        assertEquals("Asha (A-101)\nPost 12", ((TextView) residents.recy_feed.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.tv_post)).getText().toString());

        TimelineServiceFragment tab = serviceTab(feed);
        SignedInUser.waitFor(() -> tab.recy_feed.getChildCount() > 0);
        assertEquals(12, rowsToTheEnd(tab.recy_feed));
        assertEquals("Provider 12", ((TextView) tab.recy_feed.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.tv_sp_name)).getText().toString());
    }

    // a picture shared in from another app while nobody is signed in opens the start, as the launcher does
    @Test
    public void aPictureSharedInWithoutASignInOpensTheStart() throws Exception {
        // Data is served, but no sign-in is made before the share arrives.
        SignedInUser.serve();
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"))
                .setClassName(ApplicationProvider.getApplicationContext(), NewsFeedActivity.class.getName());
        // The share intent names the timeline directly, the way another app's share would reach
        // it.
        NewsFeedActivity feed = Robolectric.buildActivity(NewsFeedActivity.class, share).setup().get();

        // With no session the timeline starts the splash screen and finishes itself.
        assertEquals(SplashScreen.class.getName(), SignedInUser.waitForStart(feed).getComponent().getClassName());
        assertTrue(feed.isFinishing());
    }

    @Test
    public void serviceTabSaysNoDataWhenTheSocietyHasNoPosts() throws Exception {
        // An empty serviceFeeds array leaves the tab with no posts to show.
        NewsFeedActivity feed = timeline("serviceFeeds", "[]");
        TimelineServiceFragment tab = serviceTab(feed);
        // The wait ends when the progress bar stops being visible, which marks the load as done
        // before the no-data view is checked.
        SignedInUser.waitFor(() -> tab.ps_bar.getVisibility() != View.VISIBLE);

        assertEquals(View.VISIBLE, tab.linLayNoData.getVisibility());
        assertEquals("No data found", tab.tv_no_data.getText().toString());
    }
}
