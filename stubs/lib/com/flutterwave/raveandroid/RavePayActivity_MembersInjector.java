// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid;

import com.flutterwave.raveandroid.rave_cache.SharedPrefsRepo;
import com.flutterwave.raveandroid.rave_logger.EventLogger;

public class RavePayActivity_MembersInjector {
    public static void injectEventLogger(RavePayActivity instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }
    public static void injectSharedManager(RavePayActivity instance, SharedPrefsRepo sharedManager) {
        instance.sharedManager = sharedManager;
    }
}
