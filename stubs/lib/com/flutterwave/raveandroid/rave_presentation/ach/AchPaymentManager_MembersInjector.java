// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.ach;

public class AchPaymentManager_MembersInjector {
    public static void injectPaymentHandler(AchPaymentManager instance, AchHandler paymentHandler) {
        instance.paymentHandler = paymentHandler;
    }
}
