/*
 * Builds UkHandler instances for Dagger. get() constructs the handler from an interactor, then
 * sets three fields (event logger, remote repository, payload encryptor) through
 * UkHandler_MembersInjector's static setters. Each get() call pulls a value from every provider,
 * so whether those dependencies are shared depends on the providers' own bindings.
 */
package com.flutterwave.raveandroid.rave_presentation.uk;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UkHandler_Factory implements Factory<UkHandler> {
  private final Provider<UkContract.Interactor> mInteractorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public UkHandler_Factory(Provider<UkContract.Interactor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  @Override
  public UkHandler get() {
    // The interactor is the only constructor argument; the other three dependencies are assigned
    // afterwards, so they are not yet set while the UkHandler constructor runs.
    UkHandler instance = newInstance(mInteractorProvider.get());
    UkHandler_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    UkHandler_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    UkHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    return instance;
  }

  public static UkHandler_Factory create(Provider<UkContract.Interactor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new UkHandler_Factory(mInteractorProvider, eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider);
  }

  /**
   * Creates a UkHandler without field injection; a caller using this directly must set the
   * injected fields itself.
   */
  public static UkHandler newInstance(UkContract.Interactor mInteractor) {
    return new UkHandler(mInteractor);
  }
}
