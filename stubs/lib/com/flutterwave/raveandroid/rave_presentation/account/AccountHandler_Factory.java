// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.account;

public class AccountHandler_Factory {
    public static AccountHandler newInstance(AccountContract.Interactor mInteractor) {
        return new AccountHandler(mInteractor);
    }
}
