// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.sabankaccount;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.validators.TransactionStatusChecker;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

public class SaBankAccountHandler {
    public EventLogger eventLogger;
    public Interactor interactor;
    public SaBankAccountContract.Interactor mInteractor;
    public RemoteRepository networkRequest;
    public PayloadEncryptor payloadEncryptor;
    public TransactionStatusChecker transactionStatusChecker;
    /**
     * Sets only mInteractor; other fields stay null, where the library has Dagger inject them.
     */
    public SaBankAccountHandler(SaBankAccountContract.Interactor mInteractor) {
        this.mInteractor = mInteractor;
    }
}
