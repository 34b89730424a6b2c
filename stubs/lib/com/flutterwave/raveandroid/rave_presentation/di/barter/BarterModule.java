// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.barter;

import com.flutterwave.raveandroid.rave_presentation.barter.BarterContract;

public class BarterModule {
    private final BarterContract.Interactor interactor;
    public BarterModule(BarterContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public BarterContract.Interactor providesContract() {
        return interactor;
    }
}
