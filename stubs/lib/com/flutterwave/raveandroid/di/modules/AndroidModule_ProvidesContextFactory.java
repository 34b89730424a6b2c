// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import android.content.Context;
import dagger.internal.Factory;

public class AndroidModule_ProvidesContextFactory implements Factory<Context> {
    private final AndroidModule module;
    public AndroidModule_ProvidesContextFactory(AndroidModule module) {
        this.module = module;
    }
    public static AndroidModule_ProvidesContextFactory create(AndroidModule module) {
        return new AndroidModule_ProvidesContextFactory(module);
    }
    @Override
    public Context get() {
        return module.providesContext();
    }
}
