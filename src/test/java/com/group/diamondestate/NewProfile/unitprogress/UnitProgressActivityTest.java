/*
 * Robolectric tests that open the unit progress screen from a dashboard menu tile and read its
 * four ViewPager2 pages: payment totals with their list, due payments, paid payments and reports.
 * Payments and reports are served per society and unit, and only unit 1's rows enter the expected
 * totals and counts. The page helper turns the pager and waits for the fragment under the tag "f"
 * plus its position, which is how ViewPager2's FragmentStateAdapter tags its fragments under
 * default item ids. One test rebuilds the activity from its saved state; the other edits the
 * server's store and opens the screen again, so the totals are shown to come from a new request.
 */
package com.group.diamondestate.NewProfile.unitprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonParser;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitProgressActivityTest {

    @Test
    public void theMenuTileShowsTheUnitsPaymentsAndReports() throws Exception {
        // The only menu tile is unit progress. Unit 1 has 5000 with payment_status '1' and 2000
        // with '0', while unit 2's 700 must enter neither total: paid ends in ": 5000", unpaid in
        // ": 2000", and the list holds 2 rows.
        DashBoardActivity dashboard = SignedInUser.dashboard(
                "appmenu", "[{society_id:'1', menu_title:'Unit progress', menu_click:'UnitProgressActivity'}]",
                "unitPayments", "[{society_id:'1', unit_id:'1', payment_amount:'5000', payment_status:'1'},"
                        + "{society_id:'1', unit_id:'1', payment_amount:'2000', payment_status:'0'},"
                        + "{society_id:'1', unit_id:'2', payment_amount:'700', payment_status:'0'}]",
                "unitReports", "[{society_id:'1', unit_id:'1', report_description:'Slab cast', unit_step_status:'1', step_status:'Done'}]");
        UnitProgressActivity progress = open(dashboard);
        ViewPager2 pager = progress.findViewById(R.id.viewPager);

        UnitPaymentFragment payments = page(progress, pager, 0);
        assertTrue(payments.txtTotalPaidAmount.getText().toString().endsWith(": 5000"));
        assertTrue(payments.txtTotalUnPaidAmount.getText().toString().endsWith(": 2000"));
        assertEquals(2, payments.paymentRecycler.getAdapter().getItemCount());
        // Page 1 holds the one due row and page 2 the one paid row, matching the unpaid 2000 and
        // the paid 5000.
        assertEquals(1, ((DueUnitAmountFragment) page(progress, pager, 1)).dueUnitAmountAdapter.getItemCount());
        assertEquals(1, ((PaidUnitAmountFragment) page(progress, pager, 2)).paidPaymentReports.size());
        assertEquals("Slab cast", ((UnitProgressActivity.ReportFragment) page(progress, pager, 3)).unitReports.get(0).getReportDescription());

        // the due page, turned with the screen, still lists the due payment
        page(progress, pager, 1);
        // rotated saves the instance state and builds a new activity from it, as a screen turn
        // does.
        UnitProgressActivity turned = SignedInUser.rotated(progress);
        ViewPager2 turnedPager = turned.findViewById(R.id.viewPager);
        // The rebuilt pager gets its adapter only after the rebuilt screen has run, so the test
        // waits before turning it.
        SignedInUser.waitFor(() -> turnedPager.getAdapter() != null);
        // The restored due fragment must still list the single due payment.
        assertEquals(1, ((DueUnitAmountFragment) page(turned, turnedPager, 1)).duePaymentReports.size());
    }

    // the totals are the unit's payments on the server; the no-data text shows for a list without rows
    @Test
    public void theTotalsFollowAPaymentAddedOnTheServer() throws Exception {
        // Unit 1 starts with one unpaid 2000 row only, so the paid total is ": 0", the due page
        // has a row and hides its no-data layout, and the paid page has none and shows it.
        DashBoardActivity dashboard = SignedInUser.dashboard(
                "appmenu", "[{society_id:'1', menu_title:'Unit progress', menu_click:'UnitProgressActivity'}]",
                "unitPayments", "[{society_id:'1', unit_id:'1', payment_amount:'2000', payment_status:'0'}]");
        UnitProgressActivity progress = open(dashboard);
        ViewPager2 pager = progress.findViewById(R.id.viewPager);
        assertTrue(((UnitPaymentFragment) page(progress, pager, 0)).txtTotalPaidAmount.getText().toString().endsWith(": 0"));
        assertEquals(View.GONE, ((DueUnitAmountFragment) page(progress, pager, 1)).linLayNoData.getVisibility());
        assertEquals(View.VISIBLE, ((PaidUnitAmountFragment) page(progress, pager, 2)).linLayNoData.getVisibility());

        // The store is edited in place, so the next request sees a paid 1500 for unit 1; the
        // screen already open is not refreshed.
        SignedInUser.server.store().getAsJsonArray("unitPayments")
                .add(JsonParser.parseString("{society_id:'1', unit_id:'1', payment_amount:'1500', payment_status:'1'}"));
        progress.finish();
        // Opening the screen again from the same dashboard fetches anew: paid becomes ": 1500",
        // unpaid stays ": 2000", and the paid page now has a row.
        UnitProgressActivity again = open(dashboard);
        ViewPager2 pages = again.findViewById(R.id.viewPager);
        UnitPaymentFragment payments = page(again, pages, 0);
        assertTrue(payments.txtTotalPaidAmount.getText().toString().endsWith(": 1500"));
        assertTrue(payments.txtTotalUnPaidAmount.getText().toString().endsWith(": 2000"));
        assertEquals(View.GONE, ((PaidUnitAmountFragment) page(again, pages, 2)).linLayNoData.getVisibility());
    }

    private static UnitProgressActivity open(DashBoardActivity dashboard) throws Exception {
        // Position 0 is the only tile the test's appmenu data gives.
        SignedInUser.click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        UnitProgressActivity progress = SignedInUser.next(dashboard);
        ViewPager2 pager = progress.findViewById(R.id.viewPager);
        // The pager's adapter is set once the screen has loaded, and page relies on it being
        // there.
        SignedInUser.waitFor(() -> pager.getAdapter() != null);
        return progress;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(UnitProgressActivity activity, ViewPager2 pager, int position) throws Exception {
        // Passing false turns the page at once, without an animation the looper would have to run
        // first.
        pager.setCurrentItem(position, false);
        // The fragment is added only when the pager lays out the new page, so the tag lookup is
        // retried until it is found.
        SignedInUser.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return (T) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }
}
