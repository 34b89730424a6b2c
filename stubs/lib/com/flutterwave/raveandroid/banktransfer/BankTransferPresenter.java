// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.banktransfer;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferContract;
import com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferHandler;
import com.flutterwave.raveandroid.validators.AmountValidator;

public class BankTransferPresenter extends BankTransferHandler {
    public AmountValidator amountValidator;
    public DeviceIdGetter deviceIdGetter;
    public BankTransferPresenter(BankTransferContract.BankTransferInteractor mInteractor) {
        super(mInteractor);
    }
}
