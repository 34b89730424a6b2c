/*
 * Callbacks through which a mobile money payment reports progress, authentication pages, errors
 * and success.
 */
package com.flutterwave.raveandroid.rave_presentation.ugmobilemoney;

import androidx.annotation.Nullable;

public interface UgandaMobileMoneyPaymentCallback {
    void showProgressIndicator(boolean active);

    /**
     * flwRef may be null, for example when UgInteractorImpl could not parse a reference.
     */
    void onError(String message, @Nullable String flwRef);

    void showAuthenticationWebPage(String authUrl);

    void onSuccessful(String flwRef);

}
