// Stand-in for the Paytm native SDK (package renamed in this app), which no registry serves: a plain payment stand-in that reaches no app or gateway.
package net.calnero.paytm.nativesdk.dataSource.models;

import android.content.pm.ActivityInfo;

public class UpiIntentRequestModel extends PaymentRequestModel {
    public String selectedAppName;
    public ActivityInfo activityInfo;

    public UpiIntentRequestModel(String paymentFlow, String selectedAppName, ActivityInfo activityInfo) {
        super(paymentFlow);
        this.selectedAppName = selectedAppName;
        this.activityInfo = activityInfo;
    }
}
