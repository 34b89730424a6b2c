/*
 * Defines a runtime-retained scope annotation that binds scoped objects to a single UssdComponent
 * instance.
 */
package com.flutterwave.raveandroid.rave_presentation.di.ussd;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UssdScope {
}
