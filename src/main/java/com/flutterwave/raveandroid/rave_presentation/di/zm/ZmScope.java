/*
 * Defines a runtime-retained scope annotation tying scoped objects to one ZmComponent instance.
 */
package com.flutterwave.raveandroid.rave_presentation.di.zm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ZmScope {
}
