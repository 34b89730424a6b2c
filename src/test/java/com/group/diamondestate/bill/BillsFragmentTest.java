/*
 * Robolectric tests of the month bills, opened from a dashboard tile. Each test builds a dashboard
 * whose answers hold one Bills menu entry and, where needed, this month's bills. It opens the
 * month through open() and checks the bill list, the due and paid totals, a bill's detail and
 * payment, or the empty state. The payment path goes through the payment fetch-data screen and the
 * checkout helpers of the payment tests. The bill screen's result is then handed back to the
 * dashboard by hand.
 */
package com.group.diamondestate.bill;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.fragment.PendingBillDialogFragment;
import com.group.diamondestate.payment.PaymentFetchDataActivity;
import com.group.diamondestate.payment.razorPay.PayWithRazorPayActivity;
import com.group.diamondestate.payment.razorPay.PayWithRazorPayActivityTest;
import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

/** The month bills, opened from the dashboard's "BillsFragment" tile. */
@RunWith(RobolectricTestRunner.class)
public class BillsFragmentTest {

    /**
     * Calendar.MONTH counts from zero, so BILL adds one: in March MONTH is 2 and the bills say
     * month "3".
     */
    static final int MONTH = Calendar.getInstance().get(Calendar.MONTH);

    /**
     * Clicks the first tile, the only menu entry, and finds the bills fragment by its tag. It then
     * waits until the month fragment sits in frameBills with its loading layout hidden. The
     * one-slot array carries the found fragment out of the lambda, which cannot assign a local
     * variable.
     */
    static BillDetailFragment open(DashBoardActivity dashboard) throws Exception {
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        BillsFragment bills = (BillsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        BillDetailFragment[] month = new BillDetailFragment[1];
        waitFor(() -> (month[0] = (BillDetailFragment) bills.getChildFragmentManager().findFragmentById(R.id.frameBills)) != null
                && month[0].lin_ps_load.getVisibility() == View.GONE);
        return month[0];
    }

    /**
     * BILL leaves its JSON object open after a trailing comma; each use appends the bill's own
     * fields and the closing brace.
     */
    static final String BILL = "{\"society_id\":\"1\",\"unit_id\":\"1\",\"year\":\"" + Calendar.getInstance().get(Calendar.YEAR) + "\",\"month\":\"" + (MONTH + 1) + "\",";

    /** The dashboard with a Bills tile and this month's bills. */
    static DashBoardActivity dashboard(String bills) throws Exception {
        // menu_click names BillsFragment so the tile opens the bills, and the billDues answer
        // carries the given bills.
        return SignedInUser.dashboard("appmenu", "[{\"app_menu_id\":\"9\",\"society_id\":\"1\",\"menu_title\":\"Bills\","
                + "\"menu_click\":\"BillsFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]", "billDues", bills);
    }

    // this month's bills with the paid and due totals; a bill opens, a requested one shows as pending
    @Test
    public void theMonthsBillsShowWithTheirTotals() throws Exception {
        // Three bills for unit 1 plus a nameless entry for unit 2. The list must show 3 bills. The
        // due total is 1500 + 300 = 1800, with Gas paid and the unit 2 amount of 70 not counted.
        // The paid total is Gas's 200.
        DashBoardActivity dashboard = dashboard("[" + BILL + "\"receive_bill_id\":\"1\",\"bill_name\":\"Water\",\"total_due_amount\":\"1500\"},"
                + BILL + "\"receive_bill_id\":\"2\",\"bill_name\":\"Power\",\"total_due_amount\":\"300\",\"already_request\":true},"
                + BILL + "\"receive_bill_id\":\"3\",\"bill_name\":\"Gas\",\"total_due_amount\":\"200\",\"paid_status\":\"1\"},"
                + "{\"unit_id\":\"2\",\"year\":\"" + Calendar.getInstance().get(Calendar.YEAR) + "\",\"month\":\"" + (MONTH + 1) + "\",\"total_due_amount\":\"70\"}]");
        BillDetailFragment month = open(dashboard);
        // The rows bind after the answer arrives, so the test waits for all three before reading
        // totals.
        waitFor(() -> month.ListOfBill.getChildCount() == 3);

        assertEquals(3, month.ListOfBill.getAdapter().getItemCount());
        assertTrue(month.Tvdue.getText().toString().endsWith(" 1800"));
        assertTrue(month.Tvpaid.getText().toString().endsWith(" 200"));
        // Clicking the unpaid Water bill starts the bill's own screen.
        click(month.ListOfBill.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(CalculateBillUnitActivity.class.getName(), SignedInUser.waitForStart(dashboard).getComponent().getClassName());
        waitFor(() -> month.ListOfBill.findViewHolderForAdapterPosition(1) != null);
        // Power carries already_request, so its click shows the pending dialog in the month's
        // child fragments instead of opening a screen.
        click(month.ListOfBill.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(month.getChildFragmentManager().getFragments().stream().anyMatch(PendingBillDialogFragment.class::isInstance));
    }

    // a month's bill shows its amount, due date and late fee, and Pay goes on to its payment; paid (only by the
    // test's switch), it shows paid and returns status "200", on which the month shows the bill paid
    @Test
    public void aMonthsBillIsPaidFromItsScreen() throws Exception {
        DashBoardActivity dashboard = dashboard("[" + BILL + "\"receive_bill_id\":\"1\",\"bill_name\":\"Water\",\"total_due_amount\":\"1500\","
                + "\"late_fees_view\":\"50\",\"due_date\":\"2024-01-31\"}," + BILL + "\"receive_bill_id\":\"2\",\"bill_name\":\"Power\","
                + "\"total_due_amount\":\"300\",\"late_fees_view\":\"0\",\"due_date\":\"2024-01-20\"}]");
        BillDetailFragment month = open(dashboard);
        waitFor(() -> month.ListOfBill.getChildCount() == 2);
        click(month.ListOfBill.findViewHolderForAdapterPosition(1).itemView);
        // Power's screen shows its amount, due date and a late fee of 0.
        assertEquals("Power|Total amount : Rs 300|Due date : 2024-01-20|Late fee : Rs 0", shown(SignedInUser.next(dashboard)));
        click(month.ListOfBill.findViewHolderForAdapterPosition(0).itemView);
        Intent opened = SignedInUser.waitForStart(dashboard);
        // The started intent is built into an activity by hand, so the test keeps a controller
        // that can pause and resume it later.
        ActivityController<CalculateBillUnitActivity> screen = Robolectric.buildActivity(CalculateBillUnitActivity.class, opened).setup();
        CalculateBillUnitActivity bill = screen.get();
        assertEquals("Water|Total amount : Rs 1500|Due date : 2024-01-31|Late fee : Rs 50", shown(bill));

        click(bill.findViewById(R.id.btnPay));
        PaymentFetchDataActivity payment = SignedInUser.next(bill);
        assertTrue(((TextView) payment.findViewById(R.id.tvPlainDetail)).getText().toString().endsWith(" 1500"));
        // The paid answer is a static switch; resetting it in finally keeps later tests unpaid
        // even if the payment steps fail.
        Checkout.answerPaid = true;
        try {
            PayWithRazorPayActivity razorpay = PayWithRazorPayActivityTest.pay(payment, "RazorPay");
            // The recorded success call names bill "1", Water's receive_bill_id.
            assertEquals("1", PayWithRazorPayActivityTest.recorded(razorpay, "success").get("payment_received_bill_id").getAsString());
        } finally {
            Checkout.answerPaid = false;
        }
        // Pausing and resuming stands in for coming back from the payment, after which the Pay
        // button must disappear.
        screen.pause().resume();
        waitFor(() -> bill.findViewById(R.id.btnPay).getVisibility() == View.GONE);
        // A paid bill shows "Paid" with its date and late fee left empty.
        assertEquals("Water|Paid||", shown(bill));
        assertEquals("200", shadowOf(bill).getResultIntent().getStringExtra("status"));
        // The bill screen's result is handed to the dashboard by hand. The month then shows
        // Water's 1500 as paid and only Power's 300 as due.
        shadowOf(dashboard).receiveResult(opened, shadowOf(bill).getResultCode(), shadowOf(bill).getResultIntent());
        waitFor(() -> month.Tvpaid.getText().toString().endsWith(" 1500"));
        assertTrue(month.Tvpaid.getText().toString().endsWith(" 1500"));
        assertTrue(month.Tvdue.getText().toString().endsWith(" 300"));
    }

    /** What the bill's screen shows once the dues have answered: name|amount|due date|late fee. */
    static String shown(CalculateBillUnitActivity bill) throws InterruptedException {
        TextView amount = bill.findViewById(R.id.tvBillAmount);
        waitFor(() -> amount.getText().length() > 0);
        return ((TextView) bill.findViewById(R.id.tvTitle)).getText() + "|" + amount.getText() + "|"
                + ((TextView) bill.findViewById(R.id.tvBillDate)).getText() + "|" + ((TextView) bill.findViewById(R.id.tvBillLateFee)).getText();
    }

    // A month the server holds no bills for shows the empty state
    @Test
    public void aMonthWithoutBillsShowsNoData() throws Exception {
        // No billDues answer is served here, so the month gets no bills.
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", "[{\"app_menu_id\":\"9\",\"society_id\":\"1\",\"menu_title\":\"Bills\","
                + "\"menu_click\":\"BillsFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]");
        BillDetailFragment month = open(dashboard);

        // The empty state shows and the bottom totals bar is hidden.
        assertEquals(View.VISIBLE, month.linLayNoData.getVisibility());
        assertEquals(View.GONE, month.llBottom.getVisibility());
    }
}
