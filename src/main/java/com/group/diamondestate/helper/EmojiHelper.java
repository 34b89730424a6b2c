/*
 * Pairs a group name with its list of emoji categories from EmojiResponse, so the categories can
 * be handled one group at a time.
 */
package com.group.diamondestate.helper;

import com.group.diamondestate.networkResponce.EmojiResponse;

import java.util.List;

public class EmojiHelper {

    private String group;
    private List<EmojiResponse.EmojiCategory> emojiCategory;

    /**
     * The list reference is kept as given, so changes to that list by the caller show through
     * getEmojiCategory.
     */
    public EmojiHelper(String group, List<EmojiResponse.EmojiCategory> emojiCategory) {
        this.group = group;
        this.emojiCategory = emojiCategory;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<EmojiResponse.EmojiCategory> getEmojiCategory() {
        return emojiCategory;
    }

    public void setEmojiCategory(List<EmojiResponse.EmojiCategory> emojiCategory) {
        this.emojiCategory = emojiCategory;
    }
}
