// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.card;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.data.PhoneNumberObfuscator;
import com.flutterwave.raveandroid.rave_cache.SharedPrefsRepo;
import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.validators.CardNoValidator;
import com.flutterwave.raveandroid.rave_presentation.data.validators.TransactionStatusChecker;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.CardExpiryValidator;
import com.flutterwave.raveandroid.validators.CvvValidator;
import com.flutterwave.raveandroid.validators.EmailValidator;
import com.google.gson.Gson;

/**
 * Only the static per-field inject methods exist here. A Dagger-generated injector also implements
 * MembersInjector, with a create factory and an injectMembers method, and this stub has neither.
 * No single call here fills every field, so each field must be set by its own inject call.
 */
public class CardUiPresenter_MembersInjector {
    public static void injectAmountValidator(CardUiPresenter instance, AmountValidator amountValidator) {
        instance.amountValidator = amountValidator;
    }
    public static void injectCardExpiryValidator(CardUiPresenter instance, CardExpiryValidator cardExpiryValidator) {
        instance.cardExpiryValidator = cardExpiryValidator;
    }
    public static void injectCardNoValidator(CardUiPresenter instance, CardNoValidator cardNoValidator) {
        instance.cardNoValidator = cardNoValidator;
    }
    public static void injectCvvValidator(CardUiPresenter instance, CvvValidator cvvValidator) {
        instance.cvvValidator = cvvValidator;
    }
    public static void injectDeviceIdGetter(CardUiPresenter instance, DeviceIdGetter deviceIdGetter) {
        instance.deviceIdGetter = deviceIdGetter;
    }
    public static void injectEmailValidator(CardUiPresenter instance, EmailValidator emailValidator) {
        instance.emailValidator = emailValidator;
    }
    public static void injectEventLogger(CardUiPresenter instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }
    public static void injectGson(CardUiPresenter instance, Gson gson) {
        instance.gson = gson;
    }
    public static void injectNetworkRequest(CardUiPresenter instance, RemoteRepository networkRequest) {
        instance.networkRequest = networkRequest;
    }
    public static void injectPayloadEncryptor(CardUiPresenter instance, PayloadEncryptor payloadEncryptor) {
        instance.payloadEncryptor = payloadEncryptor;
    }
    public static void injectPhoneNumberObfuscator(CardUiPresenter instance, PhoneNumberObfuscator phoneNumberObfuscator) {
        instance.phoneNumberObfuscator = phoneNumberObfuscator;
    }
    public static void injectSharedManager(CardUiPresenter instance, SharedPrefsRepo sharedManager) {
        instance.sharedManager = sharedManager;
    }
    public static void injectTransactionStatusChecker(CardUiPresenter instance, TransactionStatusChecker transactionStatusChecker) {
        instance.transactionStatusChecker = transactionStatusChecker;
    }
}
