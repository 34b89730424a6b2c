// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.account;

import com.flutterwave.raveandroid.rave_presentation.account.AccountContract;

public class AccountUiPresenter_Factory {
    public static AccountUiPresenter newAccountUiPresenter(AccountContract.Interactor mInteractor) {
        return new AccountUiPresenter(mInteractor);
    }
}
