/*
 * Scope annotation, kept at runtime, marking objects that live as long as the web child component.
 */
package com.flutterwave.raveutils.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface WebScope {
}
