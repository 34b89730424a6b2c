/*
 * Builds UgMobileMoneyHandler instances for Dagger. get constructs a handler around an interactor
 * from its provider, then sets the event logger, network request and payload encryptor fields
 * through UgMobileMoneyHandler_MembersInjector's static methods. Every get call asks each provider
 * again. Whether handlers share dependencies therefore depends on the providers. create builds the
 * factory from its four providers. newInstance makes a handler with only its interactor, leaving
 * field injection to the caller.
 */
package com.flutterwave.raveandroid.rave_presentation.ugmobilemoney;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UgMobileMoneyHandler_Factory implements Factory<UgMobileMoneyHandler> {
  private final Provider<UgMobileMoneyContract.Interactor> mInteractorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public UgMobileMoneyHandler_Factory(
      Provider<UgMobileMoneyContract.Interactor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  // The handler must be constructed before its fields can be set, so the injected fields are not
  // yet set while the constructor runs. Fields are filled in this order: event logger, network
  // request, payload encryptor.
  @Override
  public UgMobileMoneyHandler get() {
    UgMobileMoneyHandler instance = newInstance(mInteractorProvider.get());
    UgMobileMoneyHandler_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    UgMobileMoneyHandler_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    UgMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    return instance;
  }

  public static UgMobileMoneyHandler_Factory create(
      Provider<UgMobileMoneyContract.Interactor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new UgMobileMoneyHandler_Factory(mInteractorProvider, eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider);
  }

  // Only the constructor argument is supplied here; the three injected fields are left as the
  // constructor sets them.
  public static UgMobileMoneyHandler newInstance(UgMobileMoneyContract.Interactor mInteractor) {
    return new UgMobileMoneyHandler(mInteractor);
  }
}
