// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.francmobilemoney;

import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyContract;

public class FrancophoneModule {
    private final FrancMobileMoneyContract.Interactor interactor;
    public FrancophoneModule(FrancMobileMoneyContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public FrancMobileMoneyContract.Interactor providesContract() {
        return interactor;
    }
}
