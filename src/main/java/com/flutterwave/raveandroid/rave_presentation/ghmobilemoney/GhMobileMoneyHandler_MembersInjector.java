/*
 * Fills the three injectable fields of an already constructed GhMobileMoneyHandler: event logger,
 * remote repository and payload encryptor. injectMembers takes one value from each stored Provider
 * and hands it to the matching static setter. GhMobileMoneyHandler_Factory calls the same setters
 * directly right after it builds a handler, so both paths assign the fields the same way. Each
 * setter assigns the field directly, which needs those fields to be visible from this package.
 */
package com.flutterwave.raveandroid.rave_presentation.ghmobilemoney;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GhMobileMoneyHandler_MembersInjector implements MembersInjector<GhMobileMoneyHandler> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public GhMobileMoneyHandler_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  public static MembersInjector<GhMobileMoneyHandler> create(
      Provider<EventLogger> eventLoggerProvider, Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new GhMobileMoneyHandler_MembersInjector(eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider);
  }

  /**
   * Each call asks every Provider again and overwrites all three fields, so injecting the same
   * handler twice replaces its collaborators instead of keeping the first ones.
   */
  @Override
  public void injectMembers(GhMobileMoneyHandler instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
    injectNetworkRequest(instance, networkRequestProvider.get());
    injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
  }

  /**
   * The annotation names the exact handler field this setter writes; the value is stored as given,
   * null included, with no check.
   */
  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyHandler.eventLogger")
  public static void injectEventLogger(GhMobileMoneyHandler instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyHandler.networkRequest")
  public static void injectNetworkRequest(GhMobileMoneyHandler instance,
      RemoteRepository networkRequest) {
    instance.networkRequest = networkRequest;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyHandler.payloadEncryptor")
  public static void injectPayloadEncryptor(GhMobileMoneyHandler instance,
      PayloadEncryptor payloadEncryptor) {
    instance.payloadEncryptor = payloadEncryptor;
  }
}
