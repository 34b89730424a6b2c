/*
 * Drives the Funds screen end to end: a dashboard is seeded with one menu tile, fund categories, a
 * sub-fund and bookings, then the tile is tapped and both tabs of the FundFragment are walked. The
 * page helper finds a tab's fragment among the child fragments of the fragment tagged
 * "MY_FRAGMENT", which holds the fund screen once its tile is tapped. The funds tab leads from the
 * list to the sub-fund activity and then to the sub-facility detail. The history tab leads from
 * its one row to the paid detail. Each step waits for a list to fill before clicking, since rows
 * appear only after the seeded answers arrive.
 */
package com.group.diamondestate.funddonation;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.facility.newfacility.SubFacilityDetailsActivity;
import com.group.diamondestate.funddonation.adapter.MyFundHistoryAdapter;
import com.group.diamondestate.funddonation.allfund.AllFundFragment;
import com.group.diamondestate.funddonation.allfund.SubFundActivity;
import com.group.diamondestate.funddonation.fundhistory.FundPaidDetailActivity;
import com.group.diamondestate.funddonation.fundhistory.MyFundHistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Funds, opened from the dashboard's "FundFragment" tile: the society's funds and the resident's own history. */
@RunWith(RobolectricTestRunner.class)
public class FundFragmentTest {

    /**
     * Polls until a child fragment of the wanted type exists, because the pager creates its pages
     * after the fund fragment is attached. The one-element array lets the lambda hand back what it
     * found, since a lambda may only capture effectively final locals.
     */
    static <T extends Fragment> T page(DashBoardActivity dashboard, Class<T> type) throws Exception {
        Fragment[] found = new Fragment[1];
        // orElse(null) keeps the condition false until a matching page appears, so waitFor
        // retries; if several match, the first one wins.
        waitFor(() -> (found[0] = dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    // the funds list opens a fund's sub-funds, one opens its detail; the history tab lists the resident's funds, a row opens its detail
    @Test
    public void fundsAndTheResidentsHistoryOpenTheirDetails() throws Exception {
        // Category 3 belongs to society 2, and the second booking is another user's unpaid one.
        // The later counts of two funds and one history row therefore rely on those entries being
        // left out.
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", "[{\"app_menu_id\":\"9\",\"society_id\":\"1\",\"menu_title\":\"Funds\","
                        + "\"menu_click\":\"FundFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]",
                "facilities", "[{\"facility_category_id\":\"1\",\"society_id\":\"1\",\"facility_category_name\":\"temple fund\"},"
                        + "{\"facility_category_id\":\"2\",\"society_id\":\"1\",\"facility_category_name\":\"Garden\"},{\"facility_category_id\":\"3\",\"society_id\":\"2\"}]",
                "subFacilities", "[{\"facility_sub_category_id\":\"4\",\"facility_category_id\":\"1\",\"society_id\":\"1\",\"facility_name\":\"Temple roof\",\"is_paid_facility\":\"1\"}]",
                "bookings", "[{\"society_id\":\"1\",\"unit_id\":\"1\",\"user_id\":\"1\",\"facility_name\":\"Temple fund\",\"booked_date\":\"2024-02-01\",\"receive_amount\":\"501\",\"is_paid_facility\":\"1\"},"
                        + "{\"society_id\":\"1\",\"unit_id\":\"2\",\"user_id\":\"2\",\"facility_name\":\"Other\",\"is_paid_facility\":\"0\"}]");
        // The single menu tile sits at adapter position 0; tapping it places the FundFragment
        // under the "MY_FRAGMENT" tag read on the next line.
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        FundFragment fund = (FundFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");

        AllFundFragment all = page(dashboard, AllFundFragment.class);
        // Two rows are expected, one for each category of society 1.
        waitFor(() -> all.recy_fund_list.getChildCount() == 2);
        // Row 0 is the category sent as "temple fund", and the assertion expects the sub-fund
        // title with its first letter capitalised.
        click(all.recy_fund_list.getChildAt(0));
        SubFundActivity sub = SignedInUser.next(dashboard);
        assertEquals("Temple fund", sub.getSupportActionBar().getTitle().toString());
        RecyclerView subFunds = sub.findViewById(R.id.recyView);
        // Only sub-facility 4 belongs to category 1, so one row is expected.
        waitFor(() -> subFunds.getChildCount() == 1);
        click(subFunds.getChildAt(0));
        // The detail activity is started from the sub-fund screen, so next is asked of sub rather
        // than of the dashboard.
        assertEquals("Temple roof", ((SubFacilityDetailsActivity) SignedInUser.next(sub)).tvTitle.getText().toString());

        // my_facility switches the pager to its second page, index 1.
        click(fund.my_facility);
        waitFor(() -> fund.viewPager.getCurrentItem() == 1);
        assertEquals(1, fund.viewPager.getCurrentItem());
        // The history page is looked up only after the switch, once the pager has had the chance
        // to create it.
        MyFundHistoryFragment mine = page(dashboard, MyFundHistoryFragment.class);
        waitFor(() -> mine.recyFundHistoryList.getChildCount() == 1);
        // The view tapped is the holder's linMain, not its item root.
        click(((MyFundHistoryAdapter.FacilityHolder) mine.recyFundHistoryList.findViewHolderForAdapterPosition(0)).linMain);
        FundPaidDetailActivity paid = SignedInUser.next(dashboard);
        // The title and date come from the one paid booking of user 1, its facility_name and
        // booked_date.
        assertEquals("Temple fund", paid.tvTitle.getText().toString());
        assertEquals("2024-02-01", paid.tvFacilityTimeDate.getText().toString());
    }
}
