// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.zmmobilemoney;

public class ZmMobileMoneyFragment_MembersInjector {
    public static void injectPresenter(ZmMobileMoneyFragment instance, ZmMobileMoneyPresenter presenter) {
        instance.presenter = presenter;
    }
}
