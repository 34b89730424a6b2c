/*
 * Gson fills two separate lists from a news-feed reply: posts from the "feed" array and comments
 * from the "comment" array. A post holds its id, author, block and text, plus its own list of
 * image objects, each wrapping one image string. The post, comment and image classes all implement
 * Serializable, so a post can be serialized whole with its images.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsFeedResponse extends CommonResponse {

    /**
     * Stays null when the reply has no "feed" key, so callers check before iterating.
     */
    @SerializedName("feed")
    @Expose
    private java.util.List<Feed> feed;

    @SerializedName("comment")
    @Expose
    private java.util.List<Comment> comment;

    public java.util.List<Feed> getFeed() {
        return feed;
    }

    public java.util.List<Comment> getComment() {
        return comment;
    }

    /** A comment on a post. */
    public static class Comment implements Serializable {

        /**
         * A comment uses the same "user_name" and "block_name" keys as a post, but it carries no
         * id and no images.
         */
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("msg")
        @Expose
        private String msg;

        public String getUserName() {
            return userName;
        }

        public String getBlockName() {
            return blockName;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class Feed implements Serializable {

        @SerializedName("feed_id")
        @Expose
        private String feedId;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("post_msg")
        @Expose
        private String postMsg;
        /**
         * Each element is an object, not a bare string; the image string sits one level deeper,
         * under its own "feed_img" key, which is the same name as this list's key.
         */
        @SerializedName("feed_img")
        @Expose
        private java.util.List<FeedImg> feedImg;

        public String getFeedId() {
            return feedId;
        }

        public String getUserName() {
            return userName;
        }

        public String getBlockName() {
            return blockName;
        }

        public String getPostMsg() {
            return postMsg;
        }

        public java.util.List<FeedImg> getFeedImg() {
            return feedImg;
        }
    }

    public static class FeedImg implements Serializable {

        @SerializedName("feed_img")
        @Expose
        private String feedImg;

        public String getFeedImg() {
            return feedImg;
        }

        /**
         * This is the only setter in this file; it lets a caller replace an image string after
         * parsing.
         */
        public void setFeedImg(String feedImg) {
            this.feedImg = feedImg;
        }
    }
}
