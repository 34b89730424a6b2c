// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.ussd;

import com.flutterwave.raveandroid.rave_presentation.ussd.UssdContract;

public class UssdModule {
    private final UssdContract.Interactor interactor;
    public UssdModule(UssdContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public UssdContract.Interactor providesContract() {
        return interactor;
    }
}
