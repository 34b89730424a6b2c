/*
 * Fills the networkRequest and payloadEncryptor fields of an already constructed BarterHandler.
 * injectMembers takes one value from each provider and passes it to the static setters.
 * BarterHandler_Factory also calls these setters right after constructing a handler, so both paths
 * set the fields the same way. The setters assign the fields directly, which requires those fields
 * to be accessible from this package.
 */
package com.flutterwave.raveandroid.rave_presentation.barter;

import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BarterHandler_MembersInjector implements MembersInjector<BarterHandler> {
  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public BarterHandler_MembersInjector(Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  public static MembersInjector<BarterHandler> create(
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new BarterHandler_MembersInjector(networkRequestProvider, payloadEncryptorProvider);
  }

  @Override
  public void injectMembers(BarterHandler instance) {
    // Each call takes new values from the providers and overwrites whatever the fields already
    // hold. The repository is set before the encryptor.
    injectNetworkRequest(instance, networkRequestProvider.get());
    injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.barter.BarterHandler.networkRequest")
  public static void injectNetworkRequest(BarterHandler instance, RemoteRepository networkRequest) {
    // The value is stored as given, with no null check.
    instance.networkRequest = networkRequest;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.barter.BarterHandler.payloadEncryptor")
  public static void injectPayloadEncryptor(BarterHandler instance,
      PayloadEncryptor payloadEncryptor) {
    instance.payloadEncryptor = payloadEncryptor;
  }
}
