/*
 * Tests of the Upi entry point and its wrapper. One test checks availability for TEZ and
 * UPI_INTENT, then runs an intent payment and reads the started screen's config from the host
 * activity's shadow. The other test shows that UpiWrapper turns a payment with no merchant key
 * into an error call on its handler.
 */
package com.payu.upisdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.group.diamondestate.SignedInUser;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpiTest {
    @Test
    public void availabilityWithoutTheGPayModuleThenAnIntentPaymentOpensThePaymentScreen() throws Exception {
        SignedInUser.serve();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> seen = new ArrayList<>();
        // Each callback call is recorded as a string in call order, so a single list comparison
        // checks both order and content.
        PayUUPICallback callback = new PayUUPICallback() {
            public void onUpiErrorReceived(int code, String message) {
                seen.add(code + " " + message);
            }

            public void isPaymentOptionAvailable(boolean available, PaymentOption option) {
                seen.add(option + " " + available);
            }
        };
        // TEZ gives two calls, error 1025 with the module-not-imported message and then "TEZ
        // false"; UPI_INTENT gives just "UPI_INTENT true".
        Upi.getInstance().checkForPaymentAvailability(activity, PaymentOption.TEZ, callback, "info", "key", "user");
        Upi.getInstance().checkForPaymentAvailability(activity, PaymentOption.UPI_INTENT, callback, "info", "key", "user");
        assertEquals(Arrays.asList("1025 " + activity.getString(R.string.payu_gpay_module_is_not_imported), "TEZ false", "UPI_INTENT true"), seen);
        UpiConfig config = new UpiConfig();
        config.setMerchantKey("key");
        // The transaction ID the started screen reports, T1, comes from the txnid field of this
        // post data.
        config.setPayuPostData("key=key&txnid=T1&bankcode=INTENT");
        Upi.getInstance().makePayment(callback, activity, config);
        // getNextStartedActivity returns the intent makePayment started, without running that
        // activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentResponseUpiSdkActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("T1", ((UpiConfig) started.getParcelableExtra("upiConfig")).getTransactionID());
    }

    @Test
    public void wrapperForwardsAMissingMerchantKeyToItsHandler() throws Exception {
        SignedInUser.serve();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // The handler gets (proxy, method, args), and each call is recorded as the method name
        // plus its first argument, which here is the error code.
        UpiWrapper wrapper = new UpiWrapper((proxy, method, args) -> calls.add(method.getName() + " " + args[0]));
        Bundle bundle = new Bundle();
        // This post data has no key field, and no merchant key is set anywhere else.
        bundle.putString("payuPostData", "txnid=T2&bankcode=INTENT");
        wrapper.makePayment(activity, null, bundle);
        // Exactly one call is expected: onUpiErrorReceived with code 1022.
        assertEquals(Arrays.asList("onUpiErrorReceived 1022"), calls);
    }
}
