// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.account.AccountContract;

public class AccountModule_ProvidesContractFactory {
    public static AccountContract.Interactor proxyProvidesContract(AccountModule module) {
        return module.providesContract();
    }
}
