// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveutils.verification.web;

import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

public class WebPresenter_MembersInjector {
    public static void injectNetworkRequest(WebPresenter instance, RemoteRepository networkRequest) {
        instance.networkRequest = networkRequest;
    }
}
