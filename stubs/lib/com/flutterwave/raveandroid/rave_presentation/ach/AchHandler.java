// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.ach;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJsonConverter;
import com.flutterwave.raveandroid.rave_presentation.data.validators.TransactionStatusChecker;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

/**
 * Only fields exist in this stub; the library's handler also runs ACH charges.
 */
public class AchHandler {
    public EventLogger eventLogger;
    public AchContract.Interactor mInteractor;
    public RemoteRepository networkRequest;
    public PayloadEncryptor payloadEncryptor;
    public PayloadToJsonConverter payloadToJsonConverter;
    public TransactionStatusChecker transactionStatusChecker;
    public AchHandler(AchContract.Interactor mInteractor) {
        this.mInteractor = mInteractor;
    }
}
