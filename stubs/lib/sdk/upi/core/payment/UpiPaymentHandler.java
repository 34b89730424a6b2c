// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package sdk.upi.core.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;

import org.json.JSONObject;

import sdk.upi.core.SdkSingleton;
import sdk.upi.core.callbacks.PaymentCallbacks;

/** Sends the payment to the chosen UPI app (request 101) and reports its end to the merchant's callback. */
public class UpiPaymentHandler implements PayuNetworkAsyncTaskInterface {
    public Activity activity;
    public PaymentCallbacks listener;
    public String postData, txnToken;
    public PaymentResponse paymentResponse;
    public Dialog dialog;

    public UpiPaymentHandler(Activity activity, String postData) {
        this(activity, postData, null);
    }

    public UpiPaymentHandler(Activity activity, String postData, String txnToken) {
        this.activity = activity;
        this.listener = (PaymentCallbacks) activity;
        this.postData = postData;
        this.txnToken = txnToken;
    }

    public void prepareRequest() {
        if (postData == null) postData = "";
    }

    @Override
    public void onPayuNetworkAsyncTaskResponse(String response, String taskId) {
        try {
            paymentResponse = new PaymentResponse(new JSONObject(response));
        } catch (Exception e) {
            paymentResponse = null;
        }
        if (listener != null) listener.handlePaymentResponse(paymentResponse);
    }

    public void startPaymentWithApp(String packageName) {
        String uri = paymentResponse != null && paymentResponse.paymentUrl != null ? paymentResponse.paymentUrl : "upi://pay?";
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName), 101);
    }

    /** The gateway's answer when it verifies a payment: unpaid, unless a test sets it paid. */
    public static boolean answerPaid;

    /**
     * A UPI app's "success" is verified with the gateway (a stand-in, which answers answerPaid);
     * only a verified payment pays. Anything else fails, with the reason.
     */
    public void finishPayment(String status, String reason) {
        boolean paid = "success".equalsIgnoreCase(status) && answerPaid;
        if ("success".equalsIgnoreCase(status) && !paid) {
            status = "failure";
            reason = "Payment not verified by the gateway";
        }
        String result = new JSONObject().toString();
        try {
            result = new JSONObject().put("status", status).put("reason", reason).toString();
        } catch (Exception ignored) {
        }
        if (SdkSingleton.SINGLETON.upiCallback != null) {
            if (paid) SdkSingleton.SINGLETON.upiCallback.onPaymentSuccess(result, null);
            else SdkSingleton.SINGLETON.upiCallback.onPaymentFailure(result, null);
        }
        if (!activity.isFinishing()) activity.finish();
    }
}
