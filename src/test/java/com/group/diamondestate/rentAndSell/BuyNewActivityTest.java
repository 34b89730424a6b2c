/*
 * Browses the society's listings from the Rent and sell hub. The hub fragment opens
 * BuyNewActivity, which must list only society 1's listing. Tapping the first photo of that
 * listing opens GalleryViewActivity.
 */
package com.group.diamondestate.rentAndSell;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.gallery.GalleryViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browsing the society's listings to buy or rent, and a listing's photos. */
@RunWith(RobolectricTestRunner.class)
public class BuyNewActivityTest {

    // the society's listings are browsed
    @Test
    public void theHubListsTheSocietysListingsAndOpensTheirPhotos() throws Exception {
        // Two listings, in society 1 and society 2; the test expects only society 1's listing
        // ("Villa", with one photo) to be shown.
        DashBoardActivity dashboard = SignedInUser.dashboard(
                "appmenu", "[{app_menu_id:'1', society_id:'1', menu_title:'Rent and sell', menu_click:'RentSalesFragment', menu_sequence:'1'}]",
                "properties", "[{rent_sale_id:'1', society_id:'1', property_for:'1', property_type:'0', property_category:'Villa',"
                        + " property_photo:[{property_photo:'https://example.com/villa.jpg'}]},"
                        + " {rent_sale_id:'2', society_id:'2', property_for:'0', property_type:'1', property_category:'Shop'}]");
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // menu_click "RentSalesFragment" puts the hub inside the dashboard under the tag
        // "MY_FRAGMENT" instead of starting an activity.
        SellAndRentFragment hub = (SellAndRentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        click(hub.img_BuyProperty);
        BuyNewActivity buy = SignedInUser.next(dashboard);
        waitFor(() -> buy.recy_data.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, buy.recy_data.getAdapter().getItemCount());
        View row = buy.recy_data.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Villa", ((TextView) row.findViewById(R.id.tv_propertyName)).getText().toString());

        ViewPager photos = row.findViewById(R.id.viewPager);
        // The pager adds its page views later, so this waits until one exists before tapping its
        // image.
        waitFor(() -> photos.getChildCount() > 0);
        click(photos.getChildAt(0).findViewById(R.id.iv_post_img));
        Intent gallery = SignedInUser.waitForStart(buy);
        assertEquals(GalleryViewActivity.class.getName(), gallery.getComponent().getClassName());
    }
}
