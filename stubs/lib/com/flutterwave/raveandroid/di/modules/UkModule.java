// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.uk.UkContract;

public class UkModule {
    private final UkContract.Interactor interactor;
    public UkModule(UkContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public UkContract.Interactor providesContract() {
        return interactor;
    }
}
