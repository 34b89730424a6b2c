/*
 * Fills the three field-injected dependencies of an existing RwfMobileMoneyHandler: event logger,
 * remote repository and payload encryptor. injectMembers takes one value from each stored provider
 * and passes it to a static setter. The factory reuses these same static setters after
 * constructing a handler. The setters write the handler's fields directly, so those fields must
 * stay non-private and keep the names recorded in the InjectedFieldSignature annotations.
 */
package com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RwfMobileMoneyHandler_MembersInjector
    implements MembersInjector<RwfMobileMoneyHandler> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public RwfMobileMoneyHandler_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  public static MembersInjector<RwfMobileMoneyHandler> create(
      Provider<EventLogger> eventLoggerProvider, Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new RwfMobileMoneyHandler_MembersInjector(eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider);
  }

  @Override
  public void injectMembers(RwfMobileMoneyHandler instance) {
    // Sets the fields in a fixed order: logger, then repository, then encryptor. Each provider's
    // get() is called once per injection, so injecting the same handler again replaces the earlier
    // values.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectNetworkRequest(instance, networkRequestProvider.get());
    injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyHandler.eventLogger")
  public static void injectEventLogger(RwfMobileMoneyHandler instance, EventLogger eventLogger) {
    // A plain assignment with no null check, so a null logger from the provider goes straight into
    // the handler.
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyHandler.networkRequest")
  public static void injectNetworkRequest(RwfMobileMoneyHandler instance,
      RemoteRepository networkRequest) {
    instance.networkRequest = networkRequest;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyHandler.payloadEncryptor")
  public static void injectPayloadEncryptor(RwfMobileMoneyHandler instance,
      PayloadEncryptor payloadEncryptor) {
    instance.payloadEncryptor = payloadEncryptor;
  }
}
