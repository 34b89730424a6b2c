package com.flutterwave.raveandroid.rave_presentation.ghmobilemoney;

import androidx.annotation.Nullable;

public interface GhanaMobileMoneyPaymentCallback {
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
     * Asks the host to show or hide progress. active is true to show it and false to hide it.
     */
    void showProgressIndicator(boolean active);

    /**
     * Asks the host to open url for authentication.
     */
    void showAuthenticationWebPage(String url);
}
