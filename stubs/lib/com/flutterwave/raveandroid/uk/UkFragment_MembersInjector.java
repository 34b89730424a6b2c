// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.uk;

public class UkFragment_MembersInjector {
    public static void injectPresenter(UkFragment instance, UkPresenter presenter) {
        instance.presenter = presenter;
    }
}
