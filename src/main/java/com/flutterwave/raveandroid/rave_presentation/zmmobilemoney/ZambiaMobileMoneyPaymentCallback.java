/*
 * Receives a Zambia mobile money payment's authentication page URL, progress changes, success, or
 * an error with a possibly null message.
 */
package com.flutterwave.raveandroid.rave_presentation.zmmobilemoney;

import androidx.annotation.Nullable;

public interface ZambiaMobileMoneyPaymentCallback {
    void showAuthenticationWebPage(String url);

    void showProgressIndicator(boolean active);

    void onError(String flwRef, @Nullable String message);

    void onSuccessful(String flwRef);
}
