/*
 * Declares a Dagger subcomponent, scoped by UssdScope, whose only operation field-injects a
 * UssdPaymentManager.
 */
package com.flutterwave.raveandroid.rave_presentation.di.ussd;

import com.flutterwave.raveandroid.rave_presentation.ussd.UssdPaymentManager;

import dagger.Subcomponent;

@Subcomponent
@UssdScope
public interface UssdComponent {
    void inject(UssdPaymentManager paymentManager);
}
