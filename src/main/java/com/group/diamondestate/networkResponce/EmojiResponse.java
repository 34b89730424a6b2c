/*
 * Gson parses the emoji catalogue into categories. Each category has a name, a display character
 * and a list of image entries. Categories and their Emoji entries implement Serializable, so a
 * whole category, images included, can be passed between Android components.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the emoji and sticker sets.
 */
public class EmojiResponse extends CommonResponse {

    @SerializedName("emoji_category")
    @Expose
    private List<EmojiCategory> emojiCategory;

    public List<EmojiCategory> getEmojiCategory() {
        return emojiCategory;
    }

    public static class EmojiCategory implements Serializable {

        /**
         * Inside a category the key "emoji_category" holds its name, while the same key one level
         * up holds the list of categories.
         */
        @SerializedName("emoji_category")
        @Expose
        private String emojiCategory;

        @SerializedName("character")
        @Expose
        private String character;

        @SerializedName("emoji")
        @Expose
        private List<Emoji> emoji;

        public String getEmojiCategory() {
            return emojiCategory;
        }

        public String getCharacter() {
            return character;
        }

        public List<Emoji> getEmoji() {
            return emoji;
        }

        public static class Emoji implements Serializable {

            @SerializedName("emoji_image")
            @Expose
            private String emojiImage;

            public String getEmojiImage() {
                return emojiImage;
            }
        }
    }
}
