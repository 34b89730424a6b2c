// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package internal.upi.core.payment;

import android.app.Activity;

import com.payu.payuanalytics.analytics.PayUAnalytics;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;

import internal.upi.core.SdkSingleton;

/** Hands the command reply to the merchant's callback. */
public class UpiPaymentHandler implements PayuNetworkAsyncTaskInterface {
    public Activity activity;
    public String merchantKey;
    public String command;
    public Object paymentData;
    public PayUAnalytics analytics;

    public UpiPaymentHandler(Activity activity) {
        this.activity = activity;
        analytics = PayUAnalytics.getInstance(activity, "local_cache_analytics");
    }

    @Override
    public void onPayuNetworkAsyncTaskResponse(String response, String taskId) {
        if (SdkSingleton.SINGLETON.callback != null) {
            SdkSingleton.SINGLETON.callback.onCommandResponse(command, response);
        }
    }
}
