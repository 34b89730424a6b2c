package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the full details of a facility.
 */
public class FacilityFullDetailsResponse extends CommonResponse {

    @SerializedName("time_slot")
    @Expose
    private List<TimeSlotNew> timeSlot;

    public List<TimeSlotNew> getTimeSlot() {
        return timeSlot;
    }

    public static class TimeSlotNew {

        @SerializedName("opening_time")
        @Expose
        private String openingTime;

        public String getOpeningTime() {
            return openingTime;
        }
    }
}
