/*
 * Fills four dependency fields of an existing SaBankAccountHandler, each from its own javax.inject
 * Provider. The constructor or create only stores the providers; nothing is fetched until
 * injectMembers runs. injectMembers then calls get on each provider once and passes the result to
 * a static inject method that assigns one field directly. The static methods can also be called on
 * their own to set a single field on a handler built elsewhere.
 */
package com.flutterwave.raveandroid.rave_presentation.sabankaccount;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.validators.TransactionStatusChecker;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaBankAccountHandler_MembersInjector implements MembersInjector<SaBankAccountHandler> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  private final Provider<TransactionStatusChecker> transactionStatusCheckerProvider;

  // Stores the providers without calling them, so building the injector does not create any
  // dependency.
  public SaBankAccountHandler_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<TransactionStatusChecker> transactionStatusCheckerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
    this.transactionStatusCheckerProvider = transactionStatusCheckerProvider;
  }

  public static MembersInjector<SaBankAccountHandler> create(
      Provider<EventLogger> eventLoggerProvider, Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<TransactionStatusChecker> transactionStatusCheckerProvider) {
    return new SaBankAccountHandler_MembersInjector(eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider, transactionStatusCheckerProvider);
  }

  // Each call fetches all four values again and overwrites whatever the fields held before.
  // Whether two handlers end up sharing, for example, one RemoteRepository depends only on the
  // Provider passed in, not on this class.
  @Override
  public void injectMembers(SaBankAccountHandler instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
    injectNetworkRequest(instance, networkRequestProvider.get());
    injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    injectTransactionStatusChecker(instance, transactionStatusCheckerProvider.get());
  }

  // Assigns the field directly rather than through a setter, so the target field in
  // SaBankAccountHandler must not be private. The annotation names the exact field this method
  // writes.
  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountHandler.eventLogger")
  public static void injectEventLogger(SaBankAccountHandler instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountHandler.networkRequest")
  public static void injectNetworkRequest(SaBankAccountHandler instance,
      RemoteRepository networkRequest) {
    instance.networkRequest = networkRequest;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountHandler.payloadEncryptor")
  public static void injectPayloadEncryptor(SaBankAccountHandler instance,
      PayloadEncryptor payloadEncryptor) {
    instance.payloadEncryptor = payloadEncryptor;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountHandler.transactionStatusChecker")
  public static void injectTransactionStatusChecker(SaBankAccountHandler instance,
      TransactionStatusChecker transactionStatusChecker) {
    instance.transactionStatusChecker = transactionStatusChecker;
  }
}
