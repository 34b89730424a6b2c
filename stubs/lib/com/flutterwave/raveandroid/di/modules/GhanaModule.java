// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyContract;

public class GhanaModule {
    private final GhMobileMoneyContract.Interactor interactor;
    public GhanaModule(GhMobileMoneyContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public GhMobileMoneyContract.Interactor providesContract() {
        return interactor;
    }
}
