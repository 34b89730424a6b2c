// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ach;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_cache.SharedPrefsRepo;
import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJsonConverter;
import com.flutterwave.raveandroid.rave_presentation.data.validators.TransactionStatusChecker;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import com.flutterwave.raveandroid.validators.AmountValidator;

/**
 * Just the static setters exist here; Flutterwave's generated injector also has create and
 * injectMembers, which would set all of these fields in one call.
 */
public class AchPresenter_MembersInjector {
    public static void injectAmountValidator(AchPresenter instance, AmountValidator amountValidator) {
        instance.amountValidator = amountValidator;
    }
    public static void injectDeviceIdGetter(AchPresenter instance, DeviceIdGetter deviceIdGetter) {
        instance.deviceIdGetter = deviceIdGetter;
    }
    public static void injectEventLogger(AchPresenter instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }
    public static void injectNetworkRequest(AchPresenter instance, RemoteRepository networkRequest) {
        instance.networkRequest = networkRequest;
    }
    public static void injectPayloadEncryptor(AchPresenter instance, PayloadEncryptor payloadEncryptor) {
        instance.payloadEncryptor = payloadEncryptor;
    }
    public static void injectPayloadToJsonConverter(AchPresenter instance, PayloadToJsonConverter payloadToJsonConverter) {
        instance.payloadToJsonConverter = payloadToJsonConverter;
    }
    public static void injectSharedMgr(AchPresenter instance, SharedPrefsRepo sharedMgr) {
        instance.sharedMgr = sharedMgr;
    }
    public static void injectTransactionStatusChecker(AchPresenter instance, TransactionStatusChecker transactionStatusChecker) {
        instance.transactionStatusChecker = transactionStatusChecker;
    }
}
