// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.card;

import com.flutterwave.raveandroid.rave_presentation.card.CardContract;

public class CardUiPresenter_Factory {
    public static CardUiPresenter newCardUiPresenter(CardContract.CardInteractor mInteractor) {
        return new CardUiPresenter(mInteractor);
    }
}
