// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import android.content.Context;

public class AndroidModule {
    private final Context context;
    public AndroidModule(Context context) {
        this.context = context;
    }
    public Context providesContext() {
        return context;
    }
}
