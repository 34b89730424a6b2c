// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.banktransfer;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJson;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

/**
 * Only fields exist in this stub; the library's handler also starts bank transfer payments.
 */
public class BankTransferHandler {
    public BankTransferInteractor bankTransferInteractor;
    public EventLogger eventLogger;
    public BankTransferContract.BankTransferInteractor mInteractor;
    public RemoteRepository networkRequest;
    public PayloadEncryptor payloadEncryptor;
    public PayloadToJson payloadToJson;
    public BankTransferHandler(BankTransferContract.BankTransferInteractor mInteractor) {
        this.mInteractor = mInteractor;
    }
}
