// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_core.di;

import com.flutterwave.raveandroid.rave_core.models.DeviceIdGetter;

public class DeviceIdGetterModule_ProvideDeviceIdGetterFactory {
    public static DeviceIdGetter provideDeviceIdGetter(DeviceIdGetterModule instance) {
        return instance.provideDeviceIdGetter();
    }
}
