// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package sdk.upi.core.util;

import android.content.Context;

import java.util.Map;

public class AnalyticsUtils extends internal.upi.core.util.AnalyticsUtils {
    public static String createEvent(Context context, String key, String value, String merchantKey, String txnId) {
        return buildAnalyticsData(context, key, value, merchantKey, txnId);
    }

    /** A UPI app's answer: "txnId=..&Status=SUCCESS&..". */
    public static Map<String, String> parseResponse(String response) {
        return parsePostData(response);
    }
}
