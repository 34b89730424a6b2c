// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.uk.UkContract;

public class UkModule_ProvidesContractFactory {
    public static UkContract.Interactor proxyProvidesContract(UkModule module) {
        return module.providesContract();
    }
}
