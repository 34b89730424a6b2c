// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package sdk.upi.core;

import android.view.View;

import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

public enum SdkSingleton {
    SINGLETON;

    public View customProgressDialogView;
    public UpiConfig upiConfig;
    public PayUUPICallback upiCallback;
    public PaymentOption paymentOption;

    public void setPaymentOption(PaymentOption option) {
        paymentOption = option;
    }
}
