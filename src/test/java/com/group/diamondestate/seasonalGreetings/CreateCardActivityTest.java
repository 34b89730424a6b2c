/*
 * Tests CreateCardActivity, which draws a greeting card and shares it. A card comes either from
 * ImageArray JSON parsed with Gson and passed as an extra, or from the dashboard's greetings list.
 * The tests check the text entities placed on the card's MotionView for the company name, the
 * user's name and a custom text, and follow both share paths. Sharing to the timeline starts
 * NewsFeedActivity with is_share_timeline set, whose composer posts the picture to the server's
 * feeds array. Plain sharing starts a chooser around an image of the card's main layout.
 */
package com.group.diamondestate.seasonalGreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.seasonalGreetings.motionview.widget.entity.TextEntity;
import com.google.gson.JsonObject;
import com.group.diamondestate.timeline.NewsFeedActivity;
import com.group.diamondestate.timeline.UploadFeedDialogFragment;
import com.group.diamondestate.timeline.fragment.TimelineUserFragment;
import com.group.diamondestate.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A greeting card: the title, the name or company as text on the card, a custom text, shared to the timeline. */
@RunWith(RobolectricTestRunner.class)
public class CreateCardActivityTest {

    @Test
    public void nameAndCompanyGoOnTheCardWhichIsSharedToTheTimeline() throws Exception {
        SignedInUser.signIn();
        // Only the title, the alignment and the name colour are set on this card.
        SeasonalGreeatingNewResponse.ImageArray card = new Gson().fromJson("{\"background_image\":\"\",\"main_title\":\"Diwali\","
                + "\"image_alignment\":\"left\",\"from_name_font_color\":\"#FF0000\"}", SeasonalGreeatingNewResponse.ImageArray.class);
        CreateCardActivity create = Robolectric.buildActivity(CreateCardActivity.class,
                new Intent().putExtra("greeting_id", "1").putExtra("ImageArray", card)).setup().get();
        assertEquals("Diwali", create.tvTitle.getText().toString());
        // The company-name choice turns visible only once loaded, so the wait comes before its
        // text is read.
        SignedInUser.waitFor(() -> create.select_compnay_name.getVisibility() == View.VISIBLE);
        // Patel Traders is not in the card JSON, so it comes from the SignedInUser.signIn() setup.
        assertEquals("Patel Traders", create.select_compnay_name.getText().toString());

        // Checking the company name places it on the card as a text entity and makes it the
        // selected one.
        create.select_compnay_name.setChecked(true);
        TextEntity text = (TextEntity) create.motionView.getSelectedEntity();
        assertEquals("Patel Traders", text.getLayer().getText());
        float size = text.getLayer().getFont().getSize();
        SignedInUser.click(create.findViewById(com.group.diamondestate.R.id.text_entity_font_size_increase));
        // One press of the size button adds 0.008 to the font size, and the 1e-6 delta absorbs
        // float rounding.
        assertEquals(size + 0.008F, text.getLayer().getFont().getSize(), 1e-6);

        create.et_custom_text.setText("Happy Diwali");
        SignedInUser.click(create.ivAddCustomText);
        // The custom text gets an entity of its own, separate from the name's.
        assertEquals("Happy Diwali", create.textEntityCustom.getLayer().getText());
        // the name picked after the custom text goes on the name's text
        new PreferenceManager(create).setKeyValueString("fullName", "Asha Patel");
        // The preference is written before the check so that the name read is Asha Patel, while
        // the custom entity keeps Happy Diwali.
        create.select_userName.setChecked(true);
        assertEquals("Happy Diwali", create.textEntityCustom.getLayer().getText());
        assertEquals("Asha Patel", text.getLayer().getText());

        // Storage permissions are granted up front so the share does not stop at a permission
        // request.
        shadowOf(create.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignedInUser.click(create.linLayShareTimeline);
        // Idling a second lets delayed main-looper work run before the started activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent timeline = shadowOf(create).getNextStartedActivity();
        assertEquals(NewsFeedActivity.class.getName(), timeline.getComponent().getClassName());
        assertTrue(timeline.getBooleanExtra("is_share_timeline", false));
    }

    @Test
    public void aCardSharedToTheTimelineOpensTheComposerWithItsPictureAndIsPostedShowingIt() throws Exception {
        SignedInUser.signIn();
        SeasonalGreeatingNewResponse.ImageArray card = new Gson().fromJson("{\"background_image\":\"\",\"main_title\":\"Diwali\","
                + "\"image_alignment\":\"left\"}", SeasonalGreeatingNewResponse.ImageArray.class);
        CreateCardActivity create = Robolectric.buildActivity(CreateCardActivity.class,
                new Intent().putExtra("greeting_id", "1").putExtra("ImageArray", card)).setup().get();
        shadowOf(create.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignedInUser.click(create.linLayShareTimeline);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // SignedInUser.next turns the started intent into a live NewsFeedActivity.
        NewsFeedActivity timeline = SignedInUser.next(create);
        // f0 is the tag the first timeline page's fragment is looked up by.
        SignedInUser.waitFor(() -> timeline.getSupportFragmentManager().findFragmentByTag("f0") != null);
        TimelineUserFragment residents = (TimelineUserFragment) timeline.getSupportFragmentManager().findFragmentByTag("f0");
        // The composer appears as a child fragment tagged post once the timeline opens in share
        // mode.
        SignedInUser.waitFor(() -> residents.getChildFragmentManager().findFragmentByTag("post") != null);
        UploadFeedDialogFragment post = (UploadFeedDialogFragment) residents.getChildFragmentManager().findFragmentByTag("post");
        // A visible picture preview shows that the card image reached the composer.
        assertEquals(View.VISIBLE, post.iv_post_img.getVisibility());

        SignedInUser.click(post.getView().findViewById(R.id.tv_submit));
        // One item is expected, the post just submitted.
        SignedInUser.waitFor(() -> residents.recy_feed.getAdapter() != null && residents.recy_feed.getAdapter().getItemCount() == 1);
        JsonObject posted = SignedInUser.server.store().getAsJsonArray("feeds").get(0).getAsJsonObject();
        assertEquals("1", posted.get("post_type").getAsString());
        // The stored feed has post_type 1 and a feed_img ending in .jpg, the saved card image.
        assertTrue(posted.get("feed_img").getAsString().endsWith(".jpg"));
        // its row shows the card's picture, from the server
        SignedInUser.waitFor(() -> residents.recy_feed.findViewHolderForAdapterPosition(0) != null);
        android.widget.ImageView picture = residents.recy_feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img1);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // The picture loads after the row is bound, so it is waited for rather than read at once.
        SignedInUser.waitFor(() -> picture.getDrawable() != null);
        assertTrue(picture.getDrawable() != null);
    }

    // from the dashboard's greetings, a card is shared as a picture of the card as drawn
    @Test
    public void aCardIsSharedAsAnImageOfTheCard() throws Exception {
        // One greeting, id 7, whose image_array holds a single card.
        DashBoardActivity dashboard = SignedInUser.dashboard("greetings", "[{\"greeting_id\":\"7\",\"society_id\":\"1\",\"image_array\":"
                + "[{\"main_title\":\"Diwali\",\"image_alignment\":\"left\",\"from_name_font_color\":\"#FF0000\"}]}]");
        // The navigation_shop item shows the greetings fragment under the tag MY_FRAGMENT.
        SignedInUser.click(dashboard.findViewById(R.id.navigation_shop));
        SignedInUser.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof SeasonalGreetingsFragment);
        SeasonalGreetingsFragment greetings = (SeasonalGreetingsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        SignedInUser.waitFor(() -> greetings.lvGreetings.getCount() > 0);
        // Clicks list position 0, the only card, with a null view and id 0.
        greetings.lvGreetings.performItemClick(null, 0, 0);
        CreateCardActivity create = SignedInUser.next(dashboard);

        shadowOf(create.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignedInUser.click(create.linLayShare);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The share wraps its send intent in a chooser, where it is carried under EXTRA_INTENT.
        Intent chooser = shadowOf(create).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // The shared stream is read back through the content resolver and decoded into a bitmap.
        Bitmap image = BitmapFactory.decodeStream(create.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)));
        // A non-zero height rules out comparing against a layout that was never laid out.
        assertTrue(create.linLayMain.getHeight() > 0);
        // Matching sizes show that the shared image is a drawing of linLayMain at its laid-out
        // size.
        assertEquals(create.linLayMain.getWidth(), image.getWidth());
        assertEquals(create.linLayMain.getHeight(), image.getHeight());
    }
}
