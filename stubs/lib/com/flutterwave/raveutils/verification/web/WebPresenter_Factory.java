// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveutils.verification.web;

public class WebPresenter_Factory {
    public static WebPresenter newWebPresenter(WebContract.View mView) {
        return new WebPresenter(mView);
    }
}
