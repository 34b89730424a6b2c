package com.flutterwave.raveandroid.rave_presentation.barter;

import androidx.annotation.Nullable;

public interface BarterPaymentCallback {

    /**
     * Called when an error occurs during Barter transaction
     *
     * @param errorMessage the error message
     * @param flwRef  the Barter reference
     */
    void onError(String errorMessage, @Nullable String flwRef);


    /**
     * Called when Barter transaction is successful
     *
     * @param flwRef the Barter reference
     */
    void onSuccessful(String flwRef);


    /**
     * @param display the boolean used to show or hide barter progress indicator
     */
    void showProgressIndicator(boolean display);

    /**
     * Parameter names are not part of the contract. NullBarterPaymentCallback calls the second
     * parameter publicKey, yet it receives txRef.
     */
    void loadBarterCheckout(String url, String txRef);

}
