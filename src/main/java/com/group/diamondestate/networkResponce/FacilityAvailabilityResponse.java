/*
 * Gson reads the bookable packages and time slots of a facility. The package type is borrowed from
 * SubFacilityDetailResponse, so both replies share one shape. Each TimeSlot carries the server's
 * availability flag, message, times and price, plus a selected flag that callers toggle through
 * setSelected. TimeSlot objects are shared by reference, so changing selected on one instance is
 * seen by everything holding it.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the free time slots of a facility.
 */
public class FacilityAvailabilityResponse extends CommonResponse {

    @SerializedName("facility_package")
    @Expose
    private List<SubFacilityDetailResponse.FacilityPackage> facilityPackage;

    @SerializedName("time_slot")
    @Expose
    private List<TimeSlot> timeSlot;

    public List<SubFacilityDetailResponse.FacilityPackage> getFacilityPackage() {
        return facilityPackage;
    }

    public List<TimeSlot> getTimeSlot() {
        return timeSlot;
    }

    /**
     * One slot. "selected" is the user's choice on screen; the server does not send it.
     */
    public static class TimeSlot {

        @SerializedName("facility_slot_id")
        @Expose
        private String facilitySlotId;

        @SerializedName("available_message")
        @Expose
        private String availableMessage;

        /**
         * A JSON boolean. When the key is missing Gson leaves it false, so a slot without the flag
         * reads as unavailable.
         */
        @SerializedName("availability")
        @Expose
        private boolean availability;

        @SerializedName("facility_start_time")
        @Expose
        private String facilityStartTime;

        @SerializedName("facility_end_time")
        @Expose
        private String facilityEndTime;

        @SerializedName("book_price")
        @Expose
        private String bookPrice;

        private boolean selected;

        public String getFacilitySlotId() {
            return facilitySlotId;
        }

        public String getAvailableMessage() {
            return availableMessage;
        }

        public boolean getAvailability() {
            return availability;
        }

        public String getFacilityStartTime() {
            return facilityStartTime;
        }

        public String getFacilityEndTime() {
            return facilityEndTime;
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
