// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_remote;

import com.flutterwave.raveandroid.rave_java_commons.NetworkRequestExecutor;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds a new RemoteRepository on each get() call, pulling the Retrofit, ApiService, Gson and
 * executor from their providers in constructor order.
 */
public class RemoteRepository_Factory implements Factory<RemoteRepository> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<NetworkRequestExecutor> executorProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Retrofit> retrofitProvider;
    public RemoteRepository_Factory(Provider<Retrofit> retrofitProvider, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<NetworkRequestExecutor> executorProvider) {
        this.retrofitProvider = retrofitProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
        this.executorProvider = executorProvider;
    }
    public static RemoteRepository_Factory create(Provider<Retrofit> retrofitProvider, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<NetworkRequestExecutor> executorProvider) {
        return new RemoteRepository_Factory(retrofitProvider, apiServiceProvider, gsonProvider, executorProvider);
    }
    @Override
    public RemoteRepository get() {
        return new RemoteRepository(retrofitProvider.get(), apiServiceProvider.get(), gsonProvider.get(), executorProvider.get());
    }
}
