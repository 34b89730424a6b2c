/*
 * Receives a USSD payment's code to dial, a polling timeout, progress changes, success, or an
 * error whose reference may be null.
 */
package com.flutterwave.raveandroid.rave_presentation.ussd;

import androidx.annotation.Nullable;

public interface UssdPaymentCallback {
    void onUssdDetailsReceived(String ussdCode, String message);

    void onPollingTimeout(String message);

    void showProgressIndicator(boolean active);

    void onError(String message, @Nullable String flwRef);

    void onSuccessful(String flwRef);
}
