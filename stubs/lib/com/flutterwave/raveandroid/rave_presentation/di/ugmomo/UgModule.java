// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.ugmomo;

import com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyContract;

public class UgModule {
    private final UgMobileMoneyContract.Interactor interactor;
    public UgModule(UgMobileMoneyContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public UgMobileMoneyContract.Interactor providesContract() {
        return interactor;
    }
}
