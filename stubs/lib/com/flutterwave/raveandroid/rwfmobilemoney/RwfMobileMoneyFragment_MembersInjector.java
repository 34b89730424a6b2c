// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rwfmobilemoney;

public class RwfMobileMoneyFragment_MembersInjector {
    public static void injectPresenter(RwfMobileMoneyFragment instance, RwfMobileMoneyPresenter presenter) {
        instance.presenter = presenter;
    }
}
