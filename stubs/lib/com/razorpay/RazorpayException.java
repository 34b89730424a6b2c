/* Stand-in for the RazorpayException of Razorpay's server-side Java library (razorpay-java). */
package com.razorpay;

public class RazorpayException extends Exception {

    public RazorpayException(String message) {
        super(message);
    }
}
