/*
 * Gson reads a facility's full details into five lists. One list holds opening times; the others
 * hold schedules, packages, and weekly and date-wise maintenance, using nested types of
 * SubFacilityDetailResponse, so this reply and that one share those shapes. Only the time-slot
 * list has a type of its own, TimeSlotNew, which holds just an opening time, unlike
 * FacilityAvailabilityResponse.TimeSlot.
 */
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
    @SerializedName("facility_schedule")
    @Expose
    private List<SubFacilityDetailResponse.FacilitySchedule> facilitySchedule;
    @SerializedName("facility_package")
    @Expose
    private List<SubFacilityDetailResponse.FacilityPackage> facilityPackage;
    /**
     * The keys are spelled "weekly_maintainace" and "date_wise_maintainace". Each must match the
     * server's text exactly or its list stays null.
     */
    @SerializedName("weekly_maintainace")
    @Expose
    private List<SubFacilityDetailResponse.WeeklyMaintainace> weeklyMaintainace;
    @SerializedName("date_wise_maintainace")
    @Expose
    private List<SubFacilityDetailResponse.DateWiseMaintainace> dateWiseMaintainace;

    public List<TimeSlotNew> getTimeSlot() {
        return timeSlot;
    }

    public List<SubFacilityDetailResponse.FacilitySchedule> getFacilitySchedule() {
        return facilitySchedule;
    }

    public List<SubFacilityDetailResponse.FacilityPackage> getFacilityPackage() {
        return facilityPackage;
    }

    public List<SubFacilityDetailResponse.WeeklyMaintainace> getWeeklyMaintainace() {
        return weeklyMaintainace;
    }

    public List<SubFacilityDetailResponse.DateWiseMaintainace> getDateWiseMaintainace() {
        return dateWiseMaintainace;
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
