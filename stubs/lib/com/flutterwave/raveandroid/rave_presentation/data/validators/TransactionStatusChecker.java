// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.data.validators;

import com.google.gson.Gson;

public class TransactionStatusChecker {
    public Gson gson;
    public TransactionStatusChecker(Gson gson) {
        this.gson = gson;
    }
}
