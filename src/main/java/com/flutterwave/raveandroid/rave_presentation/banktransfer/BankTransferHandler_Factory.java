/*
 * Builds ready-to-use BankTransferHandler instances for Dagger in two stages. First it constructs
 * the handler with the interactor, then it fills in four fields (event logger, remote repository,
 * payload-to-JSON converter, payload encryptor) through the static setters of
 * BankTransferHandler_MembersInjector. Every get() call asks each of the five providers for a
 * value. Whether handlers or their collaborators are shared therefore depends on how those
 * providers are scoped, not on this class.
 */
package com.flutterwave.raveandroid.rave_presentation.banktransfer;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJson;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankTransferHandler_Factory implements Factory<BankTransferHandler> {
  /**
   * Supplies the only constructor argument; the other four providers feed field injection after
   * construction.
   */
  private final Provider<BankTransferContract.BankTransferInteractor> mInteractorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadToJson> payloadToJsonProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public BankTransferHandler_Factory(
      Provider<BankTransferContract.BankTransferInteractor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadToJson> payloadToJsonProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadToJsonProvider = payloadToJsonProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  @Override
  public BankTransferHandler get() {
    // The constructor runs before any of the four fields below are assigned here, so code inside
    // BankTransferHandler's constructor cannot use them.
    BankTransferHandler instance = newInstance(mInteractorProvider.get());
    BankTransferHandler_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    BankTransferHandler_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    BankTransferHandler_MembersInjector.injectPayloadToJson(instance, payloadToJsonProvider.get());
    BankTransferHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None of them is called until get() runs.
   */
  public static BankTransferHandler_Factory create(
      Provider<BankTransferContract.BankTransferInteractor> mInteractorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadToJson> payloadToJsonProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new BankTransferHandler_Factory(mInteractorProvider, eventLoggerProvider, networkRequestProvider, payloadToJsonProvider, payloadEncryptorProvider);
  }

  /**
   * Builds a handler without touching any provider, so its four injected fields are left
   * unassigned by this call.
   */
  public static BankTransferHandler newInstance(BankTransferContract.BankTransferInteractor mInteractor) {
    return new BankTransferHandler(mInteractor);
  }
}
