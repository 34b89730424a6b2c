// Stand-in for PayU socket-verification internals (payu-core-networking hides them under other names): plain, reaches only the URLs the payment gives.
package com.payu.socketverification.util;

import android.util.Log;

public class SocketLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
