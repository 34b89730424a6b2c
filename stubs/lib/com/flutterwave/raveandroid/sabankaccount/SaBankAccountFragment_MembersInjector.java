// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.sabankaccount;

public class SaBankAccountFragment_MembersInjector {
    public static void injectPresenter(SaBankAccountFragment instance, SaBankAccountPresenter presenter) {
        instance.presenter = presenter;
    }
}
