/*
 * Fills the four dependency fields of an existing UssdHandler from javax.inject providers. The
 * constructor or create stores one provider per dependency, and injectMembers asks each provider
 * for a value and passes it to the matching static inject method, which assigns the field
 * directly. Each static method can also be called alone to set a single field.
 */
package com.flutterwave.raveandroid.rave_presentation.ussd;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJson;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UssdHandler_MembersInjector implements MembersInjector<UssdHandler> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<PayloadToJson> payloadToJsonProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  /**
   * The providers are only stored here and are not called until injectMembers runs, so building
   * the injector creates none of the dependencies.
   */
  public UssdHandler_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<PayloadToJson> payloadToJsonProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<RemoteRepository> networkRequestProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.payloadToJsonProvider = payloadToJsonProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
    this.networkRequestProvider = networkRequestProvider;
  }

  public static MembersInjector<UssdHandler> create(Provider<EventLogger> eventLoggerProvider,
      Provider<PayloadToJson> payloadToJsonProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<RemoteRepository> networkRequestProvider) {
    return new UssdHandler_MembersInjector(eventLoggerProvider, payloadToJsonProvider, payloadEncryptorProvider, networkRequestProvider);
  }

  @Override
  public void injectMembers(UssdHandler instance) {
    // Each provider's get runs once per call, in the order logger, JSON converter, encryptor,
    // repository; if one throws, the fields before it already hold new values and the ones after
    // it are left as they were.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectPayloadToJson(instance, payloadToJsonProvider.get());
    injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    injectNetworkRequest(instance, networkRequestProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; the plain assignment needs
   * UssdHandler.eventLogger to be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.ussd.UssdHandler.eventLogger")
  public static void injectEventLogger(UssdHandler instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.ussd.UssdHandler.payloadToJson")
  public static void injectPayloadToJson(UssdHandler instance, PayloadToJson payloadToJson) {
    instance.payloadToJson = payloadToJson;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.ussd.UssdHandler.payloadEncryptor")
  public static void injectPayloadEncryptor(UssdHandler instance, PayloadEncryptor payloadEncryptor) {
    instance.payloadEncryptor = payloadEncryptor;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.ussd.UssdHandler.networkRequest")
  public static void injectNetworkRequest(UssdHandler instance, RemoteRepository networkRequest) {
    instance.networkRequest = networkRequest;
  }
}
