// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.sabankaccount;

public class SaBankAccountFragment {
    public SaBankAccountPresenter presenter;
}
