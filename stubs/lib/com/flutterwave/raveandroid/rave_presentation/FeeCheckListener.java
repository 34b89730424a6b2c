// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation;

public interface FeeCheckListener {
    void onTransactionFeeFetched(String chargeAmount, String fee);
    void onFetchFeeError(String message);
}
