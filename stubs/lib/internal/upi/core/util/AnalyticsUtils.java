// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package internal.upi.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.payu.upisdk.PaymentOption;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AnalyticsUtils {
    public static void init(Activity activity) {
    }

    public static boolean isModuleAvailable(PaymentOption option) {
        return loadClass(option.getClassName()) != null;
    }

    /** Splits "k=v&k2=v2" (URL-encoded) into a map. */
    public static HashMap<String, String> parsePostData(String postData) {
        HashMap<String, String> map = new HashMap<>();
        for (String pair : postData == null ? new String[0] : postData.split("&")) {
            int i = pair.indexOf('=');
            try {
                if (i > 0) map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (Exception e) {
                map.put(pair.substring(0, i), pair.substring(i + 1));
            }
        }
        return map;
    }

    public String buildPostData(HashMap<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            try {
                builder.append(builder.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            } catch (Exception ignored) {
            }
        }
        return builder.toString();
    }

    public static boolean isAppInstalled(String packageName, Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** True when the app handles upi://pay links. */
    public static boolean isUpiEnabled(String packageName, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay?")).setPackage(packageName);
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(intent, 0)) {
            if (packageName.equals(info.activityInfo.packageName)) return true;
        }
        return false;
    }

    public static String getNetworkInfo(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    public static String buildAnalyticsData(Context context, String key, String value, String merchantKey, String txnId) {
        try {
            return new JSONObject().put("key", key).put("value", value).put("merchant_key", merchantKey).put("txnid", txnId)
                    .put("package_name", context.getPackageName()).toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static Class<?> loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }
}
