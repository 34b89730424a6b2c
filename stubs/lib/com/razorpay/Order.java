/* Stand-in for the Order of Razorpay's server-side Java library (razorpay-java): an order's JSON. */
package com.razorpay;

import org.json.JSONObject;

public class Order {

    private final JSONObject json;

    Order(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
