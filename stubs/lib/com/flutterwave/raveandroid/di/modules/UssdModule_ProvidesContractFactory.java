// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.ussd.UssdContract;

public class UssdModule_ProvidesContractFactory {
    public static UssdContract.Interactor proxyProvidesContract(UssdModule module) {
        return module.providesContract();
    }
}
