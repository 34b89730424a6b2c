/*
 * Gson fills the notification list, one Notification per array element, each with a title, a
 * description and the id of its feed item, all read back unchanged through getters.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the resident's timeline notifications; each names the post it is about.
 */
public class TimelineNotificationResponse extends CommonResponse {

    @SerializedName("notification")
    private List<Notification> notification;

    public List<Notification> getNotification() {
        return notification;
    }

    public static class Notification {

        @SerializedName("notification_title")
        private String notificationTitle;

        @SerializedName("notification_desc")
        private String notificationDesc;

        @SerializedName("feed_id")
        private String feedId;

        public String getNotificationTitle() {
            return notificationTitle;
        }

        public String getNotificationDesc() {
            return notificationDesc;
        }

        public String getFeedId() {
            return feedId;
        }
    }
}
