// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.banktransfer;

import com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferContract;

public class BankTransferPresenter_Factory {
    public static BankTransferPresenter newBankTransferPresenter(BankTransferContract.BankTransferInteractor mInteractor) {
        return new BankTransferPresenter(mInteractor);
    }
}
