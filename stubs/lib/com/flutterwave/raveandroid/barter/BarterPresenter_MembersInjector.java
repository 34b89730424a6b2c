// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.barter;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import com.flutterwave.raveandroid.validators.AmountValidator;

/**
 * Only static setters exist; Flutterwave's injector also has create and injectMembers.
 */
public class BarterPresenter_MembersInjector {
    public static void injectAmountValidator(BarterPresenter instance, AmountValidator amountValidator) {
        instance.amountValidator = amountValidator;
    }
    public static void injectDeviceIdGetter(BarterPresenter instance, DeviceIdGetter deviceIdGetter) {
        instance.deviceIdGetter = deviceIdGetter;
    }
    public static void injectNetworkRequest(BarterPresenter instance, RemoteRepository networkRequest) {
        instance.networkRequest = networkRequest;
    }
    public static void injectPayloadEncryptor(BarterPresenter instance, PayloadEncryptor payloadEncryptor) {
        instance.payloadEncryptor = payloadEncryptor;
    }
}
