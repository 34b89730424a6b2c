// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.account;

import com.flutterwave.raveandroid.rave_presentation.account.AccountContract;

public class AccountModule {
    private final AccountContract.Interactor interactor;
    public AccountModule(AccountContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public AccountContract.Interactor providesContract() {
        return interactor;
    }
}
