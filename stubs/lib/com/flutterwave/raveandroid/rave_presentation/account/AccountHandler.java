// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.account;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJsonConverter;
import com.flutterwave.raveandroid.rave_presentation.data.validators.TransactionStatusChecker;
import com.flutterwave.raveandroid.rave_presentation.data.validators.UrlValidator;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

/**
 * Only fields exist here, and all but the interactor stay null; the library's handler also charges
 * bank accounts.
 */
public class AccountHandler {
    public EventLogger eventLogger;
    public AccountContract.Interactor mInteractor;
    public RemoteRepository networkRequest;
    public PayloadEncryptor payloadEncryptor;
    public PayloadToJsonConverter payloadToJsonConverter;
    public TransactionStatusChecker transactionStatusChecker;
    public UrlValidator urlValidator;
    public AccountHandler(AccountContract.Interactor mInteractor) {
        this.mInteractor = mInteractor;
    }
}
