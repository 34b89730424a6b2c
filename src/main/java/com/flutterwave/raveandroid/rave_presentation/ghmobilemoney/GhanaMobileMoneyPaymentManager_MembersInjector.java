/*
 * Injects a GhMobileMoneyHandler into the paymentHandler field of an existing
 * GhanaMobileMoneyPaymentManager, taking the handler from a Provider passed to the constructor or
 * to create.
 */
package com.flutterwave.raveandroid.rave_presentation.ghmobilemoney;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GhanaMobileMoneyPaymentManager_MembersInjector implements MembersInjector<GhanaMobileMoneyPaymentManager> {
  private final Provider<GhMobileMoneyHandler> paymentHandlerProvider;

  public GhanaMobileMoneyPaymentManager_MembersInjector(
      Provider<GhMobileMoneyHandler> paymentHandlerProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  public static MembersInjector<GhanaMobileMoneyPaymentManager> create(
      Provider<GhMobileMoneyHandler> paymentHandlerProvider) {
    return new GhanaMobileMoneyPaymentManager_MembersInjector(paymentHandlerProvider);
  }

  /**
   * Each call fetches a handler from the Provider and overwrites the field, so calling it again on
   * the same manager can swap in a different handler, depending on what the Provider returns.
   */
  @Override
  public void injectMembers(GhanaMobileMoneyPaymentManager instance) {
    injectPaymentHandler(instance, paymentHandlerProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhanaMobileMoneyPaymentManager.paymentHandler")
  public static void injectPaymentHandler(GhanaMobileMoneyPaymentManager instance,
      GhMobileMoneyHandler paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }
}
