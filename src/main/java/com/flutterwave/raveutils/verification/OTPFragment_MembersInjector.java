/*
 * Static helper that assigns the given EventLogger straight to the OTPFragment's logger field,
 * with no null check.
 */
package com.flutterwave.raveutils.verification;

import com.flutterwave.raveandroid.rave_logger.EventLogger;

import dagger.MembersInjector;

public abstract class OTPFragment_MembersInjector implements MembersInjector<OTPFragment> {

  public static void injectLogger(OTPFragment instance, EventLogger logger) {
    instance.logger = logger;
  }
}
