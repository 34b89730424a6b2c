/*
 * Robolectric tests of the emoji and sticker pickers in one-to-one and group conversations. Rows
 * under the emojiCategories store key that carry a character become emoji pages. Rows that carry
 * an emoji image list become sticker pages. Each picker is a ViewPager2, and its first page's
 * fragment is found by the tag f0. The tests tap picker rows and then check the message box, the
 * sent row's picture or view type, the stored chat_doc, and that pages survive a rotation made by
 * SignedInUser.rotated. The last test points the base URL at an address expected to fail, to check
 * the set kept in PreferenceManager.
 */
package com.group.diamondestate.chat;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.chat.fragment.EmojiViewFragment;
import com.group.diamondestate.chat.stickerFragment.StickerViewFragment;
import com.group.diamondestate.networkResponce.EmojiResponse;
import com.group.diamondestate.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The emoji and sticker pickers of a conversation opened from the chat home. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewActivityEmojiTest {

    @Test
    public void aPickedEmojiIsTypedIntoTheMessageBoxAndTheStickerButtonSwapsInTheStickers() throws Exception {
        // The two Smileys rows fold into one page and Animals makes a second, which is why the
        // emoji pager has two pages; the Love row's two images fill the one sticker page.
        SignedInUser.signIn("emojiCategories", "[{\"emoji_category\":\"Smileys\",\"character\":\"\uD83D\uDE00\"},"
                + "{\"emoji_category\":\"Smileys\",\"character\":\"\uD83D\uDE02\"},{\"emoji_category\":\"Animals\",\"character\":\"\uD83D\uDC36\"},"
                + "{\"emoji_category\":\"Love\",\"emoji\":[{\"emoji_image\":\"heart.png\"},{\"emoji_image\":\"star.png\"}]}]");
        ChatMainActivity home = Robolectric.buildActivity(ChatMainActivity.class).setup().get();
        RecyclerView members = home.findViewById(R.id.recyclerView);
        // The member list must have a laid-out row before it can be clicked.
        waitFor(() -> members.getChildCount() > 0);
        click(members.getChildAt(0));
        ChatViewActivity chat = SignedInUser.next(home);
        // Text is set first so the picked emoji can be seen appended after it rather than
        // replacing it.
        chat.et_msg_chat.setText("Hi ");

        click(chat.findViewById(R.id.iv_emoji));
        ViewPager2 emojiPager = chat.findViewById(R.id.vp_emoji);
        // ViewPager2 tags its page fragments with f followed by the item id, so f0 exists once the
        // first page is created.
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("f0") != null);
        assertEquals(2, emojiPager.getAdapter().getItemCount());
        RecyclerView smileys = ((EmojiViewFragment) chat.getSupportFragmentManager().findFragmentByTag("f0")).recyclerViewEmoji;
        waitFor(() -> smileys.getChildCount() == 2);
        // Child 1 is the second Smileys character, so the box should read the earlier text
        // followed by that character.
        click(smileys.getChildAt(1));
        assertEquals("Hi \uD83D\uDE02", chat.et_msg_chat.getText().toString());

        click(chat.findViewById(R.id.iv_sticker));
        ViewPager2 stickerPager = chat.findViewById(R.id.vp_sticker);
        // Opening the sticker picker hides the emoji pager, so only one picker shows at a time.
        waitFor(() -> stickerPager.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, emojiPager.getVisibility());
        assertEquals(1, stickerPager.getAdapter().getItemCount());
        // the sticker page reads the set the picker kept
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("f0") instanceof StickerViewFragment);
        RecyclerView love = ((StickerViewFragment) chat.getSupportFragmentManager().findFragmentByTag("f0")).recyclerViewEmoji;
        // The Love category holds two images, so its page lists two stickers.
        assertEquals(2, love.getAdapter().getItemCount());

        // a tapped sticker is sent to the member and shows as its picture
        waitFor(() -> love.getChildCount() == 2);
        // The current count is the adapter position the sent sticker will take.
        int sent = chat.chatViewAdapter.getItemCount();
        click(love.getChildAt(1));
        RecyclerView rows = chat.findViewById(R.id.recyclerView);
        waitFor(() -> rows.findViewHolderForAdapterPosition(sent) != null);
        // A sticker row shows its picture view, not only text.
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(sent).itemView.findViewById(R.id.iv_img_chat).getVisibility());
    }

    @Test
    public void aTappedStickerIsSentToTheGroupAsItsPicture() throws Exception {
        // One Love image gives a sticker page with one item.
        SignedInUser.signIn("emojiCategories", "[{\"emoji_category\":\"Love\",\"emoji\":[{\"emoji_image\":\"heart.png\"}]}]");
        ChatViewGroupActivity chat = Robolectric.buildActivity(ChatViewGroupActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                ChatViewGroupActivity.class).putExtra("group_id", "7").putExtra("group_name", "Committee")).setup().get();
        click(chat.findViewById(R.id.iv_sticker));
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("f0") instanceof StickerViewFragment);
        RecyclerView love = ((StickerViewFragment) chat.getSupportFragmentManager().findFragmentByTag("f0")).recyclerViewEmoji;
        waitFor(() -> love.getChildCount() == 1);

        click(love.getChildAt(0));
        waitFor(() -> chat.chatViewGroupAdapter.getItemCount() == 1);
        // Nothing was seeded under groupChats, so the sticker's image name is stored in chat_doc
        // of the first row.
        assertEquals("heart.png", SignedInUser.server.store().get("groupChats").getAsJsonArray().get(0)
                .getAsJsonObject().get("chat_doc").getAsString());
        // The sent sticker row is expected to take the group adapter's view type 2.
        assertEquals(2, chat.chatViewGroupAdapter.getItemViewType(0));
        // the page keeps its category when the screen turns
        StickerViewFragment turned = (StickerViewFragment) SignedInUser.rotated(chat).getSupportFragmentManager().findFragmentByTag("f0");
        // After rotation the fragment under f0 is re-created and still lists its one sticker.
        assertEquals(1, turned.recyclerViewEmoji.getAdapter().getItemCount());
    }

    @Test
    public void withoutTheServerAGroupConversationOffersTheKeptSetOrSaysSoWhenNoneIsKept() throws Exception {
        PreferenceManager preferences = SignedInUser.signIn();
        // The base URL is set to a local address the test expects to fail, so every picker request
        // fails.
        preferences.setBaseUrl("http://localhost:9/");
        ChatViewGroupActivity chat = Robolectric.buildActivity(ChatViewGroupActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                ChatViewGroupActivity.class).putExtra("group_id", "7").putExtra("group_name", "Committee")).setup().get();
        ViewPager2 emojiPager = chat.findViewById(R.id.vp_emoji);
        click(chat.findViewById(R.id.iv_emoji));
        // With no set kept yet, the failed request ends in a toast and the emoji pager stays
        // hidden.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, emojiPager.getVisibility());

        // A category is stored under the EmojiResponse class name, the key the picker is expected
        // to read when the request fails.
        preferences.setObject(EmojiResponse.class.getName(), new Gson().fromJson(
                "{\"emoji_category\":[{\"emoji_category\":\"Smileys\",\"character\":\":)\"}]}", EmojiResponse.class));
        click(chat.findViewById(R.id.iv_emoji));
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView smileys = ((EmojiViewFragment) chat.getSupportFragmentManager().findFragmentByTag("f0")).recyclerViewEmoji;
        waitFor(() -> smileys.getChildCount() == 1);
        click(smileys.getChildAt(0));
        // The message box was empty, so it now holds only the picked character.
        assertEquals(":)", chat.et_msg_chat.getText().toString());
        // the page keeps its emoji when the screen turns
        EmojiViewFragment turned = (EmojiViewFragment) SignedInUser.rotated(chat).getSupportFragmentManager().findFragmentByTag("f0");
        // The kept set still gives one emoji after the re-created page loads it.
        assertEquals(1, turned.recyclerViewEmoji.getAdapter().getItemCount());
    }
}
