// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.card;

public interface CardPaymentCallback {
    void showProgressIndicator(boolean active);
    void showAuthenticationWebPage(String authUrl);
    void collectCardPin();
    void collectAddress();
    void collectOtp(String message);
    void onError(String message, String flwRef);
    void onSuccessful(String flwRef);
}
