/*
 * Builds UssdHandler instances for Dagger. get() constructs the handler from a
 * UssdContract.Interactor, then fills four fields (event logger, payload-to-JSON converter,
 * payload encryptor, remote repository) through UssdHandler_MembersInjector's static setters.
 * Every get() call asks each of the five providers for a value, so each call returns a new
 * handler, while sharing of its dependencies follows the providers' bindings.
 */
package com.flutterwave.raveandroid.rave_presentation.ussd;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJson;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UssdHandler_Factory implements Factory<UssdHandler> {
  private final Provider<UssdContract.Interactor> mInteractorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<PayloadToJson> payloadToJsonProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  public UssdHandler_Factory(Provider<UssdContract.Interactor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PayloadToJson> payloadToJsonProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<RemoteRepository> networkRequestProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.payloadToJsonProvider = payloadToJsonProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
    this.networkRequestProvider = networkRequestProvider;
  }

  @Override
  public UssdHandler get() {
    // Only the interactor reaches the constructor; the four other fields are still unset while
    // UssdHandler's constructor runs, and they are assigned in the order below.
    UssdHandler instance = newInstance(mInteractorProvider.get());
    UssdHandler_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    UssdHandler_MembersInjector.injectPayloadToJson(instance, payloadToJsonProvider.get());
    UssdHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    UssdHandler_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    return instance;
  }

  public static UssdHandler_Factory create(Provider<UssdContract.Interactor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PayloadToJson> payloadToJsonProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<RemoteRepository> networkRequestProvider) {
    return new UssdHandler_Factory(mInteractorProvider, eventLoggerProvider, payloadToJsonProvider, payloadEncryptorProvider, networkRequestProvider);
  }

  /**
   * Returns a handler with no field injection applied, which is why get() follows it with the four
   * setter calls.
   */
  public static UssdHandler newInstance(UssdContract.Interactor mInteractor) {
    return new UssdHandler(mInteractor);
  }
}
