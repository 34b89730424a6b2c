// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_cache.di;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheModule {
    public SharedPreferences providesSharedPreferences(Context context) {
        return context.getSharedPreferences("flutterwave", Context.MODE_PRIVATE);
    }
}
