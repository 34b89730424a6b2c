/*
 * Tests for the penalty screens, driven through the dashboard. detail seeds a single Penalty tile,
 * three penalties and one payment request, appending them after any edits the caller passes. open
 * then taps the tile and a row of the penalty list. The static dashboard field ties these steps
 * together: open and dues read whatever dashboard was last stored there, so each test has to build
 * one before using them. The tests pay a penalty, watch "My transaction"'s dues change once a
 * payment is answered paid, and cancel a pending request, checking the server's store after each
 * action.
 */
package com.group.diamondestate.penalty;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.payment.AlreadyPaymentDoneActivity;
import com.group.diamondestate.payment.PaymentFetchDataActivity;
import com.group.diamondestate.payment.PaymentPayload;
import com.group.diamondestate.payment.razorPay.PayWithRazorPayActivity;
import com.group.diamondestate.payment.razorPay.PayWithRazorPayActivityTest;
import com.group.diamondestate.transaction.PendingTransactionActivity;
import com.group.diamondestate.transaction.PendingTransactionActivityTest;
import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The resident's penalties, opened from the dashboard's "PenaltyFragment" tile. */
@RunWith(RobolectricTestRunner.class)
public class PenaltyDetailsActivityTest {

    /**
     * Penalties 7 and 8 belong to user 1 and unit 1, with amounts 400 and 500; penalty 9 belongs
     * to user 2 and unit 2. open expects exactly two rows, so the list shows 7 and 8 and leaves 9
     * out.
     */
    static final String PENALTIES = "[{\"penalty_id\":\"7\",\"society_id\":\"1\",\"user_id\":\"1\",\"unit_id\":\"1\",\"balancesheet_id\":\"2\","
            + "\"penalty_name\":\"noise\",\"penalty_amount\":\"400\",\"penalty_amount_view\":\"400\",\"paid_status\":\"0\",\"pay\":true,\"penalty_imgs\":[]},"
            + "{\"penalty_id\":\"8\",\"society_id\":\"1\",\"user_id\":\"1\",\"unit_id\":\"1\",\"penalty_name\":\"Parking\",\"penalty_amount\":\"500\","
            + "\"penalty_amount_view\":\"500\",\"paid_status\":\"0\",\"pay\":true},"
            + "{\"penalty_id\":\"9\",\"society_id\":\"1\",\"user_id\":\"2\",\"unit_id\":\"2\",\"penalty_name\":\"Other's\"}]";

    /**
     * Set by detail and read by open and dues. It is package-visible and static, so it keeps the
     * last dashboard built until another call replaces it.
     */
    static DashBoardActivity dashboard;

    /** The dashboard's penalty list, with the row at the given place tapped: its detail screen. */
    public static PenaltyDetailsActivity detail(int row, String... edits) throws Exception {
        // copyOf pads the caller's edits with six null slots, and arraycopy fills them with three
        // key/value pairs. For example, two edits give an array of length 8, with the fixed pairs
        // placed at positions 2 to 7.
        String[] all = java.util.Arrays.copyOf(edits, edits.length + 6);
        // The menu_click value "PenaltyFragment" is what makes tile 0 open the penalty list.
        // Payment request 3 points at penalty 8, which is row 1; that is the request
        // cancellingThePendingRequestDeletesIt removes.
        System.arraycopy(new String[]{"appmenu", "[{\"app_menu_id\":\"9\",\"society_id\":\"1\",\"menu_title\":\"Penalty\","
                + "\"menu_click\":\"PenaltyFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]", "penalties", PENALTIES,
                "paymentRequests", "[{\"payment_request_id\":\"3\",\"penalty_id\":\"8\"}]"}, 0, all, edits.length, 6);
        dashboard = SignedInUser.dashboard(all);
        return open(row);
    }

    /** The penalty list opened from the dashboard's tile, with the row at the given place tapped. */
    static PenaltyDetailsActivity open(int row) throws Exception {
        // Adapter position 0 is the only menu tile seeded by detail.
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // The penalty list is a fragment tagged "MY_FRAGMENT" inside the dashboard, not a separate
        // activity.
        RecyclerView list = dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").requireView().findViewById(R.id.recyList);
        // Waits until both rows are laid out. findViewHolderForAdapterPosition returns null for a
        // row that has not been laid out, so the tap below depends on this wait.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(row).itemView);
        // Returns the activity started from the dashboard by the row tap.
        return SignedInUser.next(dashboard);
    }

