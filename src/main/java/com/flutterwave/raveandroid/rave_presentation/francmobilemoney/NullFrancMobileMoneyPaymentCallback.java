/*
 * No-op FrancophoneMobileMoneyPaymentCallback: all three methods ignore their arguments, so it can
 * be passed wherever a callback is required but success, errors and progress changes should be
 * discarded.
 */
package com.flutterwave.raveandroid.rave_presentation.francmobilemoney;

import androidx.annotation.Nullable;

public class NullFrancMobileMoneyPaymentCallback implements FrancophoneMobileMoneyPaymentCallback {

    @Override
    public void onSuccessful(String flwRef) {
    }

    @Override
    public void onError(String message, @Nullable String flwRef) {
    }

    @Override
    public void showProgressIndicator(boolean active) {
    }
}
