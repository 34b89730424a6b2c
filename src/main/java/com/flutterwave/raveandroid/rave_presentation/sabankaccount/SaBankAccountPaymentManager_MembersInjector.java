/*
 * Sets the paymentHandler field of an existing SaBankAccountPaymentManager from a Provider of
 * SaBankAccountHandler. The constructor or create only keeps the provider. injectMembers asks it
 * for a handler on each call and assigns that handler through the static injectPaymentHandler.
 * injectPaymentHandler can also be called directly to set the field.
 */
package com.flutterwave.raveandroid.rave_presentation.sabankaccount;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaBankAccountPaymentManager_MembersInjector implements MembersInjector<SaBankAccountPaymentManager> {
  private final Provider<SaBankAccountHandler> paymentHandlerProvider;

  public SaBankAccountPaymentManager_MembersInjector(
      Provider<SaBankAccountHandler> paymentHandlerProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  public static MembersInjector<SaBankAccountPaymentManager> create(
      Provider<SaBankAccountHandler> paymentHandlerProvider) {
    return new SaBankAccountPaymentManager_MembersInjector(paymentHandlerProvider);
  }

  // A second call replaces the current handler with whatever the provider returns now.
  @Override
  public void injectMembers(SaBankAccountPaymentManager instance) {
    injectPaymentHandler(instance, paymentHandlerProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountPaymentManager.paymentHandler")
  public static void injectPaymentHandler(SaBankAccountPaymentManager instance,
      SaBankAccountHandler paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }
}
