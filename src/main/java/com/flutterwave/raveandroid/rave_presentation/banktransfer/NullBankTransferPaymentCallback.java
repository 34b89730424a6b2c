/*
 * Every method returns at once and ignores its arguments. Success, error, timeout and
 * transfer-detail events sent to it are dropped without any effect.
 */
package com.flutterwave.raveandroid.rave_presentation.banktransfer;

import androidx.annotation.Nullable;

/**
 * Implementation of BankTransferPaymentCallback with empty methods
 * Used to prevent NullPointer exception on callback
 */
public class NullBankTransferPaymentCallback implements BankTransferPaymentCallback {

    @Override
    public void onSuccessful(String flwRef) {

    }

    @Override
    public void onError(String flwRef, @Nullable String responseAsJSONString) {

    }

    @Override
    public void showProgressIndicator(boolean active) {

    }

    /**
     * No timeout notice reaches anyone here, so polling that expires leaves the caller with no
     * signal.
     */
    @Override
    public void onPollingTimeout(String txRef) {

    }

    @Override
    public void onTransferDetailsReceived(String accountNumber, String bankName, String accountExpiration, String transferNote) {

    }
}
