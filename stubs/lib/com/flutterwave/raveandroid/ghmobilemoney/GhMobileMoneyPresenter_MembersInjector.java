// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ghmobilemoney;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.NetworkValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

/**
 * Sets one injected field of a GhMobileMoneyPresenter per static method; unlike a Dagger-generated
 * injector, this stub implements no MembersInjector interface, so it has no create or
 * injectMembers.
 */
public class GhMobileMoneyPresenter_MembersInjector {
    public static void injectAmountValidator(GhMobileMoneyPresenter instance, AmountValidator amountValidator) {
        instance.amountValidator = amountValidator;
    }
    public static void injectDeviceIdGetter(GhMobileMoneyPresenter instance, DeviceIdGetter deviceIdGetter) {
        instance.deviceIdGetter = deviceIdGetter;
    }
    public static void injectEventLogger(GhMobileMoneyPresenter instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }
    public static void injectNetworkRequest(GhMobileMoneyPresenter instance, RemoteRepository networkRequest) {
        instance.networkRequest = networkRequest;
    }
    public static void injectNetworkValidator(GhMobileMoneyPresenter instance, NetworkValidator networkValidator) {
        instance.networkValidator = networkValidator;
    }
    public static void injectPayloadEncryptor(GhMobileMoneyPresenter instance, PayloadEncryptor payloadEncryptor) {
        instance.payloadEncryptor = payloadEncryptor;
    }
    public static void injectPhoneValidator(GhMobileMoneyPresenter instance, PhoneValidator phoneValidator) {
        instance.phoneValidator = phoneValidator;
    }
}
