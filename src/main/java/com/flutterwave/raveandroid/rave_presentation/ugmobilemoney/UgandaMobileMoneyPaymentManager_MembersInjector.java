/*
 * Sets the paymentHandler field of an existing UgandaMobileMoneyPaymentManager from a Provider of
 * UgMobileMoneyHandler. The constructor or create only keeps the provider. injectMembers requests
 * a handler on each call and assigns it through the static injectPaymentHandler, which other code
 * may also call directly. When that provider is backed by UgMobileMoneyHandler_Factory, each
 * request builds a new handler.
 */
package com.flutterwave.raveandroid.rave_presentation.ugmobilemoney;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UgandaMobileMoneyPaymentManager_MembersInjector implements MembersInjector<UgandaMobileMoneyPaymentManager> {
  private final Provider<UgMobileMoneyHandler> paymentHandlerProvider;

  public UgandaMobileMoneyPaymentManager_MembersInjector(
      Provider<UgMobileMoneyHandler> paymentHandlerProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  public static MembersInjector<UgandaMobileMoneyPaymentManager> create(
      Provider<UgMobileMoneyHandler> paymentHandlerProvider) {
    return new UgandaMobileMoneyPaymentManager_MembersInjector(paymentHandlerProvider);
  }

  @Override
  public void injectMembers(UgandaMobileMoneyPaymentManager instance) {
    injectPaymentHandler(instance, paymentHandlerProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgandaMobileMoneyPaymentManager.paymentHandler")
  public static void injectPaymentHandler(UgandaMobileMoneyPaymentManager instance,
      UgMobileMoneyHandler paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }
}
