/*
 * Robolectric tests that sign a resident in with the server's unitHistory list replaced, then tap
 * the dashboard's profile and its unit history entry, and check the history screen once the
 * server's answer has arrived. The open helper drives the taps and returns the started screen.
 * Each test waits on the main looper for the list's adapter or the no-data text before it asserts.
 */
package com.group.diamondestate.NewProfile.unitHistory;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitHistoryActivityTest {

    @Test
    public void theProfileOpensTheHistoryOfTheResidentsUnit() throws Exception {
        // Two rows belong to unit 1, one of them with delete_status '1', and one row belongs to
        // unit 2. The expected count of 2 is the two unit-1 rows, deleted one included, without
        // unit 2's row.
        UnitHistoryActivity history = open("[{society_id:'1', unit_id:'1', user_full_name:'Asha Patel', delete_status:'0'},"
                + "{society_id:'1', unit_id:'1', user_full_name:'Ravi Shah', delete_status:'1'},"
                + "{society_id:'1', unit_id:'2', user_full_name:'Other unit', delete_status:'0'}]");

        // The adapter is read only after the server's answer has been applied, so the count is not
        // taken from an empty list.
        SignedInUser.waitFor(() -> history.recyUnit.getAdapter() != null);
        assertEquals(2, history.recyUnit.getAdapter().getItemCount());
    }

    @Test
    public void aUnitWithoutHistoryShowsTheServersMessage() throws Exception {
        UnitHistoryActivity history = open("[]");

        SignedInUser.waitFor(() -> history.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals("No data found", history.tvNoData.getText().toString());
    }

    private static UnitHistoryActivity open(String unitHistory) throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("unitHistory", unitHistory);
        SignedInUser.click(dashboard.findViewById(R.id.user_profile));
        SignedInUser.click(dashboard.findViewById(R.id.tvUnitHistory));
        // next waits for the activity the dashboard starts and builds it as Android would.
        return SignedInUser.next(dashboard);
    }
}
