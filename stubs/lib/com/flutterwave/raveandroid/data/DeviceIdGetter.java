// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.data;

import android.content.Context;

public class DeviceIdGetter extends com.flutterwave.raveandroid.rave_core.models.DeviceIdGetter {
    public DeviceIdGetter(Context context) {
        super(context);
    }
}
