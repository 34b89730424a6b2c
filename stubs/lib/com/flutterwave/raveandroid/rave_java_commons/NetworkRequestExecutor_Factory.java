// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_java_commons;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public class NetworkRequestExecutor_Factory implements Factory<NetworkRequestExecutor> {
    private final Provider<Gson> gsonProvider;
    public NetworkRequestExecutor_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }
    public static NetworkRequestExecutor_Factory create(Provider<Gson> gsonProvider) {
        return new NetworkRequestExecutor_Factory(gsonProvider);
    }
    @Override
    public NetworkRequestExecutor get() {
        return new NetworkRequestExecutor(gsonProvider.get());
    }
}
