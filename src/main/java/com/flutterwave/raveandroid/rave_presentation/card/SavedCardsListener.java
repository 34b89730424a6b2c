/*
 * Receives results of saved-card lookups, deletions and saves. Each operation has a success and a
 * failure method, failures carry only a message string, and saving may also ask for an OTP.
 */
package com.flutterwave.raveandroid.rave_presentation.card;

import com.flutterwave.raveandroid.rave_core.models.SavedCard;

import java.util.List;

public interface SavedCardsListener {

    void onSavedCardsLookupSuccessful(List<SavedCard> savedCards, String msg);

    void onSavedCardsLookupFailed(String message);

    void onDeleteSavedCardRequestSuccessful();

    void onDeleteSavedCardRequestFailed(String message);

    void onCardSaveSuccessful(String message);

    void onCardSaveFailed(String message);

    /**
     * Takes no arguments, unlike collectOtp on CardPaymentCallback, which receives a message.
     */
    void collectOtpForSaveCardCharge();
}
