/*
 * Exposes the module's providesContract result as a WebContract.View, throwing through
 * checkNotNull with a fixed message when it returns null; get uses the module field, while the
 * static proxy accepts any module and is what the web child component calls.
 */
package com.flutterwave.raveutils.di;

import com.flutterwave.raveutils.verification.web.WebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebModule_ProvidesContractFactory implements Factory<WebContract.View> {
  public WebModule module;

  @Override
  public WebContract.View get() {
    return provideInstance(module);
  }

  public static WebContract.View provideInstance(WebModule module) {
    return proxyProvidesContract(module);
  }

  public static WebContract.View proxyProvidesContract(WebModule instance) {
    return Preconditions.checkNotNull(
        instance.providesContract(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
