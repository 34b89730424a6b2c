/*
 * Assigns the three injectable fields of FrancMobileMoneyHandler: eventLogger, networkRequest and
 * payloadEncryptor. An instance holds one provider per field, and injectMembers pulls a value from
 * each and passes it to the matching static setter. Those setters are also called directly by
 * FrancMobileMoneyHandler_Factory right after construction. Since the setters write the fields
 * directly, the fields must stay accessible from this package.
 */
package com.flutterwave.raveandroid.rave_presentation.francmobilemoney;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FrancMobileMoneyHandler_MembersInjector implements MembersInjector<FrancMobileMoneyHandler> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public FrancMobileMoneyHandler_MembersInjector(
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  public static MembersInjector<FrancMobileMoneyHandler> create(
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new FrancMobileMoneyHandler_MembersInjector(eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider);
  }

  @Override
  public void injectMembers(FrancMobileMoneyHandler instance) {
    // Each provider is asked exactly once per call, and the three assignments are independent of
    // one another.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectNetworkRequest(instance, networkRequestProvider.get());
    injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field this setter writes, linking the
   * method to FrancMobileMoneyHandler.eventLogger.
   */
  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyHandler.eventLogger")
  public static void injectEventLogger(FrancMobileMoneyHandler instance, EventLogger eventLogger) {
    // No null check is made, so a null from the provider is stored as is.
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyHandler.networkRequest")
  public static void injectNetworkRequest(FrancMobileMoneyHandler instance,
      RemoteRepository networkRequest) {
    // The RemoteRepository lands in a field named networkRequest, which is why its provider
    // carries that name rather than the type's.
    instance.networkRequest = networkRequest;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyHandler.payloadEncryptor")
  public static void injectPayloadEncryptor(FrancMobileMoneyHandler instance,
      PayloadEncryptor payloadEncryptor) {
    instance.payloadEncryptor = payloadEncryptor;
  }
}
