/*
 * Sets the payment handler field of an existing UssdPaymentManager: the injector keeps a provider
 * of UssdHandler, and injectMembers fetches one handler from it and assigns it through the static
 * injectPaymentHandler.
 */
package com.flutterwave.raveandroid.rave_presentation.ussd;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UssdPaymentManager_MembersInjector implements MembersInjector<UssdPaymentManager> {
  private final Provider<UssdHandler> paymentHandlerProvider;

  public UssdPaymentManager_MembersInjector(Provider<UssdHandler> paymentHandlerProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  public static MembersInjector<UssdPaymentManager> create(
      Provider<UssdHandler> paymentHandlerProvider) {
    return new UssdPaymentManager_MembersInjector(paymentHandlerProvider);
  }

  @Override
  public void injectMembers(UssdPaymentManager instance) {
    // The provider is asked once per injectMembers call, so each injected manager gets whatever
    // that provider's binding yields, shared or new.
    injectPaymentHandler(instance, paymentHandlerProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.ussd.UssdPaymentManager.paymentHandler")
  public static void injectPaymentHandler(UssdPaymentManager instance,
      UssdHandler paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }
}
