package com.group.diamondestate.chat;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.chat.fragment.EmojiViewFragment;
import com.group.diamondestate.chat.stickerFragment.StickerViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The emoji and sticker pickers of a conversation opened from the chat home. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewActivityEmojiTest {

    @Test
    public void aPickedEmojiIsTypedIntoTheMessageBoxAndTheStickerButtonSwapsInTheStickers() throws Exception {
        SignedInUser.signIn("emojiCategories", "[{\"emoji_category\":\"Smileys\",\"character\":\"\uD83D\uDE00\"},"
                + "{\"emoji_category\":\"Smileys\",\"character\":\"\uD83D\uDE02\"},{\"emoji_category\":\"Animals\",\"character\":\"\uD83D\uDC36\"},"
                + "{\"emoji_category\":\"Love\",\"emoji\":[{\"emoji_image\":\"heart.png\"}]}]");
        ChatMainActivity home = Robolectric.buildActivity(ChatMainActivity.class).setup().get();
        RecyclerView members = home.findViewById(R.id.recyclerView);
        waitFor(() -> members.getChildCount() > 0);
        click(members.getChildAt(0));
        ChatViewActivity chat = SignedInUser.next(home);
        chat.et_msg_chat.setText("Hi ");

        click(chat.findViewById(R.id.iv_emoji));
        ViewPager2 emojiPager = chat.findViewById(R.id.vp_emoji);
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("f0") != null);
        assertEquals(2, emojiPager.getAdapter().getItemCount());
        RecyclerView smileys = ((EmojiViewFragment) chat.getSupportFragmentManager().findFragmentByTag("f0")).recyclerViewEmoji;
        waitFor(() -> smileys.getChildCount() == 2);
        click(smileys.getChildAt(1));
        assertEquals("Hi \uD83D\uDE02", chat.et_msg_chat.getText().toString());

        click(chat.findViewById(R.id.iv_sticker));
        ViewPager2 stickerPager = chat.findViewById(R.id.vp_sticker);
        waitFor(() -> stickerPager.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, emojiPager.getVisibility());
        assertEquals(1, stickerPager.getAdapter().getItemCount());
        // the sticker page reads the set the picker kept
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("f0") instanceof StickerViewFragment);
        assertEquals(1, ((StickerViewFragment) chat.getSupportFragmentManager().findFragmentByTag("f0")).recyclerViewEmoji.getAdapter().getItemCount());
    }
}
