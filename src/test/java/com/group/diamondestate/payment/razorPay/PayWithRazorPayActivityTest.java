package com.group.diamondestate.payment.razorPay;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.payment.PaymentFetchDataActivity;
import com.group.diamondestate.penalty.PenaltyDetailsActivity;
import com.group.diamondestate.penalty.PenaltyDetailsActivityTest;
import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paying a penalty through the society's Razorpay gateway. */
@RunWith(RobolectricTestRunner.class)
public class PayWithRazorPayActivityTest {

    /** The payment screen of the society's gateway of that name, opened from a penalty's Pay and the gateway offered. */
    public static <T extends Activity> T pay(String gateway) throws Exception {
        PenaltyDetailsActivity penalty = PenaltyDetailsActivityTest.detail(0, "paymentGateways", "[{\"society_id\":\"2\",\"payment_getway_name\":\""
                + gateway + "\",\"merchant_id\":\"other\"},{\"society_id\":\"1\",\"payment_getway_name\":\"" + gateway
                + "\",\"merchant_id\":\"test_id\",\"merchant_key\":\"test_key\",\"transaction_amount\":\"400\",\"currency\":\"INR\"}]");
        click(penalty.btnPay);
        PaymentFetchDataActivity start = SignedInUser.next(penalty);
        View offered = start.findViewById(R.id.btnPlainAction);
        waitFor(() -> offered.getVisibility() == View.VISIBLE);
        click(offered);
        return SignedInUser.next(start);
    }

    /** The society server's record of the one payment, once the screen shows its result. */
    public static JsonObject recorded(FragmentActivity screen, String status) throws Exception {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("payInfo") != null);
        View info = screen.getSupportFragmentManager().findFragmentByTag("payInfo").requireView();
        assertTrue(((TextView) info.findViewById(R.id.tvPayInfoStatus)).getText().toString().startsWith(status));
        assertEquals(1, SignedInUser.server.store().getAsJsonArray("transactions").size());
        JsonObject transaction = SignedInUser.server.store().getAsJsonArray("transactions").get(0).getAsJsonObject();
        assertEquals(status, transaction.get("payment_status").getAsString());
        assertEquals("7", transaction.get("payment_penalty_id").getAsString());
        assertTrue(((TextView) info.findViewById(R.id.tvPayInfoTrx)).getText().toString()
                .endsWith(transaction.get("payment_transaction_id").getAsString()));
        return transaction;
    }

    // P1: the checkout answers paid (only by the test's switch); the society server records it and the result shows
    @Test
    public void aPaidCheckoutIsRecordedAndShown() throws Exception {
        SignedInUser.serve();
        Checkout.answerPaid = true;
        try {
            PayWithRazorPayActivity razorpay = pay("RazorPay");
            JsonObject transaction = recorded(razorpay, "success");
            assertTrue(transaction.get("payment_transaction_id").getAsString().startsWith("pay_"));
            assertEquals("test_id", transaction.get("merchant_id").getAsString());
        } finally {
            Checkout.answerPaid = false;
        }
    }
}
