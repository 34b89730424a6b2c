/*
 * Builds GhMobileMoneyHandler objects for Dagger in two steps: the interactor from the first
 * Provider goes into the constructor, then the event logger, remote repository and payload
 * encryptor from the other three Providers are written into the new object's fields through the
 * static setters of GhMobileMoneyHandler_MembersInjector. The four Providers are fixed when the
 * factory is created, and every get call asks each of them again.
 */
package com.flutterwave.raveandroid.rave_presentation.ghmobilemoney;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GhMobileMoneyHandler_Factory implements Factory<GhMobileMoneyHandler> {
  private final Provider<GhMobileMoneyContract.Interactor> mInteractorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public GhMobileMoneyHandler_Factory(
      Provider<GhMobileMoneyContract.Interactor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  @Override
  public GhMobileMoneyHandler get() {
    // The handler has to exist before the three setters below can write its fields, and the
    // interactor can only be supplied through the constructor.
    GhMobileMoneyHandler instance = newInstance(mInteractorProvider.get());
    GhMobileMoneyHandler_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    GhMobileMoneyHandler_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    GhMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    return instance;
  }

  public static GhMobileMoneyHandler_Factory create(
      Provider<GhMobileMoneyContract.Interactor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new GhMobileMoneyHandler_Factory(mInteractorProvider, eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider);
  }

  /**
   * Passes only the interactor, so a handler made here still has its logger, repository and
   * encryptor fields unset until something injects them.
   */
  public static GhMobileMoneyHandler newInstance(GhMobileMoneyContract.Interactor mInteractor) {
    return new GhMobileMoneyHandler(mInteractor);
  }
}
