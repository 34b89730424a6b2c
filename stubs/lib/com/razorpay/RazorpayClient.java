/*
 * Stand-in for the RazorpayClient of Razorpay's server-side Java library (razorpay-java): the
 * payment screen creates orders and captures payments with it. Nothing here reaches a gateway:
 * orders are made locally, and a payment is never captured (it stays unpaid).
 */
package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

public class RazorpayClient {

    private static final AtomicInteger NEXT_ORDER = new AtomicInteger(1);

    public final Orders orders = new Orders();
    public final Payments payments = new Payments();

    public RazorpayClient(String keyId, String keySecret) throws RazorpayException {
        if (keyId == null || keySecret == null) throw new RazorpayException("Key id and secret are needed");
    }

    public static class Orders {
        public Order create(JSONObject request) throws RazorpayException {
            try {
                JSONObject order = new JSONObject(request.toString());
                order.put("id", "order_" + NEXT_ORDER.getAndIncrement());
                order.put("status", "created");
                return new Order(order);
            } catch (JSONException e) {
                throw new RazorpayException(e.getMessage());
            }
        }
    }

    public static class Payments {
        public Payment capture(String paymentId, JSONObject request) throws RazorpayException {
            throw new RazorpayException("Payment " + paymentId + " is not paid");
        }
    }
}
