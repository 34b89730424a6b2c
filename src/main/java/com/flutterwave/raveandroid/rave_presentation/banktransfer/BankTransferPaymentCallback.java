package com.flutterwave.raveandroid.rave_presentation.banktransfer;

import androidx.annotation.Nullable;

/**
 * Contract for communicating with the clients of the bank transfer payment manager.
 */
public interface BankTransferPaymentCallback {

    /**
     * Receive success details from the Bank Transfer sdk on successful charge
     *
     * @param message Message describing the payment
     */
    void onSuccessful(String message);

    /**
     * Receive error details from the Bank Transfer sdk on charge error
     *
     * @param errorMessage Message describing the error
     * @param flwRef Flutterwave reference of the transaction
     */
    void onError(String errorMessage, @Nullable String flwRef);

    /**
     * Show loading or progress indicator. To be used while doing requests.
     *
     * @param active true if progress indicator should be shown false otherwise
     */
    void showProgressIndicator(boolean active);

    /**
     * This method is called when the app receives the bank account details from Flutterwave.
     *
     * @param accountNumber Account number the user needs to transfer to
     * @param bankName Name of the bank
     * @param accountExpiration Date the account becomes invalid
     * @param transferNote Transfer expiration message that indicates how user can complete transaction
     */
    void onTransferDetailsReceived(String accountNumber, String bankName,  String accountExpiration, String transferNote);

    /**
     * This method is called when the polling time has elapsed and no transaction has been detected.
     *
     * @param txRef The transaction reference
     */
    void onPollingTimeout(String txRef);
}
