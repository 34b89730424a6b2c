/* Stand-in for the Payment of Razorpay's server-side Java library (razorpay-java): a payment's JSON. */
package com.razorpay;

import org.json.JSONObject;

public class Payment {

    private final JSONObject json;

    Payment(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }
}
