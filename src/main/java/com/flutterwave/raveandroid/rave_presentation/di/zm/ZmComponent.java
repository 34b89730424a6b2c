/*
 * Declares a Dagger subcomponent under ZmScope whose single operation field-injects a
 * ZambiaMobileMoneyPaymentManager.
 */
package com.flutterwave.raveandroid.rave_presentation.di.zm;

import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZambiaMobileMoneyPaymentManager;

import dagger.Subcomponent;

@Subcomponent
@ZmScope
public interface ZmComponent {
    void inject(ZambiaMobileMoneyPaymentManager paymentManager);
}
