/*
 * Implements every UssdPaymentCallback method as a no-op, so code that needs a callback can run
 * while progress, success, USSD details, polling timeouts and errors are ignored.
 */
package com.flutterwave.raveandroid.rave_presentation.ussd;

import androidx.annotation.Nullable;

public class NullUssdCallback implements UssdPaymentCallback {
    @Override
    public void showProgressIndicator(boolean active) {
        // do nothing
    }

    @Override
    public void onSuccessful(String flwRef) {
        // do nothing
    }

    @Override
    public void onUssdDetailsReceived(String html, String shortCode) {
        // do nothing
    }

    @Override
    public void onPollingTimeout(String flwRef) {
        // do nothing
    }

    @Override
    public void onError(String message, @Nullable String flwRef) {
        // do nothing
    }

}
