// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferContract;

public class BankTransferModule_ProvidesContractFactory {
    public static BankTransferContract.BankTransferInteractor proxyProvidesContract(BankTransferModule module) {
        return module.providesContract();
    }
}
