// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveutils.di;

import com.flutterwave.raveutils.verification.web.WebContract;

public class WebModule {
    private final WebContract.View view;
    public WebModule(WebContract.View view) {
        this.view = view;
    }
    public WebContract.View providesContract() {
        return view;
    }
}
