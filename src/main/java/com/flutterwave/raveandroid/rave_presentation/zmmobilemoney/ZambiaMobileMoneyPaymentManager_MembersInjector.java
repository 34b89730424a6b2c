/*
 * Assigns a ZmMobileMoneyHandler to the paymentHandler field of an existing
 * ZambiaMobileMoneyPaymentManager. create stores the provider, and injectMembers takes one handler
 * from it per call and passes it to the static injectPaymentHandler, which can also be used on its
 * own.
 */
package com.flutterwave.raveandroid.rave_presentation.zmmobilemoney;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ZambiaMobileMoneyPaymentManager_MembersInjector implements MembersInjector<ZambiaMobileMoneyPaymentManager> {
  private final Provider<ZmMobileMoneyHandler> paymentHandlerProvider;

  public ZambiaMobileMoneyPaymentManager_MembersInjector(
      Provider<ZmMobileMoneyHandler> paymentHandlerProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  public static MembersInjector<ZambiaMobileMoneyPaymentManager> create(
      Provider<ZmMobileMoneyHandler> paymentHandlerProvider) {
    return new ZambiaMobileMoneyPaymentManager_MembersInjector(paymentHandlerProvider);
  }

  @Override
  public void injectMembers(ZambiaMobileMoneyPaymentManager instance) {
    injectPaymentHandler(instance, paymentHandlerProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZambiaMobileMoneyPaymentManager.paymentHandler")
  public static void injectPaymentHandler(ZambiaMobileMoneyPaymentManager instance,
      ZmMobileMoneyHandler paymentHandler) {
    // This is a direct assignment, so paymentHandler must not be private, and a null handler is
    // stored as is without any check.
    instance.paymentHandler = paymentHandler;
  }
}
