// Stand-in for PayU UPI SDK internals (package as this app names them), which no registry serves: a plain payment stand-in that reaches no gateway.
package sdk.upi.core.payment;

import android.content.DialogInterface;

import com.payu.upisdk.upiintent.PaymentResponseUpiSdkActivity;

import sdk.upi.core.SdkSingleton;

/** Ok on the cancel question ends the payment screen; Cancel keeps it. */
public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final PaymentResponseUpiSdkActivity activity;

    public CancelDialogListener(PaymentResponseUpiSdkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean ok = which == DialogInterface.BUTTON_POSITIVE;
        if (SdkSingleton.SINGLETON.upiCallback != null) {
            if (ok) SdkSingleton.SINGLETON.upiCallback.onBackApprove();
            else SdkSingleton.SINGLETON.upiCallback.onBackDismiss();
        }
        dialog.dismiss();
        if (ok) activity.finish();
    }
}
