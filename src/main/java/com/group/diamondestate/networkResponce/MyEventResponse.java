/*
 * Parses the user's event bookings into a list of MyEvent entries. Each entry holds ids, a title,
 * a date split into day name, day and month-year parts, a time, a place, the amount received,
 * counts booked per kind of attendee, an expiry flag and an invoice link. Gson fills each field by
 * its key, leaving missing strings null and the expiry flag false.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyEventResponse extends CommonResponse {

    @SerializedName("event")
    @Expose
    private List<MyEvent> event;

    public List<MyEvent> getEvent() {
        return event;
    }

    public static class MyEvent {

        @SerializedName("event_id")
        @Expose
        private String eventId;
        /**
         * Its own key, separate from event_id; nothing here links or derives one from the other.
         */
        @SerializedName("event_attend_id")
        @Expose
        private String event_attend_id;
        @SerializedName("event_title")
        @Expose
        private String eventTitle;
        @SerializedName("event_day_name")
        @Expose
        private String eventDayName;
        @SerializedName("event_image")
        @Expose
        private String eventImage;
        /**
         * The date parts come as separate strings; nothing here combines or parses them.
         */
        @SerializedName("event_day_only")
        @Expose
        private String eventDayOnly;
        @SerializedName("event_month_year_only")
        @Expose
        private String eventMonthYearOnly;
        @SerializedName("event_time")
        @Expose
        private String eventTime;
        @SerializedName("event_location")
        @Expose
        private String event_location;
        /**
         * Gson matches this key spelling literally, so correcting it here would leave the field
         * null.
         */
        @SerializedName("recived_amount")
        @Expose
        private String recivedAmount;
        @SerializedName("event_type")
        @Expose
        private String eventType;
        /**
         * Matched literally in the same way: if the key differs, the flag silently stays false.
         */
        @SerializedName("evevt_expire")
        @Expose
        private boolean evevtExpire;
        /**
         * Counts are strings; totalling them needs Integer.parseInt, which throws on null or on
         * text such as an empty string.
         */
        @SerializedName("adult_booked")
        @Expose
        private String adultBooked;
        @SerializedName("child_booked")
        @Expose
        private String childBooked;
        @SerializedName("guest_booked")
        @Expose
        private String guestBooked;
        /**
         * Null when absent, so check before opening.
         */
        @SerializedName("invoice_url")
        @Expose
        private String invoiceUrl;

        public String getEventId() {
            return eventId;
        }

        public String getEvent_attend_id() {
            return event_attend_id;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public String getEventDayName() {
            return eventDayName;
        }

        public String getEventImage() {
            return eventImage;
        }

        public String getEventDayOnly() {
            return eventDayOnly;
        }

        public String getEventMonthYearOnly() {
            return eventMonthYearOnly;
        }

        public String getEventTime() {
            return eventTime;
        }

        public String getEvent_location() {
            return event_location;
        }

        public String getRecivedAmount() {
            return recivedAmount;
        }

        public String getEventType() {
            return eventType;
        }

        public boolean isEvevtExpire() {
            return evevtExpire;
        }

        public String getAdultBooked() {
            return adultBooked;
        }

        public String getChildBooked() {
            return childBooked;
        }

        public String getGuestBooked() {
            return guestBooked;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }
    }
}
