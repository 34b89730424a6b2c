// Stand-in for the PayUmoney SDK (plug-n-play / payumoney-sdk), which no registry serves: a plain payment stand-in.
package com.payumoney.core.analytics;

import android.content.Context;

import java.util.HashMap;

/** Analytics: sends nothing. */
public class LogAnalytics {
    public static void logEvent(Context context, String event, HashMap<String, Object> params, String target) {
    }
}
