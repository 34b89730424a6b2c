// Stand-in for the PayUmoney SDK (plug-n-play / payumoney-sdk), which no registry serves: a plain payment stand-in.
package com.payumoney.sdkui.ui.utils;

import android.util.Log;

public class PPLogger {
    private static final PPLogger INSTANCE = new PPLogger();

    public static PPLogger getInstance() {
        return INSTANCE;
    }

    public void e(String tag, Exception e) {
        Log.e(tag, String.valueOf(e));
    }
}
