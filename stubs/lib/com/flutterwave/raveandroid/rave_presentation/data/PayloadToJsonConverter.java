// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.data;

import com.google.gson.Gson;

public class PayloadToJsonConverter {
    public Gson gson;
    public PayloadToJsonConverter(Gson gson) {
        this.gson = gson;
    }
}
