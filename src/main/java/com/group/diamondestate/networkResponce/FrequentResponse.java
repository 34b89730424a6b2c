/*
 * Gson reads one frequent visitor's record: the vendors attached to it, an entry log, and the
 * dates, times and days on which visits are allowed. The log holds date-header rows and visit rows
 * in one list, in the server's order. getDate tells which kind each row is, so a caller rendering
 * the log keeps that order and reads only the fields of the matching kind. Vendor and VisitEntry
 * implement Serializable so they can be placed in an Android Bundle.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for a frequent visitor: its vendors, entry log and allowed dates, times and days
 * (visit_date_view is a comma-separated day list).
 */
public class FrequentResponse extends CommonResponse {

    @SerializedName("vendors")
    @Expose
    private List<Vendor> vendors;

    @SerializedName("visit_entry")
    @Expose
    private List<VisitEntry> visitEntry;

    /**
     * visit_date, visit_time_view and visit_date_view arrive as display strings. Nothing here
     * parses them, and each is null when its key is missing.
     */
    @SerializedName("visit_date")
    @Expose
    private String visitDate;

    @SerializedName("visit_time_view")
    @Expose
    private String visitTimeView;

    @SerializedName("visit_date_view")
    @Expose
    private String visitDateView;

    public List<Vendor> getVendors() {
        return vendors;
    }

    public List<VisitEntry> getVisitEntry() {
        return visitEntry;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitTimeView() {
        return visitTimeView;
    }

    public String getVisitDateView() {
        return visitDateView;
    }

    public static class Vendor implements Serializable {

        @SerializedName("frequently_visitor_name")
        @Expose
        private String frequentlyVisitorName;

        @SerializedName("frequently_visitor_mobile")
        @Expose
        private String frequentlyVisitorMobile;

        @SerializedName("visitor_profile")
        @Expose
        private String visitorProfile;

        public String getFrequentlyVisitorName() {
            return frequentlyVisitorName;
        }

        public String getFrequentlyVisitorMobile() {
            return frequentlyVisitorMobile;
        }

        public String getVisitorProfile() {
            return visitorProfile;
        }
    }

    /**
     * A row of the entry log: a date header when "date" is true (msg_date), else one visit.
     */
    public static class VisitEntry implements Serializable {

        /**
         * A JSON boolean. A missing key leaves it false, so the row is treated as a visit rather
         * than a header.
         */
        @SerializedName("date")
        @Expose
        private boolean date;

        @SerializedName("visitor_name")
        @Expose
        private String visitorName;

        @SerializedName("visit_time")
        @Expose
        private String visitTime;

        @SerializedName("exit_time")
        @Expose
        private String exitTime;

        /**
         * On a header row this holds the date text to show. Gson leaves it null when the key is
         * missing.
         */
        @SerializedName("msg_date")
        @Expose
        private String msgDate;

        public boolean getDate() {
            return date;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public String getExitTime() {
            return exitTime;
        }

        public String getMsgDate() {
            return msgDate;
        }
    }
}
