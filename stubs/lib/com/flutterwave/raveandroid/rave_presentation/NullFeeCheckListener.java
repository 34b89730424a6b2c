// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation;

public class NullFeeCheckListener implements FeeCheckListener {
    @Override
    public void onTransactionFeeFetched(String chargeAmount, String fee) {
    }
    @Override
    public void onFetchFeeError(String message) {
    }
}
