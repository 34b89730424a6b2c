// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package sdk.upi.core.web;

import android.app.Activity;

import com.payu.payuanalytics.analytics.PayUAnalytics;
import com.payu.upisdk.bean.UpiConfig;

/** JavaScript interface "PayU" of the collect page. */
public class WebViewJsBridge {
    public final Activity activity;
    public final PayUAnalytics analytics;
    public final UpiConfig upiConfig;

    public WebViewJsBridge(Activity activity, PayUAnalytics analytics, UpiConfig upiConfig) {
        this.activity = activity;
        this.analytics = analytics;
        this.upiConfig = upiConfig;
    }
}
