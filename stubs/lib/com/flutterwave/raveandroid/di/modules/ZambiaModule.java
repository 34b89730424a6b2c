// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyContract;

public class ZambiaModule {
    private final ZmMobileMoneyContract.Interactor interactor;
    public ZambiaModule(ZmMobileMoneyContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public ZmMobileMoneyContract.Interactor providesContract() {
        return interactor;
    }
}
