// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.ugmomo;

import com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyContract;

public class UgModule_ProvidesContractFactory {
    public static UgMobileMoneyContract.Interactor providesContract(UgModule module) {
        return module.providesContract();
    }
}
