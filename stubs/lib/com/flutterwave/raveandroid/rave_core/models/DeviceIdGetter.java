// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_core.models;

import android.content.Context;

public class DeviceIdGetter {
    protected final Context context;
    public DeviceIdGetter(Context context) {
        this.context = context;
    }
}
