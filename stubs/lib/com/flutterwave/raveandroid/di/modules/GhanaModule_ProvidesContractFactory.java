// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyContract;

public class GhanaModule_ProvidesContractFactory {
    public static GhMobileMoneyContract.Interactor proxyProvidesContract(GhanaModule module) {
        return module.providesContract();
    }
}
