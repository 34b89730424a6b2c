/*
 * Gives a CardPaymentManager its CardPaymentHandler through Dagger field injection. injectMembers
 * asks the single stored provider for a handler and the static setter assigns it directly to the
 * manager's field, which must be visible from this package.
 */
package com.flutterwave.raveandroid.rave_presentation.card;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CardPaymentManager_MembersInjector implements MembersInjector<CardPaymentManager> {
  private final Provider<CardPaymentHandler> paymentHandlerProvider;

  public CardPaymentManager_MembersInjector(
      Provider<CardPaymentHandler> paymentHandlerProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  public static MembersInjector<CardPaymentManager> create(
      Provider<CardPaymentHandler> paymentHandlerProvider) {
    return new CardPaymentManager_MembersInjector(paymentHandlerProvider);
  }

  @Override
  public void injectMembers(CardPaymentManager instance) {
    // Each call queries the provider again, so injecting twice may replace the handler with a
    // different instance.
    injectPaymentHandler(instance, paymentHandlerProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.card.CardPaymentManager.paymentHandler")
  public static void injectPaymentHandler(CardPaymentManager instance,
      CardPaymentHandler paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }
}
