// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.banktransfer;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadToJson;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import com.flutterwave.raveandroid.validators.AmountValidator;

/**
 * Only static setters exist here, without the create and injectMembers of Flutterwave's generated
 * injector.
 */
public class BankTransferPresenter_MembersInjector {
    public static void injectAmountValidator(BankTransferPresenter instance, AmountValidator amountValidator) {
        instance.amountValidator = amountValidator;
    }
    public static void injectDeviceIdGetter(BankTransferPresenter instance, DeviceIdGetter deviceIdGetter) {
        instance.deviceIdGetter = deviceIdGetter;
    }
    public static void injectEventLogger(BankTransferPresenter instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }
    public static void injectNetworkRequest(BankTransferPresenter instance, RemoteRepository networkRequest) {
        instance.networkRequest = networkRequest;
    }
    public static void injectPayloadEncryptor(BankTransferPresenter instance, PayloadEncryptor payloadEncryptor) {
        instance.payloadEncryptor = payloadEncryptor;
    }
    public static void injectPayloadToJson(BankTransferPresenter instance, PayloadToJson payloadToJson) {
        instance.payloadToJson = payloadToJson;
    }
}
