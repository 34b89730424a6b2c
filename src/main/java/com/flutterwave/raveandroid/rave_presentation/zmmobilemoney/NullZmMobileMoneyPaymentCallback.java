/*
 * Implements every Zambia mobile money callback as an empty method, so an instance can stand in
 * where a callback is required but no reaction is wanted.
 */
package com.flutterwave.raveandroid.rave_presentation.zmmobilemoney;

import androidx.annotation.Nullable;

public class NullZmMobileMoneyPaymentCallback implements ZambiaMobileMoneyPaymentCallback {

    @Override
    public void showAuthenticationWebPage(String url) {

    }

    @Override
    public void showProgressIndicator(boolean action) {

    }

    @Override
    public void onError(String flwRef, @Nullable String message) {

    }

    @Override
    public void onSuccessful(String flwRef) {

    }
}
