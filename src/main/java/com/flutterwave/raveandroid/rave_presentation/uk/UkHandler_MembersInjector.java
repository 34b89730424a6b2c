/*
 * Injects the eventLogger, networkRequest and payloadEncryptor fields of an existing UkHandler.
 * injectMembers reads one value from each of the three providers and passes it to the matching
 * static setter. UkHandler_Factory calls these same static setters after constructing a handler,
 * so both paths assign the fields the same way.
 */
package com.flutterwave.raveandroid.rave_presentation.uk;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UkHandler_MembersInjector implements MembersInjector<UkHandler> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public UkHandler_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  public static MembersInjector<UkHandler> create(Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new UkHandler_MembersInjector(eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider);
  }

  @Override
  public void injectMembers(UkHandler instance) {
    // Fields are assigned as logger, then repository, then encryptor. No setter depends on
    // another, and if a provider throws partway through, the fields set before it keep their new
    // values.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectNetworkRequest(instance, networkRequestProvider.get());
    injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package, and any earlier
   * value is overwritten without checks.
   */
  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.uk.UkHandler.eventLogger")
  public static void injectEventLogger(UkHandler instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.uk.UkHandler.networkRequest")
  public static void injectNetworkRequest(UkHandler instance, RemoteRepository networkRequest) {
    instance.networkRequest = networkRequest;
  }

  /**
   * Like the other setters, it stores whatever value it is given, null included, without
   * validation.
   */
  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.uk.UkHandler.payloadEncryptor")
  public static void injectPayloadEncryptor(UkHandler instance,
      PayloadEncryptor payloadEncryptor) {
    instance.payloadEncryptor = payloadEncryptor;
  }
}
