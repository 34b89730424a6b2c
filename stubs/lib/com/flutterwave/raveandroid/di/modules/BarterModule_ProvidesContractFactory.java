// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.barter.BarterContract;

public class BarterModule_ProvidesContractFactory {
    public static BarterContract.Interactor proxyProvidesContract(BarterModule module) {
        return module.providesContract();
    }
}
