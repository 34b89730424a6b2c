// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.ach.AchContract;

public class AchModule_ProvidesContractFactory {
    public static AchContract.Interactor proxyProvidesContract(AchModule module) {
        return module.providesContract();
    }
}
