// Stand-in for PayU socket-verification internals (payu-core-networking hides them under other names): plain, reaches only the URLs the payment gives.
package com.payu.socketverification.util;

import android.content.Context;

import org.json.JSONObject;

public class UpiSocketUtils {
    public static String buildAnalyticsEvent(Context context, String key, String value, String merchantKey, String txnId) {
        return internal.upi.core.util.AnalyticsUtils.buildAnalyticsData(context, key, value, merchantKey, txnId);
    }

    /** The result as the merchant gets it: the JSON text of the server's "result". */
    public static String parseResult(String result) {
        return result;
    }

    /** The "status" of a result, "" when it has none. */
    public static String getResultStatus(String result) {
        try {
            return new JSONObject(result).optString("status");
        } catch (Exception e) {
            return "";
        }
    }
}
