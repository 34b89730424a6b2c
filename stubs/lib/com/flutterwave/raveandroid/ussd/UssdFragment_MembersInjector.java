// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ussd;

public class UssdFragment_MembersInjector {
    public static void injectPresenter(UssdFragment instance, UssdPresenter presenter) {
        instance.presenter = presenter;
    }
}
