// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.ghmobilemoney;

import com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyContract;

public class GhMobileMoneyModule {
    private final GhMobileMoneyContract.Interactor interactor;
    public GhMobileMoneyModule(GhMobileMoneyContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public GhMobileMoneyContract.Interactor providesContract() {
        return interactor;
    }
}
