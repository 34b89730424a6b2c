/*
 * Robolectric tests of the UPI payment screen. The pay helper runs Upi.makePayment from a plain
 * host activity and returns the intent it started. Each test builds PaymentResponseUpiSdkActivity
 * from that intent, then checks what the merchant callback recorded in seen and whether the screen
 * finished. The paths covered are an intent payment with no gateway behind it, a screen resumed
 * after a UPI app reports success, and a collect page left with back and a confirmation.
 */
package com.payu.upisdk.upiintent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.group.diamondestate.SignedInUser;
import com.payu.upisdk.Upi;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sdk.upi.core.payment.PaymentResponse;

@RunWith(RobolectricTestRunner.class)
public class PaymentResponseUpiSdkActivityTest {

    /**
     * Each callback method adds one string here, so tests can read the first event and count them.
     */
    private final List<String> seen = new ArrayList<>();

    /** The merchant's callback: what it hears. */
    private final PayUUPICallback merchant = new PayUUPICallback() {
        public void onUpiErrorReceived(int code, String message) {
            seen.add(code + " " + message);
        }

        public void onPaymentSuccess(String payuResult, String merchantResult) {
            seen.add("success");
        }

        public void onPaymentFailure(String payuResult, String merchantResult) {
            seen.add("failure " + payuResult);
        }

        public void onBackApprove() {
            seen.add("approve");
        }

        public void onPaymentTerminate() {
            seen.add("terminate");
        }
    };

    @Test
    public void anIntentPaymentReachesItsInitiateRequestAndFailsWithoutAGateway() throws Exception {
        // INTENT payments need no progress view, so null is passed.
        Intent opened = pay("INTENT", null);

        PaymentResponseUpiSdkActivity screen = Robolectric.buildActivity(PaymentResponseUpiSdkActivity.class, opened).setup().get();
        // The screen finishes by itself once the initiate request fails, so the test polls for
        // that.
        SignedInUser.waitFor(screen::isFinishing);

        // The first thing the merchant hears is error 1002 with MERCHANT_INFO_NOT_PRESENT.
        assertEquals("1002 MERCHANT_INFO_NOT_PRESENT", seen.get(0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aUpiAppsSuccessTheGatewayDoesNotVerifyFailsThePayment() throws Exception {
        Intent opened = pay("INTENT", null);
        // the payment screen back from the UPI app, with the gateway's initiate answer it kept
        Bundle kept = new Bundle();
        // The config from the opening intent goes into the saved state, just as the screen would
        // have kept it before the UPI app opened.
        kept.putParcelable("upiConfig", opened.getParcelableExtra("upiConfig"));
        // This stored initiate answer gives the screen a token, a return URL, the merchant ref T4
        // and a payment URL, so it can carry on without calling the gateway again.
        kept.putParcelable("payment_response", new PaymentResponse(new JSONObject()
                .put("txnToken", "tok").put("returnUrl", "https://pay.gateway.example/return")
                .put("merchantRef", "T4").put("paymentUrl", "upi://pay?pa=society@upi")));
        // This flag tells the recreated screen that the UPI app was already launched, so it waits
        // for the app's result instead of opening it again.
        kept.putBoolean("is_upi_app_already_opened", true);
        // setup(kept) passes the bundle to the activity as its saved instance state.
        PaymentResponseUpiSdkActivity screen = Robolectric.buildActivity(PaymentResponseUpiSdkActivity.class, opened).setup(kept).get();

        // The UPI app's result reports Status SUCCESS, but the payment is still expected to fail
        // with "not verified".
        screen.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("Status", "SUCCESS"));

        // A single callback: the failure, with no success call before it.
        assertEquals(1, seen.size());
        assertTrue(seen.get(0), seen.get(0).startsWith("failure ") && seen.get(0).contains("not verified"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void collectPageCancelledByBackEndsThePayment() throws Exception {
        // Bank code "upi" takes the collect path, which needs a progress view, so one is built
        // from an activity that has not been set up.
        Intent opened = pay("upi", new View(Robolectric.buildActivity(Activity.class).get()));
        PaymentResponseUpiSdkActivity screen = Robolectric.buildActivity(PaymentResponseUpiSdkActivity.class, opened).setup().get();
        assertEquals(View.VISIBLE, screen.webView.getVisibility());
        // Back opens a confirmation dialog; clicking its positive button confirms leaving the
        // page.
        screen.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Work posted to the main looper by the dialog's click only runs once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals("approve", seen.get(0));
    }

    /** A merchant's UPI payment (bank code INTENT or upi) through Upi.makePayment: the payment screen it opens. */
    private Intent pay(String bankCode, View progressView) throws Exception {
        // Shared helper: builds the config with key, post URL and post data, then calls
        // makePayment from a fresh host activity.
        SignedInUser.serve();
        Activity merchantScreen = Robolectric.buildActivity(Activity.class).setup().get();
        UpiConfig config = new UpiConfig();
        config.setMerchantKey("key");
        config.setPostUrl("https://pay.gateway.example/initiate");
        // Only the bank code differs between tests; txnid T4 matches the merchantRef in the stored
        // answer.
        config.setPayuPostData("key=key&txnid=T4&bankcode=" + bankCode);
        config.setProgressDialogCustomView(progressView);
        Upi.getInstance().makePayment(merchant, merchantScreen, config);
        return shadowOf(merchantScreen).getNextStartedActivity();
    }
}
