// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.card;

import com.flutterwave.raveandroid.rave_presentation.card.CardContract;

public class CardModule {
    private final CardContract.CardInteractor interactor;
    public CardModule(CardContract.CardInteractor interactor) {
        this.interactor = interactor;
    }
    public CardContract.CardInteractor providesContract() {
        return interactor;
    }
}
