// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.ugmobilemoney;

import com.flutterwave.raveandroid.rave_java_commons.Payload;

public class UgMobileMoneyContract {
    public interface Interactor {
        void onPaymentError(String message);
        void onPaymentFailed(String message, String flwRef);
        void onPaymentSuccessful(String message, String flwRef, String response);
        void onTransactionFeeRetrieved(String transactionFee, Payload payload, String message);
        void showFetchFeeFailed(String message);
        void showPollingIndicator(boolean active);
        void showProgressIndicator(boolean active);
        void showWebPage(String authUrl);
    }
}
