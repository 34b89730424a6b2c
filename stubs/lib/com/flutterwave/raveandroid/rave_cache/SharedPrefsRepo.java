// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_cache;

import android.content.SharedPreferences;
import com.google.gson.Gson;

public class SharedPrefsRepo {
    public Gson gson;
    public SharedPreferences sharedPreferences;
    public SharedPrefsRepo(SharedPreferences sharedPreferences, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }
}
