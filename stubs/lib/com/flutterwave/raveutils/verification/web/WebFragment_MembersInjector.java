// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveutils.verification.web;

import com.flutterwave.raveandroid.rave_logger.EventLogger;

public class WebFragment_MembersInjector {
    public static void injectLogger(WebFragment instance, EventLogger logger) {
        instance.logger = logger;
    }
    public static void injectPresenter(WebFragment instance, WebPresenter presenter) {
        instance.presenter = presenter;
    }
}
