/*
 * Assigns the paymentHandler field of an existing BankTransferPaymentManager from a Dagger
 * provider of BankTransferHandler. Each injectMembers call requests a new value from that
 * provider. With an unscoped provider, every injection gets its own handler instance. The static
 * setter writes the field directly, which depends on this class sharing the manager's package.
 */
package com.flutterwave.raveandroid.rave_presentation.banktransfer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BankTransferPaymentManager_MembersInjector implements MembersInjector<BankTransferPaymentManager> {
  private final Provider<BankTransferHandler> paymentHandlerProvider;

  public BankTransferPaymentManager_MembersInjector(
      Provider<BankTransferHandler> paymentHandlerProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  public static MembersInjector<BankTransferPaymentManager> create(
      Provider<BankTransferHandler> paymentHandlerProvider) {
    return new BankTransferPaymentManager_MembersInjector(paymentHandlerProvider);
  }

  @Override
  public void injectMembers(BankTransferPaymentManager instance) {
    injectPaymentHandler(instance, paymentHandlerProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferPaymentManager.paymentHandler")
  public static void injectPaymentHandler(BankTransferPaymentManager instance,
      BankTransferHandler paymentHandler) {
    // Replaces any handler already present, so injecting twice swaps in the provider's newest
    // value.
    instance.paymentHandler = paymentHandler;
  }
}
