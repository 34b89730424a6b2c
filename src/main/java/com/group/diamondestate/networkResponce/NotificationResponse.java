/*
 * Fills one list from the "notification" array; each entry holds four strings that are passed
 * through unchanged, so the date stays in whatever text form the server sent and click_action is
 * kept as plain text.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the user's notifications (tag getNotificationList); click_action names the
 * screen that DashBoardActivity.forwardNotification opens for a row.
 */
public class NotificationResponse extends CommonResponse {

    /**
     * Null, not an empty list, when the reply lacks the "notification" key.
     */
    @SerializedName("notification")
    @Expose
    private List<Notification> notification;

    public List<Notification> getNotification() {
        return notification;
    }

    public static class Notification {

        @SerializedName("notification_title")
        @Expose
        private String notificationTitle;

        @SerializedName("notification_desc")
        @Expose
        private String notificationDesc;

        @SerializedName("notification_date")
        @Expose
        private String notificationDate;

        /**
         * An entry without the key leaves this null.
         */
        @SerializedName("click_action")
        @Expose
        private String clickAction;

        public String getNotificationTitle() {
            return notificationTitle;
        }

        public String getNotificationDesc() {
            return notificationDesc;
        }

        public String getNotificationDate() {
            return notificationDate;
        }

        public String getClickAction() {
            return clickAction;
        }
    }
}
