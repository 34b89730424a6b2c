/*
 * Supplies a WebModule by taking a view from viewProvider and passing it to the module
 * constructor; nothing here assigns viewProvider, so it must be set before get.
 */
package com.flutterwave.raveutils.di;

import com.flutterwave.raveutils.verification.web.WebContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebModule_Factory implements Factory<WebModule> {
  public Provider<WebContract.View> viewProvider;

  @Override
  public WebModule get() {
    return provideInstance(viewProvider);
  }

  public static WebModule provideInstance(Provider<WebContract.View> viewProvider) {
    return new WebModule(viewProvider.get());
  }
}
