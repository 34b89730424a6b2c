/*
 * Implements every payment callback method with an empty body, so a caller holding this object can
 * report success, errors, progress or an authentication page and nothing happens.
 */
package com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney;

import androidx.annotation.Nullable;

public class NullRwfMobileMoneyPaymentCallback implements RwfMobileMoneyPaymentCallback{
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
