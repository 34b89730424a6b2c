/*
 * Injects an MpesaHandler into the paymentHandler field of an existing MpesaPaymentManager, using
 * a Provider given to the constructor or to create.
 */
package com.flutterwave.raveandroid.rave_presentation.mpesa;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MpesaPaymentManager_MembersInjector implements MembersInjector<MpesaPaymentManager> {
  private final Provider<MpesaHandler> paymentHandlerProvider;

  public MpesaPaymentManager_MembersInjector(Provider<MpesaHandler> paymentHandlerProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  public static MembersInjector<MpesaPaymentManager> create(
      Provider<MpesaHandler> paymentHandlerProvider) {
    return new MpesaPaymentManager_MembersInjector(paymentHandlerProvider);
  }

  /**
   * Fetches a handler from the Provider on every call and overwrites the field, so injecting the
   * same manager again may replace its handler with a different one.
   */
  @Override
  public void injectMembers(MpesaPaymentManager instance) {
    injectPaymentHandler(instance, paymentHandlerProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaPaymentManager.paymentHandler")
  public static void injectPaymentHandler(MpesaPaymentManager instance,
      MpesaHandler paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }
}
