// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveutils.verification.web;

import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

public class WebPresenter {
    public WebContract.View mView;
    public RemoteRepository networkRequest;
    public WebPresenter(WebContract.View mView) {
        this.mView = mView;
    }
}
