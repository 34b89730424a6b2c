package com.flutterwave.raveandroid.rave_presentation.mpesa;

import androidx.annotation.Nullable;

/**
 * Unlike the Ghana mobile money callback, this one has no authentication page step.
 */
public interface MpesaPaymentCallback {
    /**
     * This callback is triggered when the transaction is successful
     *
     * @param response JSON string of the API response
     */
    void onSuccessful(String response);

    /**
     * This callback is triggered when the transaction fails
     *
     * @param data JSON string of the API response
     * @param error Description of why the transaction errored out
     */
    void onError(String data, @Nullable String error);

    /**
     * active is true to show progress and false to hide it.
     */
    void showProgressIndicator(boolean active);
}
