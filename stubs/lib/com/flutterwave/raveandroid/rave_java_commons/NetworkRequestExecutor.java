// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_java_commons;

import com.google.gson.Gson;

public class NetworkRequestExecutor {
    public Gson gson;
    public NetworkRequestExecutor(Gson gson) {
        this.gson = gson;
    }
}
