// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.ach;

import com.flutterwave.raveandroid.rave_presentation.ach.AchContract;

public class AchModule {
    private final AchContract.Interactor interactor;
    public AchModule(AchContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public AchContract.Interactor providesContract() {
        return interactor;
    }
}
