package com.flutterwave.raveandroid.rave_presentation.barter;

import androidx.annotation.Nullable;

/**
 * Every method has an empty body, so this can stand in for a real callback and callers can invoke
 * any method without null checks.
 */
public  class NullBarterPaymentCallback implements BarterPaymentCallback {
    @Override
    public void onError(String errorMessage, @Nullable String code) {

    }

    @Override
    public void onSuccessful(String code) {

    }

    @Override
    public void showProgressIndicator(boolean display) {

    }

    @Override
    public void loadBarterCheckout(String url, String publicKey) {

    }
}
