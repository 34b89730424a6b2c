/*
 * Describes one facility booking as read from JSON: its time window, amount, paid flag, invoice
 * link and two nested lists, the booked months and the players taking part. Every value is kept as
 * the server's string, so dates, times and amounts are neither parsed nor checked here. Booking
 * and both nested types implement Serializable so the whole object graph can be written when a
 * booking travels in a Bundle.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One facility booking. Serializable, as screens pass it in a Bundle under "booking".
 */
public class Booking implements Serializable {

    @SerializedName("facility_photo")
    @Expose
    private String facilityPhoto;

    @SerializedName("facility_name")
    @Expose
    private String facilityName;

    @SerializedName("booked_date")
    @Expose
    private String bookedDate;

    @SerializedName("booking_expire_date")
    @Expose
    private String bookingExpireDate;

    @SerializedName("receive_amount")
    @Expose
    private String receiveAmount;

    /**
     * The person count is text as well and is not tied to the size of the player list.
     */
    @SerializedName("no_of_person")
    @Expose
    private String noOfPerson;

    /**
     * Gson fills a List field with an ArrayList, which is itself Serializable, so the list does
     * not break serialization of the booking.
     */
    @SerializedName("booked_month")
    @Expose
    private List<BookedMonth> bookedMonth;

    @SerializedName("booking_start_time")
    @Expose
    private String bookingStartTime;

    @SerializedName("booking_end_time")
    @Expose
    private String bookingEndTime;

    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * Kept as the raw string rather than a boolean, so callers compare its text instead of reading
     * a flag.
     */
    @SerializedName("is_paid_facility")
    @Expose
    private String isPaidFacility;

    @SerializedName("invoice_url")
    @Expose
    private String invoiceUrl;

    @SerializedName("booking_id")
    @Expose
    private String bookingId;

    @SerializedName("facility_id")
    @Expose
    private String facilityId;

    /**
     * Each Player must also be Serializable; a non-serializable element here would make writing
     * the booking throw NotSerializableException.
     */
    @SerializedName("player")
    @Expose
    private List<Player> player;

    public String getFacilityPhoto() {
        return facilityPhoto;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getBookedDate() {
        return bookedDate;
    }

    public String getBookingExpireDate() {
        return bookingExpireDate;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public String getNoOfPerson() {
        return noOfPerson;
    }

    public List<BookedMonth> getBookedMonth() {
        return bookedMonth;
    }

    public String getBookingStartTime() {
        return bookingStartTime;
    }

    public String getBookingEndTime() {
        return bookingEndTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getIsPaidFacility() {
        return isPaidFacility;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public List<Player> getPlayer() {
        return player;
    }

    /**
     * Uses the same JSON key booking_start_time as the outer booking, but reads it from each
     * element of booked_month, so the two values are separate.
     */
    public static class BookedMonth implements Serializable {

        @SerializedName("booking_start_time")
        @Expose
        private String bookingStartTime;

        public String getBookingStartTime() {
            return bookingStartTime;
        }
    }

    /**
     * A member taking part in a booking.
     */
    public static class Player implements Serializable {

        @SerializedName("player_name")
        @Expose
        private String playerName;

        @SerializedName("block_unit_name")
        @Expose
        private String blockUnitName;

        @SerializedName("player_mobile")
        @Expose
        private String playerMobile;

        @SerializedName("user_profile")
        @Expose
        private String userProfile;

        /**
         * Uses the same user_id key as the booking, yet is read from the player's own object.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;

        public String getPlayerName() {
            return playerName;
        }

        public String getBlockUnitName() {
            return blockUnitName;
        }

        public String getPlayerMobile() {
            return playerMobile;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public String getUserId() {
            return userId;
        }
    }
}
