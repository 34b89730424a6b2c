// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package internal.upi.core.handler;

import android.app.Activity;

import com.payu.payuanalytics.analytics.PayUAnalytics;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

import internal.upi.core.SdkSingleton;
import internal.upi.core.util.AnalyticsUtils;

import java.lang.ref.WeakReference;

/** Base of the optional app modules (GPay, PhonePe, Samsung Pay); a module is there only when its class loads. */
public abstract class PaymentHandlerBase {
    public PayUUPICallback callback;
    public Object paymentModule;
    public WeakReference<Activity> activityReference;
    public AnalyticsUtils utils;
    public UpiConfig upiConfig;
    public PayUAnalytics analytics;
    public final PaymentOption option;

    public PaymentHandlerBase(PaymentOption option) {
        this.option = option;
    }

    public void loadModule() {
        try {
            paymentModule = AnalyticsUtils.loadClass(option.getClassName()).newInstance();
        } catch (Exception ignored) {
        }
    }

    public void checkAvailability(Activity activity, String productInfo, String merchantKey, String userCredentials) {
        loadModule();
        if (SdkSingleton.SINGLETON.callback != null) {
            SdkSingleton.SINGLETON.callback.isPaymentOptionAvailable(paymentModule != null, option);
        }
    }

    /** No module reaches a gateway here: nothing is paid. */
    public void makePayment(Activity activity, Object paymentData) {
    }
}
