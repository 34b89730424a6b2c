/*
 * Creates FrancMobileMoneyHandler instances in two stages: the constructor receives the
 * Interactor, then the event logger, remote repository and payload encryptor are written into
 * fields through FrancMobileMoneyHandler_MembersInjector's static setters. The four providers are
 * held for the factory's lifetime and each is queried once per get call, so scoping of the values
 * is decided by the providers, not here.
 */
package com.flutterwave.raveandroid.rave_presentation.francmobilemoney;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyContract.Interactor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrancMobileMoneyHandler_Factory implements Factory<FrancMobileMoneyHandler> {
  private final Provider<Interactor> interactorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public FrancMobileMoneyHandler_Factory(
      Provider<Interactor> interactorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.interactorProvider = interactorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  @Override
  public FrancMobileMoneyHandler get() {
    // At this point the handler has only its Interactor; the three other fields are assigned by
    // the following lines, so the instance must not be handed out before get returns.
    FrancMobileMoneyHandler instance = newInstance(interactorProvider.get());
    FrancMobileMoneyHandler_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    FrancMobileMoneyHandler_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    FrancMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    return instance;
  }

  public static FrancMobileMoneyHandler_Factory create(
      Provider<Interactor> interactorProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new FrancMobileMoneyHandler_Factory(interactorProvider, eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider);
  }

  /**
   * Performs only the constructor step; callers using this directly get a handler whose logger,
   * repository and encryptor fields have not been set by this factory.
   */
  public static FrancMobileMoneyHandler newInstance(Interactor interactor) {
    return new FrancMobileMoneyHandler(interactor);
  }
}
