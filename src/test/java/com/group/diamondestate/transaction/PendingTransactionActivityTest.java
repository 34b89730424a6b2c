package com.group.diamondestate.transaction;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.bill.BillInvoice;
import com.group.diamondestate.payment.PaymentFetchDataActivity;
import com.group.diamondestate.payment.PaymentPayload;
import com.group.diamondestate.penalty.PenaltyDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The unit's pending dues, opened from the drawer's "My transaction". */
@RunWith(RobolectricTestRunner.class)
public class PendingTransactionActivityTest {

    static final String DUE = "{\"society_id\":\"1\",\"unit_id\":\"1\",";

    /** The dashboard with the test's data, "My transaction" tapped: the dues it hands on. */
    static PendingTransactionActivity open(String... edits) throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard(edits);
        click(dashboard.findViewById(R.id.menuMyTransaction));
        TransactionActivity transactions = SignedInUser.next(dashboard);
        return SignedInUser.next(transactions);
    }

    // T1: the unit's unpaid maintenance, bills and penalties, grouped with each group's total; a bill opens its
    // invoice, a penalty its details, whose Pay goes to the payment of that penalty
    @Test
    public void myTransactionListsTheUnitsDuesWithTheirTotals() throws Exception {
        PendingTransactionActivity dues = open("maintenanceDues", "[" + DUE + "\"maintenance_id\":\"1\",\"maintenance_name\":\"March\",\"total_due_amount\":\"100.50\","
                        + "\"late_fees_amount\":\"10\"}," + DUE + "\"maintenance_id\":\"2\",\"maintenance_name\":\"April\",\"total_due_amount\":\"49.50\"},"
                        + DUE + "\"maintenance_id\":\"3\",\"maintenance_name\":\"February\",\"total_due_amount\":\"80\",\"paid_status\":\"1\"},"
                        + "{\"society_id\":\"1\",\"unit_id\":\"2\",\"maintenance_name\":\"Other's\",\"total_due_amount\":\"70\"}]",
                "billDues", "[" + DUE + "\"bill_name\":\"Water\",\"receive_bill_id\":\"4\",\"total_due_amount\":\"30\",\"paid_status\":\"0\"}]",
                "penalties", "[" + DUE + "\"user_id\":\"1\",\"penalty_id\":\"7\",\"penalty_name\":\"Noise\",\"penalty_amount\":\"20\",\"paid_status\":\"0\",\"pay\":true},"
                        + DUE + "\"user_id\":\"1\",\"penalty_id\":\"8\",\"penalty_name\":\"Parking\",\"penalty_amount\":\"500\",\"paid_status\":\"1\"}]");

        assertEquals(4, dues.recy_doc.getAdapter().getItemCount());
        assertEquals("Maintenance", holder(dues, 0).tvBillFor.getText().toString());
        assertTrue(holder(dues, 0).tvBillAmount.getText().toString().endsWith("150.0"));
        assertEquals("Late Fee Applied", holder(dues, 0).bill_Msg.getText().toString());
        assertEquals(View.GONE, holder(dues, 1).tvBillFor.getVisibility());
        assertTrue(holder(dues, 2).tvBillAmount.getText().toString().endsWith("30.0"));
        assertEquals("Penalty", holder(dues, 3).tvBillFor.getText().toString());
        assertTrue(holder(dues, 3).tvBillAmount.getText().toString().endsWith("20.0"));

        click(holder(dues, 2).linBill);
        assertEquals(BillInvoice.class.getName(), SignedInUser.waitForStart(dues).getComponent().getClassName());
        click(holder(dues, 3).linBill);
        PenaltyDetailsActivity penalty = SignedInUser.next(dues);
        waitFor(() -> penalty.penalty != null);
        click(penalty.btnPay);
        Intent payment = SignedInUser.waitForStart(penalty);
        assertEquals(PaymentFetchDataActivity.class.getName(), payment.getComponent().getClassName());
        PaymentPayload payload = (PaymentPayload) payment.getSerializableExtra("paymentPayload");
        assertEquals("7 20", payload.getPenaltyId() + " " + payload.getPaymentAmount());
    }

    // a unit that owes nothing sees no dues
    @Test
    public void aUnitWithNoDuesSeesNoData() throws Exception {
        PendingTransactionActivity dues = open("penalties", "[" + DUE + "\"penalty_id\":\"8\",\"penalty_amount\":\"500\",\"paid_status\":\"1\"}]");

        assertEquals(View.VISIBLE, dues.linLayNoData.getVisibility());
        assertEquals(View.GONE, dues.recy_doc.getVisibility());
    }

    /** The row at that place, scrolled to as a person scrolls the list. */
    static PendingTransactionAdapter.TransactionHolder holder(PendingTransactionActivity dues, int row) throws InterruptedException {
        dues.recy_doc.scrollToPosition(row);
        waitFor(() -> dues.recy_doc.findViewHolderForAdapterPosition(row) != null);
        return (PendingTransactionAdapter.TransactionHolder) dues.recy_doc.findViewHolderForAdapterPosition(row);
    }
}
