// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package internal.upi.core;

import android.view.View;

import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.upi.IValidityCheck;

import internal.upi.core.handler.SamsungPayHandler;

import java.util.HashSet;
import java.util.Set;

public enum SdkSingleton {
    SINGLETON;

    public PayUUPICallback callback;
    public UpiConfig upiConfig;
    public Set<String> availablePaymentTypes = new HashSet<>();
    public IValidityCheck validityCheck;
    public View customProgressView;
    public SamsungPayHandler samsungPayHandler;

    public void addPaymentOption(PaymentOption option) {
        availablePaymentTypes.add(option.getPaymentName());
    }

    public SamsungPayHandler getSamsungPayHandler() {
        return samsungPayHandler;
    }

    public void setSamsungPayHandler(SamsungPayHandler handler) {
        samsungPayHandler = handler;
    }

    public void setUpiConfig(UpiConfig config) {
        upiConfig = config;
    }

    /**
     * The last call Upi.makePayment makes before it opens the payment screen, which reads
     * sdk.upi.core.SdkSingleton: the payment's state goes on to it here, so the two names hold one.
     */
    public void setProgressDialogView(View view) {
        customProgressView = view;
        sdk.upi.core.SdkSingleton.SINGLETON.upiConfig = upiConfig;
        sdk.upi.core.SdkSingleton.SINGLETON.upiCallback = callback;
        sdk.upi.core.SdkSingleton.SINGLETON.customProgressDialogView = view;
    }
}
