// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.account;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJsonConverter;
import com.flutterwave.raveandroid.rave_presentation.data.validators.TransactionStatusChecker;
import com.flutterwave.raveandroid.rave_presentation.data.validators.UrlValidator;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import com.flutterwave.raveandroid.validators.AccountNoValidator;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.BankCodeValidator;
import com.flutterwave.raveandroid.validators.BanksMinimum100AccountPaymentValidator;
import com.flutterwave.raveandroid.validators.BvnValidator;
import com.flutterwave.raveandroid.validators.DateOfBirthValidator;
import com.flutterwave.raveandroid.validators.EmailValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

/**
 * Only the static setters of the generated members injector are kept: unlike Flutterwave's class
 * there is no create method and no injectMembers, so each field is filled only when a caller runs
 * its setter.
 */
public class AccountUiPresenter_MembersInjector {
    public static void injectAccountNoValidator(AccountUiPresenter instance, AccountNoValidator accountNoValidator) {
        instance.accountNoValidator = accountNoValidator;
    }
    public static void injectAmountValidator(AccountUiPresenter instance, AmountValidator amountValidator) {
        instance.amountValidator = amountValidator;
    }
    public static void injectBankCodeValidator(AccountUiPresenter instance, BankCodeValidator bankCodeValidator) {
        instance.bankCodeValidator = bankCodeValidator;
    }
    public static void injectBvnValidator(AccountUiPresenter instance, BvnValidator bvnValidator) {
        instance.bvnValidator = bvnValidator;
    }
    public static void injectDateOfBirthValidator(AccountUiPresenter instance, DateOfBirthValidator dateOfBirthValidator) {
        instance.dateOfBirthValidator = dateOfBirthValidator;
    }
    public static void injectDeviceIdGetter(AccountUiPresenter instance, DeviceIdGetter deviceIdGetter) {
        instance.deviceIdGetter = deviceIdGetter;
    }
    public static void injectEmailValidator(AccountUiPresenter instance, EmailValidator emailValidator) {
        instance.emailValidator = emailValidator;
    }
    public static void injectEventLogger(AccountUiPresenter instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }
    public static void injectMinimum100AccountPaymentValidator(AccountUiPresenter instance, BanksMinimum100AccountPaymentValidator minimum100AccountPaymentValidator) {
        instance.minimum100AccountPaymentValidator = minimum100AccountPaymentValidator;
    }
    public static void injectNetworkRequest(AccountUiPresenter instance, RemoteRepository networkRequest) {
        instance.networkRequest = networkRequest;
    }
    public static void injectPayloadEncryptor(AccountUiPresenter instance, PayloadEncryptor payloadEncryptor) {
        instance.payloadEncryptor = payloadEncryptor;
    }
    public static void injectPayloadToJsonConverter(AccountUiPresenter instance, PayloadToJsonConverter payloadToJsonConverter) {
        instance.payloadToJsonConverter = payloadToJsonConverter;
    }
    public static void injectPhoneValidator(AccountUiPresenter instance, PhoneValidator phoneValidator) {
        instance.phoneValidator = phoneValidator;
    }
    public static void injectTransactionStatusChecker(AccountUiPresenter instance, TransactionStatusChecker transactionStatusChecker) {
        instance.transactionStatusChecker = transactionStatusChecker;
    }
    public static void injectUrlValidator(AccountUiPresenter instance, UrlValidator urlValidator) {
        instance.urlValidator = urlValidator;
    }
}
