/*
 * Fills the event logger, remote repository and payload encryptor fields of an already constructed
 * MpesaHandler. injectMembers pulls one value from each stored Provider and passes it to the
 * matching static setter. MpesaHandler_Factory calls these same setters right after building a
 * handler, so fields are assigned the same way on either path. The setters assign the fields
 * directly, which needs them to be visible from this package.
 */
package com.flutterwave.raveandroid.rave_presentation.mpesa;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MpesaHandler_MembersInjector implements MembersInjector<MpesaHandler> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public MpesaHandler_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  public static MembersInjector<MpesaHandler> create(Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new MpesaHandler_MembersInjector(eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider);
  }

  /**
   * Every call asks each Provider anew and overwrites the three fields, so a second injection on
   * the same handler replaces the earlier collaborators.
   */
  @Override
  public void injectMembers(MpesaHandler instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
    injectNetworkRequest(instance, networkRequestProvider.get());
    injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
  }

  /**
   * The annotation records which MpesaHandler field the setter writes; the value is stored as
   * given, with no null check.
   */
  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaHandler.eventLogger")
  public static void injectEventLogger(MpesaHandler instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaHandler.networkRequest")
  public static void injectNetworkRequest(MpesaHandler instance,
      RemoteRepository networkRequest) {
    instance.networkRequest = networkRequest;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaHandler.payloadEncryptor")
  public static void injectPayloadEncryptor(MpesaHandler instance,
      PayloadEncryptor payloadEncryptor) {
    instance.payloadEncryptor = payloadEncryptor;
  }
}
