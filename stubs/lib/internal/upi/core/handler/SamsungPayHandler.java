// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package internal.upi.core.handler;

import com.payu.upisdk.PaymentOption;

public class SamsungPayHandler extends PaymentHandlerBase {
    public SamsungPayHandler() {
        super(PaymentOption.SAMSUNGPAY);
    }
}
