// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyContract;

public class FrancModule {
    private final FrancMobileMoneyContract.Interactor interactor;
    public FrancModule(FrancMobileMoneyContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public FrancMobileMoneyContract.Interactor providesContract() {
        return interactor;
    }
}
