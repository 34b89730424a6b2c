// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountContract;

public class SaBankModule {
    private final SaBankAccountContract.Interactor interactor;
    public SaBankModule(SaBankAccountContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public SaBankAccountContract.Interactor providesContract() {
        return interactor;
    }
}
