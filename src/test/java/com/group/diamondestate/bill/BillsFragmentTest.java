package com.group.diamondestate.bill;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.fragment.PendingBillDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The month bills, opened from the dashboard's "BillsFragment" tile. */
@RunWith(RobolectricTestRunner.class)
public class BillsFragmentTest {

    static final int MONTH = Calendar.getInstance().get(Calendar.MONTH);

    static BillDetailFragment open(DashBoardActivity dashboard) throws Exception {
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        BillsFragment bills = (BillsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        BillDetailFragment[] month = new BillDetailFragment[1];
        waitFor(() -> (month[0] = (BillDetailFragment) bills.getChildFragmentManager().findFragmentById(R.id.frameBills)) != null
                && month[0].lin_ps_load.getVisibility() == View.GONE);
        return month[0];
    }

    // B1: this month's bills with the paid and due totals; a bill opens, a requested one shows as pending
    @Test
    public void theMonthsBillsShowWithTheirTotals() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", "[{\"app_menu_id\":\"9\",\"society_id\":\"1\",\"menu_title\":\"Bills\","
                        + "\"menu_click\":\"BillsFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]",
                "billMonths", "[{\"unit_id\":\"1\",\"year\":\"" + Calendar.getInstance().get(Calendar.YEAR) + "\",\"month\":\"" + (MONTH + 1)
                        + "\",\"paid_bill\":\"300\",\"remaining_bill\":\"1500\",\"bill\":[{\"bill_name\":\"Water\",\"total_due_amount\":\"1500\"},"
                        + "{\"bill_name\":\"Power\",\"total_due_amount\":\"300\",\"already_request\":true}]},"
                        + "{\"unit_id\":\"2\",\"year\":\"" + Calendar.getInstance().get(Calendar.YEAR) + "\",\"month\":\"" + (MONTH + 1) + "\"}]");
        BillDetailFragment month = open(dashboard);
        waitFor(() -> month.ListOfBill.getChildCount() == 2);

        assertEquals(2, month.ListOfBill.getAdapter().getItemCount());
        assertTrue(month.Tvdue.getText().toString().endsWith(" 1500"));
        assertTrue(month.Tvpaid.getText().toString().endsWith(" 300"));
        click(month.ListOfBill.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(CalculateBillUnitActivity.class.getName(), SignedInUser.waitForStart(dashboard).getComponent().getClassName());
        waitFor(() -> month.ListOfBill.findViewHolderForAdapterPosition(1) != null);
        click(month.ListOfBill.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(month.getChildFragmentManager().getFragments().stream().anyMatch(PendingBillDialogFragment.class::isInstance));
    }

    // A month the server holds no bills for shows the empty state
    @Test
    public void aMonthWithoutBillsShowsNoData() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", "[{\"app_menu_id\":\"9\",\"society_id\":\"1\",\"menu_title\":\"Bills\","
                + "\"menu_click\":\"BillsFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]");
        BillDetailFragment month = open(dashboard);

        assertEquals(View.VISIBLE, month.linLayNoData.getVisibility());
        assertEquals(View.GONE, month.llBottom.getVisibility());
    }
}
