// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.barter;

import com.flutterwave.raveandroid.rave_presentation.barter.BarterContract;

public class BarterModule_ProvidesContractFactory {
    public static BarterContract.Interactor providesContract(BarterModule module) {
        return module.providesContract();
    }
}
