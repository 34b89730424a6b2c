/*
 * Assigns eight dependency fields on a CardPaymentHandler that already exists. injectMembers pulls
 * one value from each stored Provider and passes it to the matching static setter, which writes
 * straight into the handler's field, so those fields must be visible from this package.
 * CardPaymentHandler_Factory calls the same static setters after constructing a handler. Because
 * of that, building a new handler and injecting into an existing one share the same assignment
 * code. Each @InjectedFieldSignature names the field a setter writes to.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CardPaymentHandler_MembersInjector implements MembersInjector<CardPaymentHandler> {
  /**
   * Each of the eight providers is queried once per injectMembers call, so a provider that is not
   * scoped yields a new object for every injection.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<CardNoValidator> cardNoValidatorProvider;

  private final Provider<DeviceIdGetter> deviceIdGetterProvider;

  private final Provider<PayloadToJsonConverter> payloadToJsonConverterProvider;

  private final Provider<TransactionStatusChecker> transactionStatusCheckerProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The constructor does not take the interactor, because that value goes to the
   * CardPaymentHandler constructor rather than a field.
   */
  public CardPaymentHandler_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<CardNoValidator> cardNoValidatorProvider,
      Provider<DeviceIdGetter> deviceIdGetterProvider,
      Provider<PayloadToJsonConverter> payloadToJsonConverterProvider,
      Provider<TransactionStatusChecker> transactionStatusCheckerProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider, Provider<Gson> gsonProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.cardNoValidatorProvider = cardNoValidatorProvider;
    this.deviceIdGetterProvider = deviceIdGetterProvider;
    this.payloadToJsonConverterProvider = payloadToJsonConverterProvider;
    this.transactionStatusCheckerProvider = transactionStatusCheckerProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector; the parameter order
   * mirrors the constructor.
   */
  public static MembersInjector<CardPaymentHandler> create(
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<CardNoValidator> cardNoValidatorProvider,
      Provider<DeviceIdGetter> deviceIdGetterProvider,
      Provider<PayloadToJsonConverter> payloadToJsonConverterProvider,
      Provider<TransactionStatusChecker> transactionStatusCheckerProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider, Provider<Gson> gsonProvider) {
    return new CardPaymentHandler_MembersInjector(eventLoggerProvider, networkRequestProvider, cardNoValidatorProvider, deviceIdGetterProvider, payloadToJsonConverterProvider, transactionStatusCheckerProvider, payloadEncryptorProvider, gsonProvider);
  }

  /**
   * Calling this again on the same handler overwrites all eight fields with fresh provider values;
   * nothing checks whether they were already set.
   */
  @Override
  public void injectMembers(CardPaymentHandler instance) {
    // The order here matches CardPaymentHandler_Factory.get(), so both paths assign fields in the
    // same order.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectNetworkRequest(instance, networkRequestProvider.get());
    injectCardNoValidator(instance, cardNoValidatorProvider.get());
    injectDeviceIdGetter(instance, deviceIdGetterProvider.get());
    injectPayloadToJsonConverter(instance, payloadToJsonConverterProvider.get());
    injectTransactionStatusChecker(instance, transactionStatusCheckerProvider.get());
    injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The annotation string must name the real field; renaming CardPaymentHandler.eventLogger
   * without updating it leaves this signature stale.
   */
  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler.eventLogger")
  public static void injectEventLogger(CardPaymentHandler instance, EventLogger eventLogger) {
    // Plain field assignment with no null check, so a null argument clears the field.
    instance.eventLogger = eventLogger;
  }

  /**
   * Writes the RemoteRepository that the handler stores as networkRequest.
   */
  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler.networkRequest")
  public static void injectNetworkRequest(CardPaymentHandler instance,
      RemoteRepository networkRequest) {
    instance.networkRequest = networkRequest;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler.cardNoValidator")
  public static void injectCardNoValidator(CardPaymentHandler instance,
      CardNoValidator cardNoValidator) {
    instance.cardNoValidator = cardNoValidator;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler.deviceIdGetter")
  public static void injectDeviceIdGetter(CardPaymentHandler instance,
      DeviceIdGetter deviceIdGetter) {
    // Like every setter here, this only assigns the field and has no other side effects.
    instance.deviceIdGetter = deviceIdGetter;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler.payloadToJsonConverter")
  public static void injectPayloadToJsonConverter(CardPaymentHandler instance,
      PayloadToJsonConverter payloadToJsonConverter) {
    instance.payloadToJsonConverter = payloadToJsonConverter;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler.transactionStatusChecker")
  public static void injectTransactionStatusChecker(CardPaymentHandler instance,
      TransactionStatusChecker transactionStatusChecker) {
    instance.transactionStatusChecker = transactionStatusChecker;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler.payloadEncryptor")
  public static void injectPayloadEncryptor(CardPaymentHandler instance,
      PayloadEncryptor payloadEncryptor) {
    // The encryptor arrives separately from the JSON converter, so either can be swapped without
    // touching the other.
    instance.payloadEncryptor = payloadEncryptor;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler.gson")
  public static void injectGson(CardPaymentHandler instance, Gson gson) {
    // Last setter in both injection paths; the Gson instance comes from its own provider rather
    // than being created here.
    instance.gson = gson;
  }
}
