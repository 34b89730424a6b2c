/*
 * Wraps an Interactor taken from a Provider in a new ZmModule, letting Dagger build the Zambia
 * mobile money module as an ordinary dependency.
 */
package com.flutterwave.raveandroid.rave_presentation.di.zm;

import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyContract.Interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZmModule_Factory implements Factory<ZmModule> {
  private final Provider<Interactor> interactorProvider;

  public ZmModule_Factory(Provider<Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ZmModule get() {
    // A fresh ZmModule results from every get, but the Interactor inside depends on how the
    // provider is scoped.
    return newInstance(interactorProvider.get());
  }

  public static ZmModule_Factory create(Provider<Interactor> interactorProvider) {
    return new ZmModule_Factory(interactorProvider);
  }

  public static ZmModule newInstance(Interactor interactor) {
    return new ZmModule(interactor);
  }
}
