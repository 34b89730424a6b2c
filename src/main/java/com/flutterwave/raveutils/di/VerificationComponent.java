/*
 * Declares the singleton-scoped graph that injects the AVSVBVFragment, OTPFragment and
 * PinFragment, and through plus creates a web child component bound to a given WebModule.
 */
package com.flutterwave.raveutils.di;

import com.flutterwave.raveutils.verification.AVSVBVFragment;
import com.flutterwave.raveutils.verification.OTPFragment;
import com.flutterwave.raveutils.verification.PinFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface VerificationComponent {
  void inject(AVSVBVFragment avsvbvFragment);

  void inject(OTPFragment otpFragment);

  void inject(PinFragment pinFragment);

  WebComponent plus(WebModule webModule);
}
