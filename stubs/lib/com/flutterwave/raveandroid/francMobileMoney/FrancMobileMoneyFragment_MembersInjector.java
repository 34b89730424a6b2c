// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.francMobileMoney;

public class FrancMobileMoneyFragment_MembersInjector {
    public static void injectPresenter(FrancMobileMoneyFragment instance, FrancMobileMoneyPresenter presenter) {
        instance.presenter = presenter;
    }
}
