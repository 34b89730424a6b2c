/*
 * Robolectric tests drive the builder landing page through its cities list, its side bar and the
 * screens they open. SignedInUser builds each page from a dashboard JSON body. Each test then
 * waits with waitFor until the RecyclerViews are filled, because adapters and rows appear only
 * after the data is handled. Navigation is checked either by reading the component of the next
 * started intent or by taking the activity that SignedInUser.next hands back and going on from it.
 */
package com.group.diamondestate.builderlandingpage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.builderlandingpage.ui.fragment.SideBarFragment;
import com.group.diamondestate.language.ChooseLanguageActivity;
import com.group.diamondestate.selectsociety.SelectSocietyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeViewActivityTest {

    @Test
    public void theLandingPageShowsTheBuildersCitiesAndItsSideBar() throws Exception {
        HomeViewActivity home = SignedInUser.landingPage("dashboard", "{\"property\":[],\"slider_top\":[],\"slider_bottom\":[],"
                + "\"cities\":[{\"city_id\":\"1\",\"city_name\":\"Surat\"},{\"city_id\":\"2\",\"city_name\":\"Vadodara\"}]}");
        RecyclerView cities = home.findViewById(R.id.rvLocations);
        // The adapter can still be null until the data arrives, so reading its count before this
        // wait could throw.
        SignedInUser.waitFor(() -> cities.getAdapter() != null);
        // The cities array holds two entries and the property and slider arrays are empty, so the
        // list has exactly two rows.
        assertEquals(2, cities.getAdapter().getItemCount());

        SignedInUser.click(home.findViewById(R.id.ivSideMenu));
        // The side bar is found by its sideBar tag, so the menu click must add it under that tag;
        // otherwise side is null and the next line throws.
        SideBarFragment side = (SideBarFragment) home.getSupportFragmentManager().findFragmentByTag("sideBar");
        assertEquals("Rate app", side.getTvMenuRateApp().getText().toString());
        SignedInUser.click(side.getLinLanguage());
        // The language row is expected to start the language chooser from the landing page itself,
        // not from the side bar fragment's own activity.
        assertEquals(ChooseLanguageActivity.class.getName(),
                SignedInUser.waitForStart(home).getComponent().getClassName());

        // the page's own login row leads on to the society choice, as its login link does
        SignedInUser.click(home.findViewById(R.id.linLayLogin));
        assertEquals(SelectSocietyActivity.class.getName(), SignedInUser.waitForStart(home).getComponent().getClassName());
        // Starting the society screen must leave the landing page alive so the user can come back
        // to it.
        assertFalse(home.isFinishing());
    }

    // a city lists only its own projects; a project lists its amenities
    @Test
    public void aCityListsItsOwnProjectsAndAProjectItsAmenities() throws Exception {
        HomeViewActivity home = SignedInUser.landingPage("dashboard", "{\"slider_top\":[],\"slider_bottom\":[],"
                + "\"cities\":[{\"city_id\":\"1\",\"city_name\":\"Surat\"},{\"city_id\":\"2\",\"city_name\":\"Vadodara\"}],"
                + "\"property\":[{\"property_id\":\"5\",\"property_name\":\"Palm Greens\",\"city_id\":\"1\"},"
                + "{\"property_id\":\"6\",\"property_name\":\"Lake View\",\"city_id\":\"2\","
                + "\"amenities\":[{\"property_amenity_name\":\"Gym\"},{\"property_amenity_name\":\"Pool\"}]}]}");
        RecyclerView cities = home.findViewById(R.id.rvLocations);
        // Waiting for two laid-out children, not just an adapter, makes getChildAt(1) below safe
        // to click.
        SignedInUser.waitFor(() -> cities.getChildCount() == 2);
        // Child 1 is the second city, id 2, so the projects screen should list only property 6,
        // whose city_id is 2.
        SignedInUser.click(cities.getChildAt(1));
        ProjectsListActivity projects = SignedInUser.next(home);
        RecyclerView list = projects.findViewById(R.id.recyclerView);
        SignedInUser.waitFor(() -> list.getChildCount() > 0);
        // Of the two properties only one has city_id 2, giving a count of 1; property 5 belongs to
        // city 1.
        assertEquals(1, list.getAdapter().getItemCount());

        SignedInUser.click(list.getChildAt(0));
        ProjectDetailsActivity project = SignedInUser.next(projects);
        RecyclerView amenities = project.findViewById(R.id.recyclerView);
        // Property 6 lists two amenities, so the details screen waits for both rows before reading
        // them.
        SignedInUser.waitFor(() -> amenities.getChildCount() == 2);
        assertEquals("Lake View", ((TextView) project.findViewById(R.id.tvTitle)).getText().toString());
        // Child 1 of the amenities list is the second amenity, so its tvOne shows the second
        // property_amenity_name.
        assertEquals("Pool", ((TextView) amenities.getChildAt(1).findViewById(R.id.tvOne)).getText().toString());
    }
}
