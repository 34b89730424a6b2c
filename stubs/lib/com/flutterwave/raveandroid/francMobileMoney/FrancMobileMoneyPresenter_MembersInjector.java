// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.francMobileMoney;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

/**
 * Only the static per-field inject methods exist here. A Dagger-generated injector also implements
 * MembersInjector with create and injectMembers, and this stub leaves both out.
 */
public class FrancMobileMoneyPresenter_MembersInjector {
    public static void injectAmountValidator(FrancMobileMoneyPresenter instance, AmountValidator amountValidator) {
        instance.amountValidator = amountValidator;
    }
    public static void injectDeviceIdGetter(FrancMobileMoneyPresenter instance, DeviceIdGetter deviceIdGetter) {
        instance.deviceIdGetter = deviceIdGetter;
    }
    public static void injectEventLogger(FrancMobileMoneyPresenter instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }
    public static void injectNetworkRequest(FrancMobileMoneyPresenter instance, RemoteRepository networkRequest) {
        instance.networkRequest = networkRequest;
    }
    public static void injectPayloadEncryptor(FrancMobileMoneyPresenter instance, PayloadEncryptor payloadEncryptor) {
        instance.payloadEncryptor = payloadEncryptor;
    }
    public static void injectPhoneValidator(FrancMobileMoneyPresenter instance, PhoneValidator phoneValidator) {
        instance.phoneValidator = phoneValidator;
    }
}
