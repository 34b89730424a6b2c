package com.group.diamondestate.transaction;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.bill.BillInvoice;
import com.group.diamondestate.bill.CalculateBillUnitActivity;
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
        return dues(SignedInUser.dashboard(edits));
    }

    /** "My transaction" tapped on the dashboard: the dues it hands on. */
    public static PendingTransactionActivity dues(DashBoardActivity dashboard) throws Exception {
        click(dashboard.findViewById(R.id.menuMyTransaction));
        TransactionActivity transactions = SignedInUser.next(dashboard);
        return SignedInUser.next(transactions);
    }

    /** Two maintenance dues, two bills and a penalty of the unit, each with its own figures. */
    static PendingTransactionActivity twoOfEach() throws Exception {
        return open("maintenanceDues", "[" + DUE + "\"receive_maintenance_id\":\"21\",\"maintenance_id\":\"1\",\"maintenance_name\":\"March\",\"total_due_amount\":\"110\","
                        + "\"late_fees_amount\":\"10\",\"due_date\":\"2024-03-10\"}," + DUE + "\"receive_maintenance_id\":\"22\",\"maintenance_id\":\"2\","
                        + "\"maintenance_name\":\"April\",\"total_due_amount\":\"90\",\"late_fees_amount\":\"0\",\"due_date\":\"2024-04-10\"}]",
                "billDues", "[" + DUE + "\"receive_bill_id\":\"4\",\"bill_master_id\":\"41\",\"bill_name\":\"Water\",\"total_due_amount\":\"30\",\"late_fees_view\":\"5\","
                        + "\"due_date\":\"2024-02-10\"}," + DUE + "\"receive_bill_id\":\"5\",\"bill_master_id\":\"42\",\"bill_name\":\"Gas\",\"total_due_amount\":\"75\","
                        + "\"late_fees_view\":\"0\",\"due_date\":\"2024-02-20\"}]");
    }

    /** The invoice the row at that place opens, once it shows its due (name|amount|due date|late fee); its pay button tapped: the payment's payload. */
    static PaymentPayload pay(PendingTransactionActivity dues, int row, String shows) throws Exception {
        click(holder(dues, row).linBill);
        CalculateBillUnitActivity invoice = SignedInUser.next(dues);
        View pay = invoice.findViewById(R.id.btnPay);
        waitFor(() -> pay.getVisibility() == View.VISIBLE);
        assertEquals(shows, text(invoice, R.id.tvTitle) + "|" + text(invoice, R.id.tvBillAmount) + "|" + text(invoice, R.id.tvBillDate)
                + "|" + text(invoice, R.id.tvBillLateFee));
        click(pay);
        Intent payment = SignedInUser.waitForStart(invoice);
        assertEquals(PaymentFetchDataActivity.class.getName(), payment.getComponent().getClassName());
        return (PaymentPayload) payment.getSerializableExtra("paymentPayload");
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // the unit's unpaid maintenance, bills and penalties, grouped with each group's total; a bill opens its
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

    // a maintenance row opens its invoice, which shows that maintenance's amount, due date and late fee, and
    // whose Pay goes on to the payment of that maintenance
    @Test
    public void aMaintenancesInvoiceShowsItsDueAndPaysIt() throws Exception {
        PendingTransactionActivity dues = twoOfEach();

        PaymentPayload march = pay(dues, 0, "March|Total amount : Rs 110|Due date : 2024-03-10|Late fee : Rs 10");
        assertEquals("maintenance 21 1 10 110", march.getPaymentTypeFor() + " " + march.getPaymentReceivedMaintenanceId() + " "
                + march.getPaymentMaintenanceId() + " " + march.getPaymentLateFee() + " " + march.getPaymentAmount());
        PaymentPayload april = pay(dues, 1, "April|Total amount : Rs 90|Due date : 2024-04-10|Late fee : Rs 0");
        assertEquals("22 90", april.getPaymentReceivedMaintenanceId() + " " + april.getPaymentAmount());
    }

    // a bill row opens its invoice, which shows that bill's amount, due date and late fee, and whose Pay goes
    // on to the payment of that bill
    @Test
    public void aBillsInvoiceShowsItsDueAndPaysIt() throws Exception {
        PendingTransactionActivity dues = twoOfEach();

        PaymentPayload water = pay(dues, 2, "Water|Total amount : Rs 30|Due date : 2024-02-10|Late fee : Rs 5");
        assertEquals("bill 4 41 5 30", water.getPaymentTypeFor() + " " + water.getPaymentReceivedBillId() + " "
                + water.getPaymentBillId() + " " + water.getPaymentLateFee() + " " + water.getPaymentAmount());
        PaymentPayload gas = pay(dues, 3, "Gas|Total amount : Rs 75|Due date : 2024-02-20|Late fee : Rs 0");
        assertEquals("5 75", gas.getPaymentReceivedBillId() + " " + gas.getPaymentAmount());
    }

    // a unit that owes nothing sees no dues
    @Test
    public void aUnitWithNoDuesSeesNoData() throws Exception {
        PendingTransactionActivity dues = open("penalties", "[" + DUE + "\"penalty_id\":\"8\",\"penalty_amount\":\"500\",\"paid_status\":\"1\"}]", "billDues", "[]");

        assertEquals(View.VISIBLE, dues.linLayNoData.getVisibility());
        assertEquals(View.GONE, dues.recy_doc.getVisibility());
    }

    /** The row at that place, scrolled to as a person scrolls the list. */
    public static PendingTransactionAdapter.TransactionHolder holder(PendingTransactionActivity dues, int row) throws InterruptedException {
        dues.recy_doc.scrollToPosition(row);
        waitFor(() -> dues.recy_doc.findViewHolderForAdapterPosition(row) != null);
        return (PendingTransactionAdapter.TransactionHolder) dues.recy_doc.findViewHolderForAdapterPosition(row);
    }
}