    // a penalty's amount, and Pay goes on to the payment with the penalty's payload
    @Test
    public void payGoesOnToThePaymentOfThePenalty() throws Exception {
        // Row 0 is penalty 7, so the total shows its amount of 400.
        PenaltyDetailsActivity penalty = detail(0);
        assertTrue(penalty.tvTotalAmount.getText().toString().contains("400"));

        click(penalty.btnPay);
        Intent next = SignedInUser.waitForStart(penalty);
        assertEquals(PaymentFetchDataActivity.class.getName(), next.getComponent().getClassName());
        // The payload travels as a serializable extra named "paymentPayload". Its id and amount
        // must match penalty 7's fields in PENALTIES.
        PaymentPayload payload = (PaymentPayload) next.getSerializableExtra("paymentPayload");
        assertEquals("7", payload.getPenaltyId());
        assertEquals("400", payload.getPaymentAmount());
    }

    // a penalty whose payment the gateway answers unpaid stays among "My transaction"'s dues; once it answers
    // paid (only by the test's switch) the penalty leaves them and no longer offers payment
    @Test
    public void onlyAPaidPenaltyLeavesTheDues() throws Exception {
        // A first payment whose gateway answer is recorded as "failed". The dues still list both
        // penalties, after the Water entry.
        PayWithRazorPayActivityTest.recorded(PayWithRazorPayActivityTest.pay("RazorPay"), "failed");
        assertEquals(List.of("Water", "noise", "Parking"), dues());

        // answerPaid is static, so it is reset in finally. If a failure happened in the try block,
        // later tests would otherwise get paid answers.
        Checkout.answerPaid = true;
        try {
            PenaltyDetailsActivity penalty = open(0);
            click(penalty.btnPay);
            PayWithRazorPayActivity razorpay = PayWithRazorPayActivityTest.pay(SignedInUser.next(penalty), "RazorPay");
            // Waits for the "payInfo" fragment while answerPaid is still true, so the paid answer
            // is handled before the switch is reset.
            waitFor(() -> razorpay.getSupportFragmentManager().findFragmentByTag("payInfo") != null);
        } finally {
            Checkout.answerPaid = false;
        }
        // "noise" (penalty 7) has left the dues, while "Parking" (penalty 8) is still unpaid.
        assertEquals(List.of("Water", "Parking"), dues());
        // open still asserts two rows, so the paid penalty remains in the list. Only its detail
        // changes: Pay is hidden and the invoice button is shown.
        PenaltyDetailsActivity paid = open(0);
        assertEquals(View.GONE, paid.btnPay.getVisibility());
        assertEquals(View.VISIBLE, paid.btnInvoice.getVisibility());
    }

    /** The names of the dues "My transaction" lists. */
    static List<String> dues() throws Exception {
        // Opens the dues screen from the shared dashboard and collects each row's bill name in
        // adapter order, so the assertions check order as well as content.
        PendingTransactionActivity dues = PendingTransactionActivityTest.dues(dashboard);
        List<String> names = new ArrayList<>();
        for (int row = 0; row < dues.recy_doc.getAdapter().getItemCount(); row++) {
            names.add(PendingTransactionActivityTest.holder(dues, row).bill_Name.getText().toString());
        }
        return names;
    }

    // A pending payment request is cancelled on the server, and the screen closes; the penalty opened again offers
    // "already paid" instead
    @Test
    public void cancellingThePendingRequestDeletesIt() throws Exception {
        // Row 1 is penalty 8, the one with pending payment request 3.
        PenaltyDetailsActivity penalty = detail(1);

        click(penalty.btnAlreadyPaid);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The cancel goes through a confirmation dialog; the test confirms it with
        // fincasysDialogConfirm.
        click(dialog.findViewById(R.id.fincasysDialogConfirm));
        waitFor(penalty::isFinishing);

        assertTrue(penalty.isFinishing());
        // The store held only request 3, so a size of 0 shows that it was removed on the server.
        assertEquals(0, SignedInUser.server.store().getAsJsonArray("paymentRequests").size());
        PenaltyDetailsActivity again = open(1);
        // With no pending request left, the same button reads "Already paid" and opens
        // AlreadyPaymentDoneActivity.
        assertEquals("Already paid", again.btnAlreadyPaid.getText().toString());
        click(again.btnAlreadyPaid);
        assertEquals(AlreadyPaymentDoneActivity.class.getName(), SignedInUser.waitForStart(again).getComponent().getClassName());
    }
}
