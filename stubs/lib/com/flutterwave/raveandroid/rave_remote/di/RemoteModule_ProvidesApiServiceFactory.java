// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_remote.di;

import com.flutterwave.raveandroid.rave_remote.ApiService;
import dagger.internal.Factory;

public class RemoteModule_ProvidesApiServiceFactory implements Factory<ApiService> {
    private final RemoteModule module;
    public RemoteModule_ProvidesApiServiceFactory(RemoteModule module) {
        this.module = module;
    }
    public static RemoteModule_ProvidesApiServiceFactory create(RemoteModule module) {
        return new RemoteModule_ProvidesApiServiceFactory(module);
    }
    @Override
    public ApiService get() {
        return module.providesApiService();
    }
}
