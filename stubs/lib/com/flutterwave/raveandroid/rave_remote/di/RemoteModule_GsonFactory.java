// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_remote.di;

import com.google.gson.Gson;
import dagger.internal.Factory;

public class RemoteModule_GsonFactory implements Factory<Gson> {
    private final RemoteModule module;
    public RemoteModule_GsonFactory(RemoteModule module) {
        this.module = module;
    }
    public static RemoteModule_GsonFactory create(RemoteModule module) {
        return new RemoteModule_GsonFactory(module);
    }
    @Override
    public Gson get() {
        return module.gson();
    }
}
