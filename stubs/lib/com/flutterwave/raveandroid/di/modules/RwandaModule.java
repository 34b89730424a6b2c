// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyContract;

public class RwandaModule {
    private final RwfMobileMoneyContract.Interactor interactor;
    public RwandaModule(RwfMobileMoneyContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public RwfMobileMoneyContract.Interactor providesContract() {
        return interactor;
    }
}
