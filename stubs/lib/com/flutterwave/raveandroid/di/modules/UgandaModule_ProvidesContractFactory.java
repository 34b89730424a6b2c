// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyContract;

public class UgandaModule_ProvidesContractFactory {
    public static UgMobileMoneyContract.Interactor proxyProvidesContract(UgandaModule module) {
        return module.providesContract();
    }
}
