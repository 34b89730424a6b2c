// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ghmobilemoney;

public class GhMobileMoneyFragment_MembersInjector {
    public static void injectPresenter(GhMobileMoneyFragment instance, GhMobileMoneyPresenter presenter) {
        instance.presenter = presenter;
    }
}
