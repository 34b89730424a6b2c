// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferContract;

public class BankTransferModule {
    private final BankTransferContract.BankTransferInteractor interactor;
    public BankTransferModule(BankTransferContract.BankTransferInteractor interactor) {
        this.interactor = interactor;
    }
    public BankTransferContract.BankTransferInteractor providesContract() {
        return interactor;
    }
}
