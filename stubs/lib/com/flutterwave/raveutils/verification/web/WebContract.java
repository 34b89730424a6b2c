// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveutils.verification.web;

public class WebContract {
    public interface View {
    }
}
