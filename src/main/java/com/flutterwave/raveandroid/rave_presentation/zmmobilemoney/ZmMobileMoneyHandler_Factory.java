/*
 * Builds wired ZmMobileMoneyHandler instances in two stages: the interactor goes in through the
 * constructor, then the network repository, encryptor and event logger are written into fields
 * through ZmMobileMoneyHandler_MembersInjector's static methods. Each get call asks all four
 * providers once and returns a new handler, so this factory keeps no instance of its own.
 */
package com.flutterwave.raveandroid.rave_presentation.zmmobilemoney;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZmMobileMoneyHandler_Factory implements Factory<ZmMobileMoneyHandler> {
  private final Provider<ZmMobileMoneyContract.Interactor> mInteractorProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public ZmMobileMoneyHandler_Factory(Provider<ZmMobileMoneyContract.Interactor> mInteractorProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ZmMobileMoneyHandler get() {
    // The constructor argument must come first because field injection needs an existing object;
    // all three fields are set before the handler is returned, so a caller only gets a partly
    // wired handler if it never returns, that is, when a provider throws.
    ZmMobileMoneyHandler instance = newInstance(mInteractorProvider.get());
    ZmMobileMoneyHandler_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    ZmMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    ZmMobileMoneyHandler_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    return instance;
  }

  public static ZmMobileMoneyHandler_Factory create(
      Provider<ZmMobileMoneyContract.Interactor> mInteractorProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ZmMobileMoneyHandler_Factory(mInteractorProvider, networkRequestProvider, payloadEncryptorProvider, eventLoggerProvider);
  }

  /**
   * Builds a handler from the given interactor alone, leaving its three injected fields unset
   * until something assigns them.
   */
  public static ZmMobileMoneyHandler newInstance(
      ZmMobileMoneyContract.Interactor mInteractor) {
    return new ZmMobileMoneyHandler(mInteractor);
  }
}
