/*
 * Callbacks that a bank-account payment flow uses to report errors, authentication pages, progress
 * and success.
 */
package com.flutterwave.raveandroid.rave_presentation.sabankaccount;

import androidx.annotation.Nullable;

public interface SaBankAccountPaymentCallback {
    /**
     * flwRef may be null when no reference is available.
     */
    void onError(String message, @Nullable String flwRef);

    void showAuthenticationWebPage(String url);

    void showProgressIndicator(boolean active);

    void onSuccessful(String flwRef);

}
