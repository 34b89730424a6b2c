/*
 * Builds MpesaHandler objects for Dagger: the interactor from the first Provider is passed to the
 * constructor, then the event logger, remote repository and payload encryptor from the other three
 * Providers are assigned to the new object's fields through the static setters of
 * MpesaHandler_MembersInjector. The Providers are fixed when the factory is created, and each get
 * call asks all four of them again.
 */
package com.flutterwave.raveandroid.rave_presentation.mpesa;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MpesaHandler_Factory implements Factory<MpesaHandler> {
  private final Provider<MpesaContract.Interactor> mInteractorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public MpesaHandler_Factory(Provider<MpesaContract.Interactor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  @Override
  public MpesaHandler get() {
    // Construction comes first because the field setters need an existing instance and the
    // interactor is accepted only by the constructor.
    MpesaHandler instance = newInstance(mInteractorProvider.get());
    MpesaHandler_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    MpesaHandler_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    MpesaHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    return instance;
  }

  public static MpesaHandler_Factory create(
      Provider<MpesaContract.Interactor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new MpesaHandler_Factory(mInteractorProvider, eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider);
  }

  /**
   * Supplies only the interactor, so the returned handler's logger, repository and encryptor
   * fields stay unset until they are injected.
   */
  public static MpesaHandler newInstance(MpesaContract.Interactor mInteractor) {
    return new MpesaHandler(mInteractor);
  }
}
