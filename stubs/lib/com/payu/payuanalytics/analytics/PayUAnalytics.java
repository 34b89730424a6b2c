// Stand-in for PayU analytics at the package the UPI SDK pieces import (the served payuanalytics 1.2.0 has it elsewhere): plain, logs nothing anywhere.
package com.payu.payuanalytics.analytics;

import android.content.Context;

public class PayUAnalytics {
    private static final PayUAnalytics INSTANCE = new PayUAnalytics();

    public static PayUAnalytics getInstance(Context context, String cacheName) {
        return INSTANCE;
    }

    public void log(String event) {
    }
}
