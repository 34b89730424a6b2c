/*
 * Exposes UssdModule.providesContract as a Dagger Factory for the USSD Interactor, with every get
 * delegating to the static providesContract helper on the held module.
 */
package com.flutterwave.raveandroid.rave_presentation.di.ussd;

import com.flutterwave.raveandroid.rave_presentation.ussd.UssdContract.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UssdModule_ProvidesContractFactory implements Factory<Interactor> {
  private final UssdModule module;

  public UssdModule_ProvidesContractFactory(UssdModule module) {
    this.module = module;
  }

  @Override
  public Interactor get() {
    return providesContract(module);
  }

  public static UssdModule_ProvidesContractFactory create(UssdModule module) {
    return new UssdModule_ProvidesContractFactory(module);
  }

  public static Interactor providesContract(UssdModule instance) {
    // The module method is not marked Nullable, so a null return throws a NullPointerException
    // here with the message below instead of being injected.
    return Preconditions.checkNotNull(instance.providesContract(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
