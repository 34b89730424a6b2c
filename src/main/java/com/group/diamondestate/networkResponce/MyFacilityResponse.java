/*
 * Parses the user's facility bookings as a list of Booking entries, null when the "booking" key is
 * absent.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyFacilityResponse extends CommonResponse {

    @SerializedName("booking")
    @Expose
    private List<Booking> booking = null;

    public List<Booking> getBooking() {
        return booking;
    }
}
