/*
 * Checks that the sticker fragment lists only the stickers of the category it was created with. An
 * emoji response with two categories is kept on the signed-in user's preferences, the fragment is
 * attached to a bare activity, and its list is counted.
 */
package com.group.diamondestate.chat.stickerFragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.networkResponce.EmojiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerViewFragmentTest {

    @Test
    public void onlyTheStickersOfTheNamedCategoryAreShown() throws Exception {
        SignedInUser.signIn().setObject(EmojiResponse.class.getName(), new Gson().fromJson(
                "{\"emoji_category\":[{\"emoji_category\":\"Animals\",\"emoji\":[{\"emoji_image\":\"a\"}]},"
                        + "{\"emoji_category\":\"Love\",\"emoji\":[{\"emoji_image\":\"b\"},{\"emoji_image\":\"c\"}]}]}",
                EmojiResponse.class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // "love" is lower case while the stored category is "Love", so the expected count of 2
        // (Love's two images, not Animals' one) shows the category name is matched without regard
        // to case.
        StickerViewFragment stickers = new StickerViewFragment("love");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stickers).commitNow();

        assertEquals(2, stickers.recyclerViewEmoji.getAdapter().getItemCount());
    }
}
