// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.barter;

public class BarterFragment_MembersInjector {
    public static void injectPresenter(BarterFragment instance, BarterPresenter presenter) {
        instance.presenter = presenter;
    }
}
