/*
 * Builds SaBankAccountHandler objects for Dagger from five providers. Each get() constructs the
 * handler with the interactor. It then sets four fields in order (event logger, remote repository,
 * payload encryptor, transaction status checker) through SaBankAccountHandler_MembersInjector's
 * static setters. The static create method and the public constructor are two ways to obtain the
 * same factory. newInstance builds a handler without any field injection.
 */
package com.flutterwave.raveandroid.rave_presentation.sabankaccount;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.validators.TransactionStatusChecker;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaBankAccountHandler_Factory
    implements Factory<SaBankAccountHandler> {
  /**
   * Despite its name, this provider supplies the SaBankAccountContract.Interactor that is passed
   * to the handler's constructor.
   */
  private final Provider<SaBankAccountContract.Interactor> mViewProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  private final Provider<TransactionStatusChecker> transactionStatusCheckerProvider;

  public SaBankAccountHandler_Factory(Provider<SaBankAccountContract.Interactor> mViewProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<TransactionStatusChecker> transactionStatusCheckerProvider) {
    this.mViewProvider = mViewProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
    this.transactionStatusCheckerProvider = transactionStatusCheckerProvider;
  }

  @Override
  public SaBankAccountHandler get() {
    // Only the interactor goes through the constructor. The four other dependencies are still null
    // inside the handler's constructor and are set by the lines below.
    SaBankAccountHandler instance = newInstance(mViewProvider.get());
    SaBankAccountHandler_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    SaBankAccountHandler_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    SaBankAccountHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    // The transaction status checker is the one dependency the RWF handler does not have. It is
    // injected last, after the other three.
    SaBankAccountHandler_MembersInjector.injectTransactionStatusChecker(instance, transactionStatusCheckerProvider.get());
    return instance;
  }

  public static SaBankAccountHandler_Factory create(
      Provider<SaBankAccountContract.Interactor> mViewProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<TransactionStatusChecker> transactionStatusCheckerProvider) {
    return new SaBankAccountHandler_Factory(mViewProvider, eventLoggerProvider, networkRequestProvider, payloadEncryptorProvider, transactionStatusCheckerProvider);
  }

  /**
   * Returns a handler with only its interactor set. Any caller other than get() must set the four
   * injected fields itself.
   */
  public static SaBankAccountHandler newInstance(SaBankAccountContract.Interactor mView) {
    return new SaBankAccountHandler(mView);
  }
}
