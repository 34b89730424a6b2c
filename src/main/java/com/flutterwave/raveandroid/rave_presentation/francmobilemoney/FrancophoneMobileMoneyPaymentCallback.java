/*
 * Callback through which the Francophone mobile money flow reports success with a reference,
 * failure with an optional reference, and progress on or off.
 */
package com.flutterwave.raveandroid.rave_presentation.francmobilemoney;

import androidx.annotation.Nullable;

public interface FrancophoneMobileMoneyPaymentCallback {
    void onSuccessful(String flwRef);

    /**
     * flwRef is Nullable, so implementations must cope with an error that carries no reference.
     */
    void onError(String message, @Nullable String flwRef);

    void showProgressIndicator(boolean active);
}
