// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.card;

import com.flutterwave.raveandroid.rave_core.models.SavedCard;

public class CardPaymentManager {
    public CardPaymentHandler paymentHandler;
    public void chargeSavedCard(SavedCard savedCard) {
        // No gateway in the stand-in: nothing is charged.
    }
    public void onWebpageAuthenticationComplete() {
        // No gateway in the stand-in: there is no pending charge to check.
    }
}
