/*
 * Builds fully wired CardPaymentHandler objects for Dagger. It holds one Provider per dependency,
 * and get() first constructs the handler from the interactor through newInstance, then fills eight
 * fields through the static setters of CardPaymentHandler_MembersInjector. Every call to get()
 * asks each provider again, so whether handlers share dependencies depends only on how those
 * providers are scoped. The static create method is an alternative to calling the constructor
 * directly and takes the same nine providers in the same order.
 */
package com.flutterwave.raveandroid.rave_presentation.card;

import com.flutterwave.raveandroid.rave_core.models.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJsonConverter;
import com.flutterwave.raveandroid.rave_presentation.data.validators.CardNoValidator;
import com.flutterwave.raveandroid.rave_presentation.data.validators.TransactionStatusChecker;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPaymentHandler_Factory implements Factory<CardPaymentHandler> {
  /**
   * Only this provider feeds the constructor; the other eight feed field assignment after the
   * object exists.
   */
  private final Provider<CardContract.CardInteractor> mCardInteractorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<CardNoValidator> cardNoValidatorProvider;

  private final Provider<DeviceIdGetter> deviceIdGetterProvider;

  private final Provider<PayloadToJsonConverter> payloadToJsonConverterProvider;

  private final Provider<TransactionStatusChecker> transactionStatusCheckerProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  private final Provider<Gson> gsonProvider;

  public CardPaymentHandler_Factory(Provider<CardContract.CardInteractor> mCardInteractorProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<RemoteRepository> networkRequestProvider,
      Provider<CardNoValidator> cardNoValidatorProvider,
      Provider<DeviceIdGetter> deviceIdGetterProvider,
      Provider<PayloadToJsonConverter> payloadToJsonConverterProvider,
      Provider<TransactionStatusChecker> transactionStatusCheckerProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider, Provider<Gson> gsonProvider) {
    // Providers are only stored here and are not queried until get() runs, so building the factory
    // triggers no dependency creation.
    this.mCardInteractorProvider = mCardInteractorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.cardNoValidatorProvider = cardNoValidatorProvider;
    this.deviceIdGetterProvider = deviceIdGetterProvider;
    this.payloadToJsonConverterProvider = payloadToJsonConverterProvider;
    this.transactionStatusCheckerProvider = transactionStatusCheckerProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CardPaymentHandler get() {
    // Construction must come first because the field setters need an existing instance, so none of
    // the eight fields are set by this factory while the CardPaymentHandler constructor runs.
    CardPaymentHandler instance = newInstance(mCardInteractorProvider.get());
    // The setters run in the same order as CardPaymentHandler_MembersInjector.injectMembers, and
    // each provider is queried exactly once per get() call.
    CardPaymentHandler_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    CardPaymentHandler_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    CardPaymentHandler_MembersInjector.injectCardNoValidator(instance, cardNoValidatorProvider.get());
    CardPaymentHandler_MembersInjector.injectDeviceIdGetter(instance, deviceIdGetterProvider.get());
    CardPaymentHandler_MembersInjector.injectPayloadToJsonConverter(instance, payloadToJsonConverterProvider.get());
    CardPaymentHandler_MembersInjector.injectTransactionStatusChecker(instance, transactionStatusCheckerProvider.get());
    CardPaymentHandler_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    CardPaymentHandler_MembersInjector.injectGson(instance, gsonProvider.get());
    // There is no null check, so a provider that returns null leaves the matching field null on
    // the returned handler.
    return instance;
  }

  /**
   * Delegates straight to the constructor, so the argument order must match it exactly, interactor
   * first and Gson last.
   */
  public static CardPaymentHandler_Factory create(
      Provider<CardContract.CardInteractor> mCardInteractorProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<RemoteRepository> networkRequestProvider,
      Provider<CardNoValidator> cardNoValidatorProvider,
      Provider<DeviceIdGetter> deviceIdGetterProvider,
      Provider<PayloadToJsonConverter> payloadToJsonConverterProvider,
      Provider<TransactionStatusChecker> transactionStatusCheckerProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider, Provider<Gson> gsonProvider) {
    return new CardPaymentHandler_Factory(mCardInteractorProvider, eventLoggerProvider, networkRequestProvider, cardNoValidatorProvider, deviceIdGetterProvider, payloadToJsonConverterProvider, transactionStatusCheckerProvider, payloadEncryptorProvider, gsonProvider);
  }

  /**
   * Returns a handler with none of the eight injected fields assigned; callers using it on its own
   * must set them, for example through CardPaymentHandler_MembersInjector.
   */
  public static CardPaymentHandler newInstance(CardContract.CardInteractor mCardInteractor) {
    return new CardPaymentHandler(mCardInteractor);
  }
}
