/*
 * Fills the network repository, payload encryptor and event logger fields of a
 * ZmMobileMoneyHandler that already exists. injectMembers reads each stored provider once and
 * passes the value to a static setter that writes the field directly. ZmMobileMoneyHandler_Factory
 * calls these same setters after constructing the handler with its interactor, so the interactor
 * is not touched here.
 */
package com.flutterwave.raveandroid.rave_presentation.zmmobilemoney;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ZmMobileMoneyHandler_MembersInjector implements MembersInjector<ZmMobileMoneyHandler> {
  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * The providers are held without being called; values are only produced when injectMembers runs.
   */
  public ZmMobileMoneyHandler_MembersInjector(Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<ZmMobileMoneyHandler> create(
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ZmMobileMoneyHandler_MembersInjector(networkRequestProvider, payloadEncryptorProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(ZmMobileMoneyHandler instance) {
    // Fields are set in this order; if a provider throws, the earlier fields keep their new values
    // and the later ones keep their old ones.
    injectNetworkRequest(instance, networkRequestProvider.get());
    injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  /**
   * Writes the field with no null check, so whatever the caller passes, null included, is stored.
   */
  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyHandler.networkRequest")
  public static void injectNetworkRequest(ZmMobileMoneyHandler instance,
      RemoteRepository networkRequest) {
    instance.networkRequest = networkRequest;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyHandler.payloadEncryptor")
  public static void injectPayloadEncryptor(ZmMobileMoneyHandler instance,
      PayloadEncryptor payloadEncryptor) {
    instance.payloadEncryptor = payloadEncryptor;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyHandler.eventLogger")
  public static void injectEventLogger(ZmMobileMoneyHandler instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
