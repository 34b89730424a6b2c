// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.card;

import com.flutterwave.raveandroid.rave_presentation.card.CardContract;

public class CardModule_ProvidesContractFactory {
    public static CardContract.CardInteractor providesContract(CardModule module) {
        return module.providesContract();
    }
}
