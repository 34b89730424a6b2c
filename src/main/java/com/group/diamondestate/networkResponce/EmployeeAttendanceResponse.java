/*
 * Gson reads an employee's attendance under "in_out_time" as a list of in/out records. Each record
 * holds an entry date, an exit date and a time slot as plain text.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for an employee's attendance.
 */
public class EmployeeAttendanceResponse extends CommonResponse {

    @SerializedName("in_out_time")
    @Expose
    private List<InOutTime> inOutTime;

    public List<InOutTime> getInOutTime() {
        return inOutTime;
    }

    public static class InOutTime {

        @SerializedName("visit_date")
        @Expose
        private String visit_date;

        /**
         * exit_date is kept as sent; nothing here checks it against visit_date or parses either
         * date.
         */
        @SerializedName("exit_date")
        @Expose
        private String exit_date;

        @SerializedName("time_slot")
        @Expose
        private String time_slot;

        public String getVisit_date() {
            return visit_date;
        }

        public String getExit_date() {
            return exit_date;
        }

        public String getTime_slot() {
            return time_slot;
        }
    }
}
