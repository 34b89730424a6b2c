/*
 * Static helper that assigns the given EventLogger straight to the PinFragment's logger field,
 * with no null check.
 */
package com.flutterwave.raveutils.verification;

import com.flutterwave.raveandroid.rave_logger.EventLogger;

import dagger.MembersInjector;

public abstract class PinFragment_MembersInjector implements MembersInjector<PinFragment> {

  public static void injectLogger(PinFragment instance, EventLogger logger) {
    instance.logger = logger;
  }
}
