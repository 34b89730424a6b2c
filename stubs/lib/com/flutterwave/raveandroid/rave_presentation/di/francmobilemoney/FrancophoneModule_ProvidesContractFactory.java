// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.francmobilemoney;

import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyContract;

public class FrancophoneModule_ProvidesContractFactory {
    public static FrancMobileMoneyContract.Interactor providesContract(FrancophoneModule module) {
        return module.providesContract();
    }
}
