/*
 * Builds RwfMobileMoneyHandler objects for Dagger. The constructor stores four providers, and each
 * get() call creates a handler from the interactor provider, then sets its event logger, remote
 * repository and payload encryptor fields through the members injector's static setters. Every
 * get() asks each provider again, so whether handlers share those dependencies depends on how the
 * providers are scoped.
 */
package com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RwfMobileMoneyHandler_Factory
    implements Factory<RwfMobileMoneyHandler> {
  private final Provider<RwfMobileMoneyContract.Interactor> mInteractorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public RwfMobileMoneyHandler_Factory(
      Provider<RwfMobileMoneyContract.Interactor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  @Override
  public RwfMobileMoneyHandler get() {
    // The interactor is the only constructor argument. The other three dependencies are assigned
    // after construction, so they are still unset while the handler's constructor runs.
    RwfMobileMoneyHandler instance = newInstance(mInteractorProvider.get());
    RwfMobileMoneyHandler_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    RwfMobileMoneyHandler_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    RwfMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    return instance;
  }

  public static RwfMobileMoneyHandler_Factory create(
      Provider<RwfMobileMoneyContract.Interactor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new RwfMobileMoneyHandler_Factory(mInteractorProvider, eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider);
  }

  /**
   * Returns a handler with only the interactor set. Its three injected fields stay unset until the
   * caller fills them, as get() does just above.
   */
  public static RwfMobileMoneyHandler newInstance(RwfMobileMoneyContract.Interactor mInteractor) {
    return new RwfMobileMoneyHandler(mInteractor);
  }
}
