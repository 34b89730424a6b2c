/*
 * Builds a UssdModule around an Interactor obtained from a Provider, so the module itself can be
 * supplied like any other Dagger dependency.
 */
package com.flutterwave.raveandroid.rave_presentation.di.ussd;

import com.flutterwave.raveandroid.rave_presentation.ussd.UssdContract.Interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UssdModule_Factory implements Factory<UssdModule> {
  private final Provider<Interactor> interactorProvider;

  public UssdModule_Factory(Provider<Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UssdModule get() {
    // Each get constructs a new UssdModule; the Interactor it wraps is whatever the provider
    // returns at that moment.
    return newInstance(interactorProvider.get());
  }

  public static UssdModule_Factory create(Provider<Interactor> interactorProvider) {
    return new UssdModule_Factory(interactorProvider);
  }

  public static UssdModule newInstance(Interactor interactor) {
    return new UssdModule(interactor);
  }
}
