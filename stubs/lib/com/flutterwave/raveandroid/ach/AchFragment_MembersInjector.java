// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ach;

public class AchFragment_MembersInjector {
    public static void injectPresenter(AchFragment instance, AchPresenter presenter) {
        instance.presenter = presenter;
    }
}
