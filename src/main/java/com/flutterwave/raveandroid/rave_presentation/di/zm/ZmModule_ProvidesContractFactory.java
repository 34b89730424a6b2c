/*
 * Turns ZmModule.providesContract into a Dagger Factory for the Zambia mobile money Interactor;
 * get simply forwards the held module to the static helper below.
 */
package com.flutterwave.raveandroid.rave_presentation.di.zm;

import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyContract.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZmModule_ProvidesContractFactory implements Factory<Interactor> {
  private final ZmModule module;

  public ZmModule_ProvidesContractFactory(ZmModule module) {
    this.module = module;
  }

  @Override
  public Interactor get() {
    return providesContract(module);
  }

  public static ZmModule_ProvidesContractFactory create(ZmModule module) {
    return new ZmModule_ProvidesContractFactory(module);
  }

  public static Interactor providesContract(ZmModule instance) {
    // Because the provider method is not Nullable, a null Interactor stops here with a
    // NullPointerException carrying this message rather than reaching an injected field.
    return Preconditions.checkNotNull(instance.providesContract(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
