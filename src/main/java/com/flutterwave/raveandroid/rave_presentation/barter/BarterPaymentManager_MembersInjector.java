/*
 * Sets the paymentHandler field of an existing BarterPaymentManager to a BarterHandler taken from
 * the provider. When that provider is BarterHandler_Factory, the handler arrives with its
 * repository and encryptor already injected.
 */
package com.flutterwave.raveandroid.rave_presentation.barter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BarterPaymentManager_MembersInjector implements MembersInjector<BarterPaymentManager> {
  private final Provider<BarterHandler> paymentHandlerProvider;

  public BarterPaymentManager_MembersInjector(Provider<BarterHandler> paymentHandlerProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  public static MembersInjector<BarterPaymentManager> create(
      Provider<BarterHandler> paymentHandlerProvider) {
    return new BarterPaymentManager_MembersInjector(paymentHandlerProvider);
  }

  @Override
  public void injectMembers(BarterPaymentManager instance) {
    // Calling this again on the same manager replaces its handler with a new provider value.
    injectPaymentHandler(instance, paymentHandlerProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.barter.BarterPaymentManager.paymentHandler")
  public static void injectPaymentHandler(BarterPaymentManager instance, BarterHandler paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }
}
