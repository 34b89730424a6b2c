// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_remote.di;

import dagger.internal.Factory;
import retrofit2.Retrofit;

public class RemoteModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
    private final RemoteModule module;
    public RemoteModule_ProvidesRetrofitFactory(RemoteModule module) {
        this.module = module;
    }
    public static RemoteModule_ProvidesRetrofitFactory create(RemoteModule module) {
        return new RemoteModule_ProvidesRetrofitFactory(module);
    }
    @Override
    public Retrofit get() {
        return module.providesRetrofit();
    }
}
