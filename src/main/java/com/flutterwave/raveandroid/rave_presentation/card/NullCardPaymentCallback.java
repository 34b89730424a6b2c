/*
 * Implements CardPaymentCallback with methods that ignore every argument and do nothing. Callers
 * can pass it wherever a callback is required but no event needs handling.
 */
package com.flutterwave.raveandroid.rave_presentation.card;

import androidx.annotation.Nullable;

public class NullCardPaymentCallback implements CardPaymentCallback {

    @Override
    public void showProgressIndicator(boolean active) {
        // do nothing
    }

    @Override
    public void showAuthenticationWebPage(String authUrl) {
        // do nothing

    }

    @Override
    public void collectCardPin() {
        // do nothing

    }

    @Override
    public void collectAddress() {
        // do nothing

    }

    @Override
    public void collectOtp(String message) {
        // do nothing

    }

    /**
     * Errors are dropped silently here, including the optional payload, so nothing outside
     * observes a failure.
     */
    @Override
    public void onError(String message, @Nullable String payload) {
        // do nothing

    }

    @Override
    public void onSuccessful(String flwRef) {
        // do nothing

    }
}
