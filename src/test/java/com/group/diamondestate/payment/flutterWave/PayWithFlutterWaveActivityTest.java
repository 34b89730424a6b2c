package com.group.diamondestate.payment.flutterWave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.flutterwave.raveandroid.RavePayActivity;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.payment.razorPay.PayWithRazorPayActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Paying a penalty through the society's Flutterwave gateway. */
@RunWith(RobolectricTestRunner.class)
public class PayWithFlutterWaveActivityTest {

    // Rave's screen answers unpaid (no test switch set); the society server records the failure and the result shows
    @Test
    public void anUnpaidRavePaymentIsRecordedAsFailed() throws Exception {
        SignedInUser.serve();
        PayWithFlutterWaveActivity flutterwave = PayWithRazorPayActivityTest.pay("FlutterWave");
        Intent checkout = SignedInUser.waitForStart(flutterwave);
        RavePayActivity rave = Robolectric.buildActivity(RavePayActivity.class, checkout).setup().get();
        shadowOf(flutterwave).receiveResult(checkout, shadowOf(rave).getResultCode(), shadowOf(rave).getResultIntent());

        assertEquals(flutterwave.txRef, PayWithRazorPayActivityTest.recorded(flutterwave, "failed").get("payment_transaction_id").getAsString());
    }
}
