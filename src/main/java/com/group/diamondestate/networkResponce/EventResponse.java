/*
 * Gson reads completed and upcoming events from separate keys into two lists. The server makes the
 * split, and nothing here compares dates. Both lists use the same Event type, and either list is
 * null when its key is missing.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the society events, split into completed and upcoming.
 */
public class EventResponse extends CommonResponse {

    @SerializedName("event_completed")
    @Expose
    private List<Event> eventCompleted;

    @SerializedName("event_upcoming")
    @Expose
    private List<Event> eventUpcoming;

    public List<Event> getEventCompleted() {
        return eventCompleted;
    }

    public List<Event> getEventUpcoming() {
        return eventUpcoming;
    }

    public static class Event {

        @SerializedName("event_title")
        @Expose
        private String eventTitle;

        /**
         * The day and the month-year arrive already split as display text, so nothing here parses
         * a date.
         */
        @SerializedName("event_day_only")
        @Expose
        private String eventDayOnly;

        @SerializedName("event_month_year_only")
        @Expose
        private String eventMonthYearOnly;

        @SerializedName("event_end_view_only")
        @Expose
        private String eventEndViewOnly;

        /**
         * no_of_days is a string, not a number. A caller doing arithmetic must parse it and handle
         * a null or non-numeric value.
         */
        @SerializedName("no_of_days")
        @Expose
        private String noOfDays;

        @SerializedName("event_image")
        @Expose
        private String eventImage;

        @SerializedName("event_id")
        @Expose
        private String eventId;

        public String getEventTitle() {
            return eventTitle;
        }

        public String getEventDayOnly() {
            return eventDayOnly;
        }

        public String getEventMonthYearOnly() {
            return eventMonthYearOnly;
        }

        public String getEventEndViewOnly() {
            return eventEndViewOnly;
        }

        public String getNoOfDays() {
            return noOfDays;
        }

        public String getEventImage() {
            return eventImage;
        }

        public String getEventId() {
            return eventId;
        }
    }
}
