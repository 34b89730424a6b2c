/*
 * Fills the paymentHandler field of an already constructed UkBankPaymentManager with a UkHandler
 * from a Dagger Provider. injectMembers takes a value from the provider on each call and passes it
 * to the static setter, which writes the field directly.
 */
package com.flutterwave.raveandroid.rave_presentation.uk;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UkBankPaymentManager_MembersInjector implements MembersInjector<UkBankPaymentManager> {
  private final Provider<UkHandler> paymentHandlerProvider;

  public UkBankPaymentManager_MembersInjector(Provider<UkHandler> paymentHandlerProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  public static MembersInjector<UkBankPaymentManager> create(
      Provider<UkHandler> paymentHandlerProvider) {
    return new UkBankPaymentManager_MembersInjector(paymentHandlerProvider);
  }

  @Override
  public void injectMembers(UkBankPaymentManager instance) {
    // The provider is asked once per injection, so whether managers share a UkHandler depends on
    // how that provider was bound.
    injectPaymentHandler(instance, paymentHandlerProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.uk.UkBankPaymentManager.paymentHandler")
  public static void injectPaymentHandler(UkBankPaymentManager instance,
      UkHandler paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }
}
