/*
 * Implements every UkBankPaymentCallback method as a no-op, so it can stand in wherever a callback
 * is required while progress, success, transfer details and errors are simply ignored.
 */
package com.flutterwave.raveandroid.rave_presentation.uk;

import androidx.annotation.Nullable;

public class NullUkCallback implements UkBankPaymentCallback {
    @Override
    public void showProgressIndicator(boolean active) {
        // do nothing
    }

    @Override
    public void onSuccessful(String flwRef) {
        // do nothing
    }

    @Override
    public void showTransactionDetails(String bankName, String accountNumber,
                                       String accountSortCode, String amountSent, String note) {
        // do nothing
    }

    @Override
    public void onError(String message, @Nullable String flwRef) {
        // do nothing
    }

}
