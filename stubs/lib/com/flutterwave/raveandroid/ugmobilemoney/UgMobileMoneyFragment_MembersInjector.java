// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ugmobilemoney;

public class UgMobileMoneyFragment_MembersInjector {
    public static void injectPresenter(UgMobileMoneyFragment instance, UgMobileMoneyPresenter presenter) {
        instance.presenter = presenter;
    }
}
