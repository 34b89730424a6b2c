/*
 * Nested element types for a facility's detail: a schedule's start and end time, bookable
 * packages, and maintenance blocks that each hold a list of time slots. Every value, including
 * times, person counts and amounts, is kept as the JSON's string, so callers must parse before
 * comparing or adding. The date-wise maintenance type subclasses the weekly one, and Gson reads
 * inherited private fields, so both parse the same keys.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubFacilityDetailResponse extends CommonResponse {

    public static class FacilitySchedule {

        @SerializedName("facility_start_time")
        @Expose
        private String facilityStartTime;
        @SerializedName("facility_end_time")
        @Expose
        private String facilityEndTime;

        public String getFacilityStartTime() {
            return facilityStartTime;
        }

        public String getFacilityEndTime() {
            return facilityEndTime;
        }
    }

    public static class FacilityPackage {

        @SerializedName("facility_package_id")
        @Expose
        private String facilityPackageId;

        @SerializedName("package_name")
        @Expose
        private String packageName;
        @SerializedName("number_of_person")
        @Expose
        private String numberOfPerson;
        @SerializedName("package_amount")
        @Expose
        private String packageAmount;

        public String getFacilityPackageId() {
            return facilityPackageId;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getNumberOfPerson() {
            return numberOfPerson;
        }

        public String getPackageAmount() {
            return packageAmount;
        }
    }

    public static class WeeklyMaintainace {

        @SerializedName("week_days")
        @Expose
        private String weekDays;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("total_timeslot")
        @Expose
        private String totalTimeslot;
        @SerializedName("time_slot")
        @Expose
        private List<TimeSlot> timeSlot;

        public List<TimeSlot> getTimeSlot() {
            return timeSlot;
        }

        public String getWeekDays() {
            return weekDays;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalTimeslot() {
            return totalTimeslot;
        }
    }

    /** A date-wise maintenance entry: the same fields as a weekly one. */
    public static class DateWiseMaintainace extends WeeklyMaintainace {
    }

    /**
     * Serializable with String fields only, unlike the maintenance classes that contain it.
     */
    public static class TimeSlot implements Serializable {

        @SerializedName("facility_start_time")
        @Expose
        private String facilityStartTime;
        @SerializedName("facility_end_time")
        @Expose
        private String facilityEndTime;

        public String getFacilityStartTime() {
            return facilityStartTime;
        }

        public String getFacilityEndTime() {
            return facilityEndTime;
        }
    }
}
