/*
 * Sets the paymentHandler field of an existing RwfMobileMoneyPaymentManager. It asks the stored
 * provider for a handler and assigns that handler directly to the field.
 */
package com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RwfMobileMoneyPaymentManager_MembersInjector
    implements MembersInjector<RwfMobileMoneyPaymentManager> {
  private final Provider<RwfMobileMoneyHandler> paymentHandlerProvider;

  public RwfMobileMoneyPaymentManager_MembersInjector(
      Provider<RwfMobileMoneyHandler> paymentHandlerProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  public static MembersInjector<RwfMobileMoneyPaymentManager> create(
      Provider<RwfMobileMoneyHandler> paymentHandlerProvider) {
    return new RwfMobileMoneyPaymentManager_MembersInjector(paymentHandlerProvider);
  }

  @Override
  public void injectMembers(RwfMobileMoneyPaymentManager instance) {
    // Calls the provider once per injection. Injecting the same manager twice replaces its handler
    // with whatever the provider returns the second time.
    injectPaymentHandler(instance, paymentHandlerProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyPaymentManager.paymentHandler")
  public static void injectPaymentHandler(RwfMobileMoneyPaymentManager instance,
      RwfMobileMoneyHandler paymentHandler) {
    // This is a direct field write, so paymentHandler must stay non-private in the manager.
    instance.paymentHandler = paymentHandler;
  }
}
