/*
 * Builds BarterHandler instances for Dagger. get() creates the handler through its constructor,
 * passing the interactor. It then sets the remote repository and payload encryptor fields using
 * the static setters of BarterHandler_MembersInjector. Each get() call asks all three providers
 * for a value, so whether handlers or their dependencies are shared depends on how those providers
 * are scoped.
 */
package com.flutterwave.raveandroid.rave_presentation.barter;

import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarterHandler_Factory implements Factory<BarterHandler> {
  private final Provider<BarterContract.Interactor> mInteractorProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public BarterHandler_Factory(Provider<BarterContract.Interactor> mInteractorProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  @Override
  public BarterHandler get() {
    // Fields can only be set once the instance exists, so the BarterHandler constructor runs
    // before networkRequest or payloadEncryptor hold the values assigned below.
    BarterHandler instance = newInstance(mInteractorProvider.get());
    BarterHandler_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    BarterHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    return instance;
  }

  public static BarterHandler_Factory create(
      Provider<BarterContract.Interactor> mInteractorProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new BarterHandler_Factory(mInteractorProvider, networkRequestProvider, payloadEncryptorProvider);
  }

  /**
   * Builds a handler from an interactor the caller already holds, without using any provider. The
   * returned handler has neither field injected.
   */
  public static BarterHandler newInstance(BarterContract.Interactor mInteractor) {
    return new BarterHandler(mInteractor);
  }
}
