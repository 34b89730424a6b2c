package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsFeedResponse extends CommonResponse {

    public static class FeedImg implements Serializable {

        @SerializedName("feed_img")
        @Expose
        private String feedImg;

        public String getFeedImg() {
            return feedImg;
        }

        public void setFeedImg(String feedImg) {
            this.feedImg = feedImg;
        }
    }
}
