// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.sabank;

import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountContract;

public class SaBankModule_ProvidesContractFactory {
    public static SaBankAccountContract.Interactor providesContract(SaBankModule module) {
        return module.providesContract();
    }
}
