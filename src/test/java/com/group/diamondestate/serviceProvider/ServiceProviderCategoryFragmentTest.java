/*
 * Exercises the service-provider screens under Robolectric. They are the category sheet opened
 * from the dashboard's provider strip, that sheet after a rotation, a sub-category's provider list
 * with its offer, profile and call actions, the nearby list sorted by distance from a simulated
 * location, and an offer screen opened directly with a feed entry. Each test serves its own
 * provider data through SignedInUser before any screen loads. Location permissions are granted
 * before the profile and nearby screens open.
 */
package com.group.diamondestate.serviceProvider;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.networkResponce.NewsFeedSPResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import standin.StandInServer;

/** Service providers: a category's sub-category sheet from the dashboard's strip, a provider's timeline offer. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProviderCategoryFragmentTest {

    /**
     * Returns the child view at a position once more than that many children are laid out.
     * Children are on-screen views, not adapter items, so the position counts from the first
     * visible row.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    // on the home screen's provider strip (shown while under construction), a category with sub-categories opens the sheet;
    // a sub-category lists its providers, each opening its offer, profile and dialer
    @Test
    public void aSubCategoryOpensItsProviders() throws Exception {
        // The home menu is read from the default data file, and only its under-construction flag
        // is changed. The dashboard then shows the provider strip while the rest of the menu stays
        // as served by default.
        JsonObject home = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StandInServer.DEFAULT_DATA)), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("homeMenu");
        home.addProperty("is_under_construction", true);
        // Society 1 has one category, id 2, with sub-categories 21 and 22. Provider 31 belongs to
        // 22 and provider 32 to 21, so opening sub-category 22 should list provider 31 alone.
        DashBoardActivity dashboard = SignedInUser.dashboard("homeMenu", home.toString(), "serviceProviders", "[{\"society_id\":\"1\",\"service_provider_category_id\":\"2\","
                + "\"service_provider_category_name\":\"Doctor\",\"sub_category\":[{\"service_provider_sub_category_id\":\"21\","
                + "\"service_provider_sub_category_name\":\"Dentist\",\"service_provider_category_id\":\"2\"},"
                + "{\"service_provider_sub_category_id\":\"22\",\"service_provider_sub_category_name\":\"Vet\",\"service_provider_category_id\":\"2\"}]}]",
                "serviceProviderUsers", "[{\"service_provider_users_id\":\"31\",\"service_provider_category_id\":\"2\",\"service_provider_sub_category_id\":\"22\","
                + "\"service_provider_name\":\"Pet Care\",\"service_provider_phone\":\"9000000007\",\"service_provider_timeline_detail\":\"Free check-up\"},"
                + "{\"service_provider_users_id\":\"32\",\"service_provider_category_id\":\"2\",\"service_provider_sub_category_id\":\"21\",\"service_provider_name\":\"Smile Dental\"}]");
        click(row(dashboard.rvDashBoardServieProvider, 0));
        ServiceProviderCategoryFragment sheet = (ServiceProviderCategoryFragment) dashboard.getSupportFragmentManager()
                .findFragmentByTag("Service Provider Category");
        RecyclerView grid = sheet.recyclerServiceProviderCategory;
        // Both sub-categories fill the grid, so the no-data layout stays hidden, and the title is
        // the category name followed by Category.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, sheet.linLayNoData.getVisibility());
        assertEquals("Doctor Category", sheet.tvCat.getText().toString());
        // the sheet, turned with the screen, keeps its category and sub-categories
        DashBoardActivity turned = SignedInUser.rotated(dashboard);
        // The sheet is looked up by its tag again in the activity that rotated returns, and it
        // must still show the same title and both sub-categories.
        ServiceProviderCategoryFragment kept = (ServiceProviderCategoryFragment) turned.getSupportFragmentManager()
                .findFragmentByTag("Service Provider Category");
        assertEquals("Doctor Category", kept.tvCat.getText().toString());
        assertEquals(2, kept.recyclerServiceProviderCategory.getAdapter().getItemCount());

        // Row 1 is sub-category 22.
        click(row(kept.recyclerServiceProviderCategory, 1));
        ServiceProviderDetailActivity providers = SignedInUser.next(turned);
        waitFor(() -> providers.recyList.getChildCount() > 0);
        // Only one of the two served providers is in sub-category 22.
        assertEquals(1, providers.recyList.getAdapter().getItemCount());
        View provider = providers.recyList.getChildAt(0);
        assertEquals("Pet Care", ((TextView) provider.findViewById(R.id.tv_sp_name)).getText().toString());

        click(provider);
        // Tapping the row itself opens the offer screen, which is passed the provider's feed as a
        // serializable extra carrying its timeline detail.
        Intent offer = shadowOf(providers).getNextStartedActivity();
        assertEquals(SPOfferViewActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("Free check-up", ((NewsFeedSPResponse.Feed) offer.getSerializableExtra("feed")).getServiceProviderTimelineDetail());
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(provider.findViewById(R.id.tv_sp_name));
        // Tapping the name opens the profile with provider id 31 passed as sp_id.
        assertEquals("31", SignedInUser.waitForStart(providers).getStringExtra("sp_id"));
        click(provider.findViewById(R.id.iv_call));
        // The call icon starts an intent whose data is tel: followed by the provider's phone
        // number.
        assertEquals("tel:9000000007", shadowOf(providers).getNextStartedActivity().getDataString());
    }

    // nearby providers, opened as the sheet's map button opens them once location is on (Play services' settings
    // check cannot pass under Robolectric): the category's providers nearest first; a pick fills the card
    @Test
    public void nearbyProvidersAreListedNearestFirst() throws Exception {
        // Two providers in category 2 carry coordinates. The third is in category 1 and must be
        // left out, so the nearby list holds two.
        SignedInUser.signIn("serviceProviderUsers", "["
                + "{\"service_provider_category_id\":\"2\",\"service_provider_name\":\"Far Clinic\",\"service_provider_latitude\":19.5,\"service_provider_longitude\":72.8},"
                + "{\"service_provider_category_id\":\"2\",\"service_provider_name\":\"Near Clinic\",\"service_provider_phone\":\"9000000004\","
                + "\"service_provider_latitude\":19.01,\"service_provider_longitude\":72.8},"
                + "{\"service_provider_category_id\":\"1\",\"service_provider_name\":\"City Plumbers\"}]");
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.0);
        here.setLongitude(72.8);
        // The simulated location is latitude 19.0, longitude 72.8, the same longitude as both
        // clinics, so each distance depends on latitude alone.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Category id 2 is the category whose name the spinner must show as selected.
        NearByServiceProviderActivity nearby = Robolectric.buildActivity(NearByServiceProviderActivity.class, new Intent(context,
                NearByServiceProviderActivity.class).putExtra("page", 1).putExtra("id", "2").putExtra("subId", "0")).setup().get();
        waitFor(() -> nearby.lvNearBy.getCount() == 2);
        assertEquals("Doctor", nearby.spinnerCategory.getSelectedItem());
        // Items are provider names, nearest first: the clinic 0.01 degrees away sorts before the
        // one 0.5 degrees (about 55 km) away.
        assertEquals("Near Clinic", nearby.lvNearBy.getItemAtPosition(0));
        nearby.lvNearBy.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, nearby.linLayMarker.getVisibility());
        assertEquals("9000000004", nearby.tvMobileNo.getText().toString());
        // 0.01 degrees of latitude is about 1.11 km, which is shown to one decimal as 1.1 km.
        assertEquals("1.1 km", nearby.tvDistance.getText().toString());
    }

    // a provider's timeline offer (as the timeline opens it) shows the provider and opens its profile
    @Test
    public void anOfferOpensItsProvidersProfile() throws Exception {
        SignedInUser.signIn();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The feed is parsed straight from JSON with a provider id, name, detail and card colour,
        // so the offer screen can be opened without the timeline.
        NewsFeedSPResponse.Feed feed = new Gson().fromJson("{\"service_provider_users_id\":\"31\",\"service_provider_name\":\"Dr Rao\","
                + "\"service_provider_timeline_detail\":\"10% off\",\"card_colour\":\"#FF5722\"}", NewsFeedSPResponse.Feed.class);
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), SPOfferViewActivity.class).putExtra("feed", feed);
        SPOfferViewActivity offer = Robolectric.buildActivity(SPOfferViewActivity.class, open).setup().get();
        assertEquals("Dr Rao", offer.tv_sp_name.getText().toString());
        assertEquals("10% off", offer.tv_contant.getText().toString());

        click(offer.tv_profile);
        // The profile link passes the feed's provider id, 31, on as sp_id.
        Intent profile = SignedInUser.waitForStart(offer);
        assertEquals(ServiceProviderMoreDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("31", profile.getStringExtra("sp_id"));
    }
}
