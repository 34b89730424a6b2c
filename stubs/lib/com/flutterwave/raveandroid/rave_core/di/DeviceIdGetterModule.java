// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_core.di;

import android.content.Context;
import com.flutterwave.raveandroid.rave_core.models.DeviceIdGetter;

public class DeviceIdGetterModule {
    private final Context context;
    public DeviceIdGetterModule(Context context) {
        this.context = context;
    }
    public DeviceIdGetter provideDeviceIdGetter() {
        return new DeviceIdGetter(context);
    }
}
