/*
 * Declares four payment events: success, an error whose flwRef may be null, progress switched on
 * or off, and an authentication page message.
 */
package com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney;

import androidx.annotation.Nullable;

public interface RwfMobileMoneyPaymentCallback {
    public void onSuccessful(String successMessage);

    public void onError(String errorMessage, @Nullable String flwRef);

    public void showProgressIndicator(boolean active);

    public void showAuthenticationWebPage(String message);
}
