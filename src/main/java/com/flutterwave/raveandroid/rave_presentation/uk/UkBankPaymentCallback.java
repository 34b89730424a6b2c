package com.flutterwave.raveandroid.rave_presentation.uk;

import androidx.annotation.Nullable;

/**
 * Reports progress, success, transfer details and errors from the UK bank payment flow.
 */
public interface UkBankPaymentCallback {

    /**
     * @param active determines if progress bar should be shown or dismissed
     *               value "true" equals progress bar should be shown
     *               false should hide the progress bar
     */
    void showProgressIndicator(boolean active);

    void onSuccessful(String flwRef);

    void showTransactionDetails(String bankName, String accountNumber,
                                String accountSortCode, String amountSent, String note);

    /**
     * flwRef may be null, so implementations must check it before use.
     */
    void onError(String message, @Nullable String flwRef);

}
