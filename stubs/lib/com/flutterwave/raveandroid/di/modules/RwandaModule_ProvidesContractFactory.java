// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyContract;

public class RwandaModule_ProvidesContractFactory {
    public static RwfMobileMoneyContract.Interactor proxyProvidesContract(RwandaModule module) {
        return module.providesContract();
    }
}
