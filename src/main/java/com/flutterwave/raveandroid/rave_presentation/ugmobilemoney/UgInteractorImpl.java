/*
 * Routes interactor events to two listeners. Progress, web page, error and success events go to a
 * UgandaMobileMoneyPaymentCallback, and fee results go to a FeeCheckListener. A null callback or
 * listener is replaced with a no-op version, so every forwarding method can call it without
 * checking. On a failed payment, the reference is parsed out of a JSON body and kept in the public
 * flwRef field.
 */
package com.flutterwave.raveandroid.rave_presentation.ugmobilemoney;

import com.flutterwave.raveandroid.rave_java_commons.Payload;
import com.flutterwave.raveandroid.rave_presentation.FeeCheckListener;
import com.flutterwave.raveandroid.rave_presentation.NullFeeCheckListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

class UgInteractorImpl implements UgMobileMoneyContract.Interactor {

    public UgandaMobileMoneyPaymentCallback callback;
    public FeeCheckListener feeCheckListener;
    public String flwRef;

    public UgInteractorImpl(UgandaMobileMoneyPaymentCallback callback) {
        // The callback is fixed at construction and has no setter, unlike feeCheckListener.
        this.callback = (callback != null) ? callback : new NullUgMobileMoneyPaymentCallback();
        this.feeCheckListener = new NullFeeCheckListener();
    }

    @Override
    public void showProgressIndicator(boolean active) {
        callback.showProgressIndicator(active);
    }

    @Override
    public void onPaymentError(String message) {
        callback.onError(message, null);
    }

    @Override
    public void showWebPage(String authUrl) {
        callback.showAuthenticationWebPage(authUrl);
    }

    /**
     * Polling uses the same progress indicator as ordinary progress, so the callback cannot tell
     * the two apart.
     */
    @Override
    public void showPollingIndicator(boolean active) {
        // todo Is this method needed
        callback.showProgressIndicator(active);
    }

    /**
     * The second argument is treated as a JSON body, not a bare reference. For example,
     * {"data":{"flwref":"R1"}} sets flwRef to "R1". If the body is null, not JSON, or lacks data
     * or flwref, the parse throws, the exception is only printed, and flwRef keeps its previous
     * value (null on first use). The incoming message is ignored, and the callback always gets
     * "Transaction Failed".
     */
    @Override
    public void onPaymentFailed(String message, String flwRef) {
        try {
            Type type = new TypeToken<JsonObject>() {
            }.getType();
            Gson gson = new Gson();
            JsonObject json = gson.fromJson(flwRef, type);

            JsonObject data = json.getAsJsonObject("data");
            this.flwRef = data.get("flwref").getAsString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        callback.onError("Transaction Failed", this.flwRef);

    }

    /**
     * Only flwRef reaches the callback; the message and the raw response are dropped.
     */
    @Override
    public void onPaymentSuccessful(String message, String flwRef, String response) {
        callback.onSuccessful(flwRef);

    }

    /**
     * The payload is not passed on; the listener sees only the fee and the message.
     */
    @Override
    public void onTransactionFeeRetrieved(String transactionFee, Payload payload, String message) {
        feeCheckListener.onTransactionFeeFetched(transactionFee, message);
    }

    @Override
    public void showFetchFeeFailed(String message) {
        feeCheckListener.onFetchFeeError(message);
    }

    public void setFeeCheckListener(FeeCheckListener feeCheckListener) {
        this.feeCheckListener = (feeCheckListener != null) ? feeCheckListener : new NullFeeCheckListener();
    }
}
