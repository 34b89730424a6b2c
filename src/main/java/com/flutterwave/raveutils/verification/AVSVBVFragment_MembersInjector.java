/*
 * Static helper that assigns the given EventLogger straight to the AVSVBVFragment's logger field,
 * with no null check.
 */
package com.flutterwave.raveutils.verification;

import com.flutterwave.raveandroid.rave_logger.EventLogger;

import dagger.MembersInjector;

public abstract class AVSVBVFragment_MembersInjector implements MembersInjector<AVSVBVFragment> {

  public static void injectLogger(AVSVBVFragment instance, EventLogger logger) {
    instance.logger = logger;
  }
}
