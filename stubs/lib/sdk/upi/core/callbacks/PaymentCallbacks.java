// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package sdk.upi.core.callbacks;

import sdk.upi.core.payment.PaymentResponse;

public interface PaymentCallbacks {
    void handlePaymentResponse(PaymentResponse paymentResponse);

    void onPackageVerified(String packageName, String versionName);

    void finishWithCancel(boolean isBackPressed, String reason);
}
