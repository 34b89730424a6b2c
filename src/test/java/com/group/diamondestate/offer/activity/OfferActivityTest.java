/*
 * Tests the offers area. DATA seeds two categories, two stores (one of them popular) and two
 * offers, one per category and store. Most tests build OfferActivity directly through offers(),
 * which appends per-test edits to DATA and signs in, then follow taps into the category, store and
 * detail screens. row() waits until a list position is bound before returning its view, since
 * lists fill after the seeded answers arrive.
 */
package com.group.diamondestate.offer.activity;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Offers: the home (categories, popular stores), a category's and a store's offers, an offer's details. */
@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest {

    /**
     * These are flat name and JSON pairs. Only "Fresh Mart" has is_popular_store 1, and only the
     * pizza offer has a coupon code.
     */
    private static final String[] DATA = {
            "offerCategories", "[{short_name:'Food', category_slug:'food'}, {short_name:'Travel', category_slug:'travel'}]",
            "offerStores", "[{store_name:'Fresh Mart', store_slug:'fresh', is_popular_store:1}, {store_name:'Jet Air', store_slug:'jet', is_popular_store:0}]",
            "offers", "[{category_slug:'food', store_slug:'fresh', category_name:'Food', offer_name:'Half price pizza', start_date:'2026-12-01 00:00:00', end_date:'2026-12-31 00:00:00', coupon_code:'PIZZA50'},"
                    + " {category_slug:'travel', store_slug:'jet', category_name:'Travel', offer_name:'Free seat', start_date:'2026-12-01 00:00:00', end_date:'2026-12-31 00:00:00'}]"};
    @Test
    public void theDashboardOpensTheOffersWithPopularStoresOnly() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard(DATA);
        // The offers tile is taken to be at dashboard position 2.
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        OfferActivity offers = SignedInUser.next(dashboard);
        waitFor(() -> offers.rvStores.getAdapter() != null && offers.rvOfferCategory.getAdapter() != null);

        assertEquals(2, offers.rvOfferCategory.getAdapter().getItemCount());
        // The home shows only popular stores: one of the two.
        assertEquals(1, offers.rvStores.getAdapter().getItemCount());
    }
    @Test
    public void aCategoryShowsItsOffersAndAnOfferItsCoupon() throws Exception {
        OfferActivity offers = offers();
        waitFor(() -> offers.rvOfferCategory.getAdapter() != null);
        // Category row 1 is Travel, whose only offer, "Free seat", has no coupon, so the coupon
        // block is gone.
        click(row(offers.rvOfferCategory, 1));
        CategoryOffersActivity category = SignedInUser.next(offers);
        RecyclerView list = category.findViewById(R.id.rvOffers);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        click(row(list, 0));
        CategoryOfferDetailsActivity details = SignedInUser.next(category);

        assertEquals("Free seat", details.tvOfferName.getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.llCoupon).getVisibility());
    }

    @Test
    public void aStoreShowsItsOffersAndViewAllListsEveryStoreAndCategory() throws Exception {
        OfferActivity offers = offers();
        waitFor(() -> offers.rvStores.getAdapter() != null);
        // Store row 0 is Fresh Mart, the only popular store; its offer carries the coupon PIZZA50.
        click(row(offers.rvStores, 0));
        StoreOffersActivity store = SignedInUser.next(offers);
        waitFor(() -> store.rvStoreOffer.getAdapter().getItemCount() > 0);
        click(row(store.rvStoreOffer, 0));
        assertEquals("PIZZA50", ((CategoryOfferDetailsActivity) SignedInUser.next(store)).tvCouponCode.getText().toString());

        // The view-all links are tapped on the offers home again after the detail. Unlike the
        // home, both lists show every store and every category, two of each.
        click(offers.tvViewAllStores);
        AllStoreActivity all = SignedInUser.next(offers);
        assertEquals(2, all.rvStores.getAdapter().getItemCount());
        click(offers.tvViewAllCategory);
        AllOfferCategoryActivity categories = SignedInUser.next(offers);
        assertEquals(2, ((RecyclerView) categories.findViewById(R.id.rvCategory)).getAdapter().getItemCount());
    }

    @Test
    public void aStoreWithoutOffersShowsNoData() throws Exception {
        // The edit pair comes after DATA's own "offers" pair, and the test expects the empty list
        // to win. The store screen then hides its list and shows its no-data view.
        OfferActivity offers = offers("offers", "[]");
        waitFor(() -> offers.rvStores.getAdapter() != null);
        click(row(offers.rvStores, 0));
        StoreOffersActivity store = SignedInUser.next(offers);
        waitFor(() -> store.linLayNoData.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, store.rvStoreOffer.getVisibility());
    }

    // lists the app can't read leave no loader spinning
    @Test
    public void unreadableListsLeaveNoLoaderSpinning() throws Exception {
        // "[1]" is an array whose entry is not an object, so neither list can be read. Both
        // progress bars are still expected to end up gone and the store list hidden.
        OfferActivity offers = offers("offerCategories", "[1]", "offerStores", "[1]");
        waitFor(() -> offers.progressBarCategory.getVisibility() == View.GONE && offers.progressBarStore.getVisibility() == View.GONE);

        assertEquals(View.GONE, offers.rvStores.getVisibility());
    }

    /**
     * Joins DATA and then the edits into one array of DATA.length + edits.length entries. For
     * example, 6 + 2 = 8 for one edit pair, with the edits last.
     */
    private static OfferActivity offers(String... edits) throws Exception {
        String[] all = new String[DATA.length + edits.length];
        System.arraycopy(DATA, 0, all, 0, DATA.length);
        System.arraycopy(edits, 0, all, DATA.length, edits.length);
        SignedInUser.signIn(all);
        return Robolectric.buildActivity(OfferActivity.class).setup().get();
    }

    /**
     * Waiting on the view holder instead of the child count makes sure that this exact adapter
     * position is bound, so the lookup after the wait finds it.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
