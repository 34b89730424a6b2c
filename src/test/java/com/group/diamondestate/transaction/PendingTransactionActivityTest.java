package com.group.diamondestate.transaction;

import static com.group.diamondestate.SignedInUser.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.bill.BillInvoice;
import com.group.diamondestate.networkResponce.PendingDueResponse;
import com.group.diamondestate.penalty.PenaltyDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The unit's pending dues, opened with the dues it shows. */
@RunWith(RobolectricTestRunner.class)
public class PendingTransactionActivityTest {

    static PendingTransactionActivity open(String dues) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PendingTransactionActivity.class)
                .putExtra("pendingDueResponse", new Gson().fromJson(dues, PendingDueResponse.class));
        return Robolectric.buildActivity(PendingTransactionActivity.class, intent).setup().get();
    }

    // T1: dues grouped with each group's total; a bill opens its invoice, a penalty its details
    @Test
    public void duesAreGroupedWithTheirTotals() throws Exception {
        SignedInUser.signIn();
        PendingTransactionActivity dues = open("{status:'200', maintenance:[{maintenance_name:'March', total_due_amount:'100.50'},"
                + "{maintenance_name:'April', total_due_amount:'49.50'}], bill:[{bill_name:'Water', receive_bill_id:'4', total_due_amount:'30'}],"
                + "penalty:[{penalty_id:'7', penalty_name:'Noise', penalty_amount:'20'}]}");

        PendingTransactionAdapter rows = (PendingTransactionAdapter) dues.recy_doc.getAdapter();
        assertEquals(4, rows.getItemCount());
        assertTrue(holder(dues, 0).tvBillAmount.getText().toString().endsWith("150.0"));
        assertEquals(View.GONE, holder(dues, 1).tvBillFor.getVisibility());
        click(holder(dues, 2).linBill);
        assertEquals(BillInvoice.class.getName(), SignedInUser.waitForStart(dues).getComponent().getClassName());
        click(holder(dues, 3).linBill);
        Intent penalty = SignedInUser.waitForStart(dues);
        assertEquals(PenaltyDetailsActivity.class.getName(), penalty.getComponent().getClassName());
        assertEquals("7", penalty.getStringExtra("id"));
    }

    @Test
    public void aFailedAnswerShowsNoDues() throws Exception {
        SignedInUser.signIn();
        PendingTransactionActivity dues = open("{status:'201', penalty:[{penalty_id:'7', penalty_amount:'20'}]}");

        assertEquals(View.VISIBLE, dues.linLayNoData.getVisibility());
        assertEquals(View.GONE, dues.recy_doc.getVisibility());
    }

    /** The row, scrolled to as a person scrolls the list. */
    static PendingTransactionAdapter.TransactionHolder holder(PendingTransactionActivity dues, int row) throws InterruptedException {
        dues.recy_doc.scrollToPosition(row);
        SignedInUser.waitFor(() -> dues.recy_doc.findViewHolderForAdapterPosition(row) != null);
        return (PendingTransactionAdapter.TransactionHolder) dues.recy_doc.findViewHolderForAdapterPosition(row);
    }
}
