// Stand-in for the Paytm native SDK (package renamed in this app), which no registry serves: a plain payment stand-in that reaches no app or gateway.
package net.calnero.paytm.nativesdk.dataSource;

import android.app.Activity;

import net.calnero.paytm.nativesdk.base.DependencyProvider;

/** No status server is reached: the transaction is reported without a result (unpaid). */
public class PaymentsDataImpl {
    public static void makeUPITransactionStatusRequest(Activity activity, String source) {
        if (DependencyProvider.getCallbackListener() != null) {
            DependencyProvider.getCallbackListener().onTransactionResponse(null);
        }
    }
}
