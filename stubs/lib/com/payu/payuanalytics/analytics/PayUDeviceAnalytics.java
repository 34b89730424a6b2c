// Stand-in for PayU analytics at the package the UPI SDK pieces import (the served payuanalytics 1.2.0 has it elsewhere): plain, logs nothing anywhere.
package com.payu.payuanalytics.analytics;

import android.content.Context;

public class PayUDeviceAnalytics {
    public PayUDeviceAnalytics(Context context, String cacheName) {
    }

    public void log(String event) {
    }
}
