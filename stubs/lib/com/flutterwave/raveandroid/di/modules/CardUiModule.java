// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.card.CardContract;

public class CardUiModule {
    private final CardContract.CardInteractor interactor;
    public CardUiModule(CardContract.CardInteractor interactor) {
        this.interactor = interactor;
    }
    public CardContract.CardInteractor providesContract() {
        return interactor;
    }
}
