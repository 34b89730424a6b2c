// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.zm;

import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyContract;

public class ZmModule {
    private final ZmMobileMoneyContract.Interactor interactor;
    public ZmModule(ZmMobileMoneyContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public ZmMobileMoneyContract.Interactor providesContract() {
        return interactor;
    }
}
