// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.card.CardContract;

public class CardUiModule_ProvidesContractFactory {
    public static CardContract.CardInteractor proxyProvidesContract(CardUiModule module) {
        return module.providesContract();
    }
}
