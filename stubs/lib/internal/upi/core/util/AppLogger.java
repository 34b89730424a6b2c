// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package internal.upi.core.util;

import android.util.Log;

public class AppLogger {
    public static void log(String message) {
        Log.d("PAYU", message);
    }
}
