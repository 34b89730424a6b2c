/*
 * Child graph under WebScope whose only job is injecting a WebFragment.
 */
package com.flutterwave.raveutils.di;

import com.flutterwave.raveutils.verification.web.WebFragment;

import dagger.Subcomponent;

@WebScope
@Subcomponent
public interface WebComponent {
  void inject(WebFragment fragment);

}
