package com.group.diamondestate.payment.razorPay;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import java.util.ArrayList;
import java.util.List;

/** Paying a penalty through the society's Razorpay gateway. */
@RunWith(RobolectricTestRunner.class)
public class PayWithRazorPayActivityTest {

    /** The penalty at that row of the list, its Pay tapped: the payment's start screen, once its answer is shown. */
    public static PaymentFetchDataActivity start(int row, String... edits) throws Exception {
        PenaltyDetailsActivity penalty = PenaltyDetailsActivityTest.detail(row, edits);
        click(penalty.btnPay);
        PaymentFetchDataActivity start = SignedInUser.next(penalty);
        TextView detail = start.findViewById(R.id.tvPlainDetail);
        waitFor(() -> !gateways(start).isEmpty() || detail.getText().toString().contains("\n\n"));
        return start;
    }

    /** The gateways the start screen offers, as their buttons. */
    public static List<Button> gateways(PaymentFetchDataActivity start) {
        ViewGroup screen = (ViewGroup) start.findViewById(R.id.tvPlainDetail).getParent();
        List<Button> offered = new ArrayList<>();
        for (int i = 0; i < screen.getChildCount(); i++) {
            View child = screen.getChildAt(i);
            if (child instanceof Button && child.getVisibility() == View.VISIBLE) offered.add((Button) child);
        }
        return offered;
    }

    /** The payment screen of the gateway of that name, tapped on the start screen. */
    public static <T extends Activity> T pay(PaymentFetchDataActivity start, String gateway) throws Exception {
        waitFor(() -> !gateways(start).isEmpty());
        for (Button offered : gateways(start)) {
            if (offered.getText().toString().equals(gateway)) click(offered);
        }
        return SignedInUser.next(start);
    }

    /** The payment screen of the society's gateway of that name, for the first penalty. */
    public static <T extends Activity> T pay(String gateway) throws Exception {
        return pay(start(0), gateway);
    }

    /** The society server's record of the one payment, once the screen shows its result. */
    public static JsonObject recorded(FragmentActivity screen, String status) throws Exception {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("payInfo") != null);
        View info = screen.getSupportFragmentManager().findFragmentByTag("payInfo").requireView();
        assertTrue(((TextView) info.findViewById(R.id.tvPayInfoStatus)).getText().toString().startsWith(status));
        assertEquals(1, SignedInUser.server.store().getAsJsonArray("transactions").size());
        JsonObject transaction = SignedInUser.server.store().getAsJsonArray("transactions").get(0).getAsJsonObject();
        assertEquals(status, transaction.get("payment_status").getAsString());
        assertTrue(((TextView) info.findViewById(R.id.tvPayInfoTrx)).getText().toString()
                .endsWith(transaction.get("payment_transaction_id").getAsString()));
        assertTrue(((TextView) info.findViewById(R.id.tvPayInfoAmount)).getText().toString()
                .endsWith(" " + transaction.get("payment_grand_total_amount").getAsString()));
        return transaction;
    }

    // the checkout answers paid (only by the test's switch); the society server records it and the result shows
    @Test
    public void aPaidCheckoutIsRecordedAndShown() throws Exception {
        Checkout.answerPaid = true;
        try {
            PayWithRazorPayActivity razorpay = pay("RazorPay");
            JsonObject transaction = recorded(razorpay, "success");
            assertEquals("7", transaction.get("payment_penalty_id").getAsString());
            assertTrue(transaction.get("payment_transaction_id").getAsString().startsWith("pay_"));
            assertEquals("rzp_test_standin", transaction.get("merchant_id").getAsString());
        } finally {
            Checkout.answerPaid = false;
        }
    }

    // Each penalty is charged, recorded and shown at its own amount, the one the app asks the gateway to take
    @Test
    public void eachPenaltyIsChargedItsOwnAmount() throws Exception {
        Checkout.answerPaid = true;
        try {
            String[][] penalties = {{"0", "7", "400"}, {"1", "8", "500"}};
            for (String[] penalty : penalties) {
                PayWithRazorPayActivity razorpay = pay(start(Integer.parseInt(penalty[0])), "RazorPay");
                JsonObject transaction = recorded(razorpay, "success");
                assertEquals(penalty[1], transaction.get("payment_penalty_id").getAsString());
                assertEquals(penalty[2], transaction.get("payment_grand_total_amount").getAsString());
                assertEquals(Integer.parseInt(penalty[2]) * 100, razorpay.jsonObjectOrder.getInt("amount"));
            }
        } finally {
            Checkout.answerPaid = false;
        }
    }

    // the payment offers each gateway the society has; a society with none says so
    @Test
    public void eachGatewayOfTheSocietyIsOffered() throws Exception {
        List<String> offered = new ArrayList<>();
        for (Button gateway : gateways(start(0))) offered.add(gateway.getText().toString());
        assertEquals(List.of("RazorPay", "FlutterWave"), offered);

        PaymentFetchDataActivity none = start(0, "paymentGateways", "[{\"society_id\":\"2\",\"payment_getway_name\":\"RazorPay\"}]");
        assertTrue(gateways(none).isEmpty());
        assertTrue(((TextView) none.findViewById(R.id.tvPlainDetail)).getText().toString()
                .endsWith("\n\n" + none.preferenceManager.getJSONKeyStringObject("online_payment_off")));
    }
}
