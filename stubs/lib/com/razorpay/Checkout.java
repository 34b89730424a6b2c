/*
 * Stand-in for the Checkout of Razorpay's Android checkout library. Nothing is opened and no gateway
 * is reached: open() answers the activity's PaymentResultListener at once, unpaid (an error) unless a
 * test has set answerPaid, when it answers success with a payment id.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class Checkout {

    public static final int PAYMENT_CANCELED = 0;

    // Test switch: off by default, so checkout answers unpaid; a test sets it to have it answer paid.
    public static boolean answerPaid;

    private static int nextPayment = 1;

    private String keyId;

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
    }

    public void open(Activity activity, JSONObject options) {
        PaymentResultListener listener = (PaymentResultListener) activity;
        if (answerPaid && keyId != null) {
            listener.onPaymentSuccess("pay_" + nextPayment++);
            return;
        }
        JSONObject error = new JSONObject();
        try {
            error.put("error", new JSONObject().put("code", "BAD_REQUEST_ERROR")
                    .put("description", "Payment not completed"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onPaymentError(PAYMENT_CANCELED, error.toString());
    }
}
