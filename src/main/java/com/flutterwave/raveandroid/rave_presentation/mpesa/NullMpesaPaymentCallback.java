/*
 * Implements all three MpesaPaymentCallback methods with empty bodies, so success, error and
 * progress events sent to it are discarded.
 */
package com.flutterwave.raveandroid.rave_presentation.mpesa;

import androidx.annotation.Nullable;

public class NullMpesaPaymentCallback implements MpesaPaymentCallback {
    @Override
    public void onSuccessful(String response) { }

    @Override
    public void onError(String data, @Nullable String error) { }

    @Override
    public void showProgressIndicator(boolean active){ }

}
