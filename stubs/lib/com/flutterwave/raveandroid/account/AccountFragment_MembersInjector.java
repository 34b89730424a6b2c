// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.account;

public class AccountFragment_MembersInjector {
    public static void injectPresenter(AccountFragment instance, AccountUiPresenter presenter) {
        instance.presenter = presenter;
    }
}
