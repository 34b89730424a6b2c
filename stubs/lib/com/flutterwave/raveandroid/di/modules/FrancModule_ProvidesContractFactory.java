// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyContract;

public class FrancModule_ProvidesContractFactory {
    public static FrancMobileMoneyContract.Interactor proxyProvidesContract(FrancModule module) {
        return module.providesContract();
    }
}
