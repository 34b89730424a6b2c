/*
 * Supplies a ViewPager2 with one emoji page per category. The page count follows the category
 * list, and each page is a new EmojiViewFragment built from that category and the screen flags.
 */
package com.group.diamondestate.chat.adaptor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.group.diamondestate.chat.fragment.EmojiViewFragment;
import com.group.diamondestate.helper.EmojiHelper;

import java.util.List;

public class EmojiFragmentPagerAdapter extends FragmentStateAdapter {

    private final List<EmojiHelper> emojiCategory;
    private final boolean isGroup;
    public boolean isComment;
    public boolean isAddTimeline;
    /**
     * These flags are public and read only inside createFragment. Changing them later affects only
     * pages created after the change.
     */
    public boolean isDisscussion;

    public EmojiFragmentPagerAdapter(FragmentActivity activity, List<EmojiHelper> emojiCategory, boolean isGroup, boolean isComment, boolean isAddTimeline, boolean isDisscussion) {
        super(activity);
        this.emojiCategory = emojiCategory;
        this.isGroup = isGroup;
        this.isComment = isComment;
        this.isAddTimeline = isAddTimeline;
        this.isDisscussion = isDisscussion;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A new fragment is built for each requested position. The category at that index and all
        // four flags are passed to it unchanged.
        return new EmojiViewFragment(emojiCategory.get(position).getEmojiCategory(), isGroup, isComment, isAddTimeline, isDisscussion);
    }

    @Override
    public int getItemCount() {
        return emojiCategory.size();
    }
}
