// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_cache.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Unlike generated Dagger factories, get() here skips the null check on the module's result.
 */
public class CacheModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;
    private final CacheModule module;
    public CacheModule_ProvidesSharedPreferencesFactory(CacheModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    public static CacheModule_ProvidesSharedPreferencesFactory create(CacheModule module, Provider<Context> contextProvider) {
        return new CacheModule_ProvidesSharedPreferencesFactory(module, contextProvider);
    }
    @Override
    public SharedPreferences get() {
        return module.providesSharedPreferences(contextProvider.get());
    }
}
