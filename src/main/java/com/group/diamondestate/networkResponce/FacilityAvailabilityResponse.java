package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the free time slots of a facility.
 */
public class FacilityAvailabilityResponse extends CommonResponse {

    /**
     * One slot. "selected" is the user's choice on screen; the server does not send it.
     */
    public static class TimeSlot {

        @SerializedName("available_message")
        @Expose
        private String availableMessage;

        @SerializedName("availability")
        @Expose
        private boolean availability;

        @SerializedName("facility_start_time")
        @Expose
        private String facilityStartTime;

        @SerializedName("book_price")
        @Expose
        private String bookPrice;

        private boolean selected;

        public String getAvailableMessage() {
            return availableMessage;
        }

        public boolean getAvailability() {
            return availability;
        }

        public String getFacilityStartTime() {
            return facilityStartTime;
        }

        public String getBookPrice() {
            return bookPrice;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
