// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.ghmobilemoney;

import com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyContract;

public class GhMobileMoneyModule_ProvidesContractFactory {
    public static GhMobileMoneyContract.Interactor providesContract(GhMobileMoneyModule module) {
        return module.providesContract();
    }
}
