/*
 * Implements each callback method as a no-op, so code holding a UgandaMobileMoneyPaymentCallback
 * can call it without null checks. UgInteractorImpl uses it in place of a null callback.
 */
package com.flutterwave.raveandroid.rave_presentation.ugmobilemoney;

import androidx.annotation.Nullable;

public class NullUgMobileMoneyPaymentCallback implements UgandaMobileMoneyPaymentCallback {

    @Override
    public void showProgressIndicator(boolean active) {
        //no action
    }

    @Override
    public void onError(String message, @Nullable String flwRef) {
        //no action
    }

    @Override
    public void showAuthenticationWebPage(String authUrl) {
        //no action
    }

    @Override
    public void onSuccessful(String flwRef) {
        //no action
    }
}
