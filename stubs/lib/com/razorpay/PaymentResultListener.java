/* Stand-in for the PaymentResultListener of Razorpay's Android checkout library: how Checkout answers the paying activity. */
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String response);
}
