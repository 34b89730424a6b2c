// Stand-in for the Paytm native SDK (package renamed in this app), which no registry serves: a plain payment stand-in that reaches no app or gateway.
package net.calnero.paytm.nativesdk.dataSource.utils;

import android.app.Activity;

import net.calnero.paytm.nativesdk.dataSource.models.PaymentRequestModel;
import net.calnero.paytm.nativesdk.dataSource.models.UpiDataRequestModel;

/** Starts nothing: no Paytm or UPI app is reached, so no result ever comes back (the payment stays unpaid). */
public class PaymentUtility {
    public static void startTransaction(Activity activity, PaymentRequestModel request) {
    }

    public static void openPaytmAppForAddMoneyToWallet(Activity activity) {
    }

    public static void fetchUpiBalance(Activity activity, UpiDataRequestModel request) {
    }

    public static void setUpiPin(Activity activity, UpiDataRequestModel request) {
    }
}
