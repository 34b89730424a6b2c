/*
 * Fills the event logger, network request and payload encryptor fields of an existing
 * UgMobileMoneyHandler, each from its own Provider. The constructor or create only stores the
 * providers. injectMembers calls get on each provider and passes the value to a static method that
 * assigns one field directly. UgMobileMoneyHandler_Factory calls these static methods itself right
 * after constructing a handler, rather than going through injectMembers. Since the providers are
 * read on every call, repeated injection replaces the fields with whatever the providers return at
 * that moment.
 */
package com.flutterwave.raveandroid.rave_presentation.ugmobilemoney;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UgMobileMoneyHandler_MembersInjector implements MembersInjector<UgMobileMoneyHandler> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public UgMobileMoneyHandler_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  public static MembersInjector<UgMobileMoneyHandler> create(
      Provider<EventLogger> eventLoggerProvider, Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new UgMobileMoneyHandler_MembersInjector(eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider);
  }

  // Each call overwrites all three fields with fresh provider results; it does not skip fields
  // that are already set.
  @Override
  public void injectMembers(UgMobileMoneyHandler instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
    injectNetworkRequest(instance, networkRequestProvider.get());
    injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
  }

  // Writes the field directly, so eventLogger in UgMobileMoneyHandler must not be private. The
  // same holds for the other two fields below.
  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyHandler.eventLogger")
  public static void injectEventLogger(UgMobileMoneyHandler instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyHandler.networkRequest")
  public static void injectNetworkRequest(UgMobileMoneyHandler instance,
      RemoteRepository networkRequest) {
    instance.networkRequest = networkRequest;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyHandler.payloadEncryptor")
  public static void injectPayloadEncryptor(UgMobileMoneyHandler instance,
      PayloadEncryptor payloadEncryptor) {
    instance.payloadEncryptor = payloadEncryptor;
  }
}
