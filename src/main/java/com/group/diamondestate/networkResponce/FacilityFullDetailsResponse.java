package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the full details of a facility.
 */
public class FacilityFullDetailsResponse extends CommonResponse {

    public static class TimeSlotNew {

        @SerializedName("opening_time")
        @Expose
        private String openingTime;

        public String getOpeningTime() {
            return openingTime;
        }
    }
}
