// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.components;

import com.flutterwave.raveandroid.card.CardFragment;

public interface CardUiComponent {
    void inject(CardFragment cardFragment);
}
