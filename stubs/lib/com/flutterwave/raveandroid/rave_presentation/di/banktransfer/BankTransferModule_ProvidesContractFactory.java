// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.banktransfer;

import com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferContract;

public class BankTransferModule_ProvidesContractFactory {
    public static BankTransferContract.BankTransferInteractor providesContract(BankTransferModule module) {
        return module.providesContract();
    }
}
