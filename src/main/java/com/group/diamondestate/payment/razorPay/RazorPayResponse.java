/*
 * Gson model of the error object returned by a failed Razorpay order call, read through
 * getError().getDescription().
 */
package com.group.diamondestate.payment.razorPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed Razorpay order call.
 */
public class RazorPayResponse {

    @SerializedName("error")
    @Expose
    private RazorPayError error;

    public RazorPayError getError() {
        return error;
    }

    /**
     * Either level may come back null when the body lacks that key.
     */
    public static class RazorPayError {

        @SerializedName("description")
        @Expose
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
