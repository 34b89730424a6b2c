// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyContract;

public class UgandaModule {
    private final UgMobileMoneyContract.Interactor interactor;
    public UgandaModule(UgMobileMoneyContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public UgMobileMoneyContract.Interactor providesContract() {
        return interactor;
    }
}
