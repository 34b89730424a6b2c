/*
 * Drives the business card screens end to end under Robolectric, starting from a signed-in
 * dashboard that SignedInUser.dashboard prepares with the visitCards data given as a string. The
 * first test picks the second of two templates and checks the card's fields and live typing into
 * the phone field. It also checks that the chooser still lists both designs after a rotation. The
 * second test shares a chosen card into the timeline, performs the system's steps by hand, and
 * follows the post through to the picture in the feed row. SignedInUser.waitFor is used wherever a
 * response or fragment transaction must land first.
 */
package com.group.diamondestate.NewProfile.businessCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.timeline.NewsFeedActivity;
import com.group.diamondestate.timeline.UploadFeedDialogFragment;
import com.group.diamondestate.timeline.fragment.TimelineUserFragment;
import com.group.diamondestate.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.OutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BusinessCardActivityTest {

    @Test
    public void aChosenTemplateTakesTheResidentsWorkDetailsAndWhatIsTyped() throws Exception {
        // Two card entries are served, so the chooser has positions 0 and 1 to offer.
        DashBoardActivity dashboard = SignedInUser.dashboard("visitCards", "[{society_id:'1', card_bg:'', card_empty:''}, {society_id:'1', card_bg:'', card_empty:''}]");
        // The full name is stored before the profile screen opens, so the card's name field can
        // show it.
        new PreferenceManager(ApplicationProvider.getApplicationContext()).setKeyValueString("fullName", "Asha Patel");
        SignedInUser.click(dashboard.findViewById(R.id.user_profile));
        SignedInUser.click(dashboard.findViewById(R.id.tvBusinessCard));
        BusinessCardActivity card = SignedInUser.next(dashboard);
        // Waits until both responses are held in the activity's fields, so the later steps work on
        // loaded data.
        SignedInUser.waitFor(() -> card.cardResponse != null && card.professionalDetailResponse != null);

        SignedInUser.click(card.activityBusinessCardBrowseCard);
        ChooseCardFragment choose = (ChooseCardFragment) card.getSupportFragmentManager().findFragmentByTag("chooseCard");
        SignedInUser.waitFor(() -> choose.rvCards.findViewHolderForAdapterPosition(1) != null);
        // findViewHolderForAdapterPosition returns null until the row is laid out, which is why
        // the wait comes first.
        SignedInUser.click(choose.rvCards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivCard));

        // Choosing position 1 sets the layout type to 2. currentLayoutType, fullName, jobTitle,
        // website and phone are static members of BusinessCardActivity, read without the instance.
        assertEquals(2, BusinessCardActivity.currentLayoutType);
        assertTrue(card.isShareEnable);
        assertEquals("Asha Patel", BusinessCardActivity.fullName.getText().toString());
        assertEquals("Owner", BusinessCardActivity.jobTitle.getText().toString());
        assertEquals(View.GONE, BusinessCardActivity.website.getVisibility());
        // Typing into the edit field updates the card's phone view at once, with no further click.
        card.activityBusinessCardEtPhone.setText("9000000002");
        assertEquals("9000000002", BusinessCardActivity.phone.getText().toString());

        // the designs are still offered when the screen turns with the chooser open
        SignedInUser.click(card.activityBusinessCardBrowseCard);
        // rotated returns the recreated activity. The chooser is found again under the same tag,
        // and its adapter must still hold both entries.
        ChooseCardFragment turned = (ChooseCardFragment) SignedInUser.rotated(card).getSupportFragmentManager().findFragmentByTag("chooseCard");
        assertEquals(2, turned.rvCards.getAdapter().getItemCount());
    }

    @Test
    public void aCardSharedInTheTimelineOpensTheComposerWithItAndIsPostedShowingIt() throws Exception {
        // One card entry is enough here, because this test picks position 0.
        DashBoardActivity dashboard = SignedInUser.dashboard("visitCards", "[{society_id:'1', card_bg:'', card_empty:''}]");
        SignedInUser.click(dashboard.findViewById(R.id.user_profile));
        SignedInUser.click(dashboard.findViewById(R.id.tvBusinessCard));
        BusinessCardActivity card = SignedInUser.next(dashboard);
        SignedInUser.waitFor(() -> card.cardResponse != null && card.professionalDetailResponse != null);
        SignedInUser.click(card.activityBusinessCardBrowseCard);
        ChooseCardFragment choose = (ChooseCardFragment) card.getSupportFragmentManager().findFragmentByTag("chooseCard");
        SignedInUser.waitFor(() -> choose.rvCards.findViewHolderForAdapterPosition(0) != null);
        SignedInUser.click(choose.rvCards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCard));
        SignedInUser.click(card.activityBusinessCardBtnShareInTimeline);

        // the phone's part: the media scanner gives the saved card its content address, the chooser offers this app
        java.io.File saved = new java.io.File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DISPLAY_NAME, saved.getName());
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserting an image row and copying the file's bytes into it gives the card the content
        // URI that a scan on a device would give.
        Uri scanned = card.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        try (OutputStream out = card.getContentResolver().openOutputStream(scanned)) {
            out.write(Files.readAllBytes(saved.toPath()));
        }
        // Limiting the share intent to this app's package means resolveActivity can only pick one
        // of its own activities, which must be NewsFeedActivity.
        Intent share = new Intent(Intent.ACTION_SEND).setPackage(card.getPackageName()).setType("image/*").putExtra(Intent.EXTRA_STREAM, scanned);
        ResolveInfo receiver = card.getPackageManager().resolveActivity(share, 0);
        assertEquals(NewsFeedActivity.class.getName(), receiver.activityInfo.name);
        // Setting the resolved class explicitly makes Robolectric start NewsFeedActivity with the
        // shared stream extra.
        NewsFeedActivity timeline = Robolectric.buildActivity(NewsFeedActivity.class,
                share.setClassName(card, receiver.activityInfo.name)).setup().get();

        // The resident timeline fragment is found under the tag f0, and the composer it opens for
        // the shared image under the tag post.
        SignedInUser.waitFor(() -> timeline.getSupportFragmentManager().findFragmentByTag("f0") != null);
        TimelineUserFragment residents = (TimelineUserFragment) timeline.getSupportFragmentManager().findFragmentByTag("f0");
        SignedInUser.waitFor(() -> residents.getChildFragmentManager().findFragmentByTag("post") != null);
        UploadFeedDialogFragment post = (UploadFeedDialogFragment) residents.getChildFragmentManager().findFragmentByTag("post");
        // The composer already shows the shared image before anything is posted.
        assertEquals(View.VISIBLE, post.iv_post_img.getVisibility());
        // posted, its row shows the card's picture, from the server
        SignedInUser.click(post.getView().findViewById(R.id.tv_submit));
        // Submitting must leave exactly one row in the feed.
        SignedInUser.waitFor(() -> residents.recy_feed.getAdapter() != null && residents.recy_feed.getAdapter().getItemCount() == 1);
        SignedInUser.waitFor(() -> residents.recy_feed.findViewHolderForAdapterPosition(0) != null);
        android.widget.ImageView picture = residents.recy_feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img1);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // The picture loads asynchronously, so the drawable is awaited before the final check.
        SignedInUser.waitFor(() -> picture.getDrawable() != null);
        assertTrue(picture.getDrawable() != null);
    }
}
