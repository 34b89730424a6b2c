/*
 * Tests for the Rent and sell listings screen. It has two pages: all of the society's listings,
 * and the resident's own listings, which are reached through tvMyProperties. The test deletes the
 * resident's own listing through a confirmation dialog and checks the empty state and the server's
 * store. page finds a page fragment by class, and shown finds a view inside whichever shown dialog
 * holds it.
 */
package com.group.diamondestate.rentAndSell;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.rentAndSell.fragment.MyProperyFragment;
import com.group.diamondestate.rentAndSell.fragment.OtherPropertyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Rent and sell: all listings, the resident's own, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class PropertyConfirmActivityTest {

    /**
     * Society 1 has listing 1 (user 1) and listing 2 (user 2); listing 3 is in society 2. So the
     * all-listings page should show 2 rows and the resident's own page 1.
     */
    private static final String[] DATA = {
            "appmenu", "[{app_menu_id:'1', society_id:'1', menu_title:'Rent and sell', menu_click:'RentSalesFragment', menu_sequence:'1'}]",
            "properties", "[{rent_sale_id:'1', society_id:'1', unit_id:'1', user_id:'1', property_for:'0', property_category:'2 BHK flat'},"
                    + " {rent_sale_id:'2', society_id:'1', unit_id:'2', user_id:'2', property_for:'1', property_category:'Shop'},"
                    + " {rent_sale_id:'3', society_id:'2', unit_id:'9', user_id:'9', property_for:'1', property_category:'Villa'}]"};
    @Test
    public void theHubShowsAllListingsAndDeletesTheResidentsOwn() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard(DATA);
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        SellAndRentFragment hub = (SellAndRentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        click(hub.img_ViewProperty);
        PropertyConfirmActivity properties = SignedInUser.next(dashboard);
        OtherPropertyFragment all = page(properties, OtherPropertyFragment.class);
        waitFor(() -> all.recy_data.getAdapter() != null);
        assertEquals(2, all.recy_data.getAdapter().getItemCount());

        click(properties.tvMyProperties);
        // tvMyProperties moves the pager to page 1, the resident's own listings.
        waitFor(() -> properties.viewPager.getCurrentItem() == 1);
        MyProperyFragment mine = page(properties, MyProperyFragment.class);
        waitFor(() -> mine.recy_data.getAdapter() != null);
        assertEquals(1, mine.recy_data.getAdapter().getItemCount());
        click(row(mine.recy_data).findViewById(R.id.linearDelete));
        click(shown(R.id.fincasysDialogConfirm));
        // Once the only own listing is deleted, the list is hidden and the empty-state layout is
        // shown.
        waitFor(() -> mine.linLayNoData.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, mine.recy_data.getVisibility());
        // The store drops from 3 listings to 2, so only the resident's listing was removed.
        assertEquals(2, SignedInUser.server.store().getAsJsonArray("properties").size());
    }

    /**
     * Polls the FragmentManager for the first fragment of the given class. The one-element array
     * holds the match because a lambda cannot assign to a local variable.
     */
    private static <T extends Fragment> T page(PropertyConfirmActivity activity, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    private static View row(RecyclerView list) {
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Searches every shown dialog for one that is showing and contains the id, rather than
     * assuming the latest dialog is the right one. Throws AssertionError naming the id if none has
     * it.
     */
    private static View shown(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog.findViewById(id);
        }
        throw new AssertionError("no dialog shows " + id);
    }
}
