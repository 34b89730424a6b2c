/*
 * Fills the four injectable fields of an already constructed BankTransferHandler from Dagger
 * providers. Each injectMembers call asks every provider for a value, always in the same order:
 * event logger, remote repository, payload-to-JSON converter, then payload encryptor. The static
 * inject methods write straight into the handler's fields. That works because they sit in the
 * handler's package, and BankTransferHandler_Factory reuses them after it calls the constructor.
 * Each @InjectedFieldSignature names the field its method writes.
 */
package com.flutterwave.raveandroid.rave_presentation.banktransfer;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJson;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BankTransferHandler_MembersInjector implements MembersInjector<BankTransferHandler> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<RemoteRepository> networkRequestProvider;

  private final Provider<PayloadToJson> payloadToJsonProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public BankTransferHandler_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadToJson> payloadToJsonProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadToJsonProvider = payloadToJsonProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  /**
   * Wraps the providers without calling them; values are fetched only when injectMembers runs.
   */
  public static MembersInjector<BankTransferHandler> create(
      Provider<EventLogger> eventLoggerProvider,
      Provider<RemoteRepository> networkRequestProvider,
      Provider<PayloadToJson> payloadToJsonProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new BankTransferHandler_MembersInjector(eventLoggerProvider, networkRequestProvider, payloadToJsonProvider, payloadEncryptorProvider);
  }

  /**
   * Overwrites all four fields on each call, so injecting the same handler twice replaces its
   * collaborators with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(BankTransferHandler instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
    injectNetworkRequest(instance, networkRequestProvider.get());
    injectPayloadToJson(instance, payloadToJsonProvider.get());
    injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
  }

  /**
   * The annotation's string must match the real field path, since it names the field this method
   * assigns.
   */
  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferHandler.eventLogger")
  public static void injectEventLogger(BankTransferHandler instance, EventLogger eventLogger) {
    // The value is stored as given with no check, so a null from the provider ends up in the
    // field.
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferHandler.networkRequest")
  public static void injectNetworkRequest(BankTransferHandler instance,
      RemoteRepository networkRequest) {
    // Assigns the handler's networkRequest field, which holds a RemoteRepository.
    instance.networkRequest = networkRequest;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferHandler.payloadToJson")
  public static void injectPayloadToJson(BankTransferHandler instance,
      PayloadToJson payloadToJson) {
    instance.payloadToJson = payloadToJson;
  }

  @InjectedFieldSignature("com.flutterwave.raveandroid.rave_presentation.banktransfer.BankTransferHandler.payloadEncryptor")
  public static void injectPayloadEncryptor(BankTransferHandler instance,
      PayloadEncryptor payloadEncryptor) {
    // Last of the four assignments, matching the order used in injectMembers.
    instance.payloadEncryptor = payloadEncryptor;
  }
}
