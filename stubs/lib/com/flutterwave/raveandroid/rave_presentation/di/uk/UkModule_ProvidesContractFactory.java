// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.uk;

import com.flutterwave.raveandroid.rave_presentation.uk.UkContract;

public class UkModule_ProvidesContractFactory {
    public static UkContract.Interactor providesContract(UkModule module) {
        return module.providesContract();
    }
}
