/*
 * Field-injects a FrancMobileMoneyHandler into the paymentHandler field of
 * FrancophoneMobileMoneyPaymentManager. injectMembers fetches a handler from the held provider and
 * passes it to the static injectPaymentHandler, which assigns the field directly; the manager
 * therefore has no handler from this class until injection has run.
 */
package com.flutterwave.raveandroid.rave_presentation.francmobilemoney;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FrancophoneMobileMoneyPaymentManager_MembersInjector implements MembersInjector<FrancophoneMobileMoneyPaymentManager> {
  private final Provider<FrancMobileMoneyHandler> paymentHandlerProvider;

  public FrancophoneMobileMoneyPaymentManager_MembersInjector(
      Provider<FrancMobileMoneyHandler> paymentHandlerProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  public static MembersInjector<FrancophoneMobileMoneyPaymentManager> create(
      Provider<FrancMobileMoneyHandler> paymentHandlerProvider) {
    return new FrancophoneMobileMoneyPaymentManager_MembersInjector(paymentHandlerProvider);
  }

  @Override
  public void injectMembers(FrancophoneMobileMoneyPaymentManager instance) {
    // One provider call per injection; calling injectMembers again overwrites the existing handler
    // with whatever the provider now returns.
    injectPaymentHandler(instance, paymentHandlerProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancophoneMobileMoneyPaymentManager.paymentHandler")
  public static void injectPaymentHandler(FrancophoneMobileMoneyPaymentManager instance,
      FrancMobileMoneyHandler paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }
}
