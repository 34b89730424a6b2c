// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.card;

import com.flutterwave.raveandroid.rave_core.models.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJsonConverter;
import com.flutterwave.raveandroid.rave_presentation.data.validators.CardNoValidator;
import com.flutterwave.raveandroid.rave_presentation.data.validators.TransactionStatusChecker;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import com.google.gson.Gson;

/**
 * Only fields exist here, and all but the interactor stay null; the library's handler also charges
 * cards.
 */
public class CardPaymentHandler {
    public CardInteractor cardInteractor;
    public CardNoValidator cardNoValidator;
    public DeviceIdGetter deviceIdGetter;
    public EventLogger eventLogger;
    public Gson gson;
    public CardContract.CardInteractor mInteractor;
    public RemoteRepository networkRequest;
    public PayloadEncryptor payloadEncryptor;
    public PayloadToJsonConverter payloadToJsonConverter;
    public TransactionStatusChecker transactionStatusChecker;
    public CardPaymentHandler(CardContract.CardInteractor mInteractor) {
        this.mInteractor = mInteractor;
    }
}
