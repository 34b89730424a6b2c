/*
 * Implements each SaBankAccountPaymentCallback method with an empty body, giving callers an object
 * that accepts success, error, progress and authentication-page events and ignores them.
 */
package com.flutterwave.raveandroid.rave_presentation.sabankaccount;

import androidx.annotation.Nullable;

public class NullSaBankPaymentCallback implements SaBankAccountPaymentCallback {
    @Override
    public void onSuccessful(String successMessage) {

    }

    @Override
    public void onError(String errorMessage, @Nullable String flwRef) {

    }

    @Override
    public void showProgressIndicator(boolean active) {

    }

    @Override
    public void showAuthenticationWebPage(String message) {

    }
}
