/*
 * Covers the club dashboard both after a fresh sign-in and with a kept session: the society search
 * and login that lead to it, the facility, booking and event lists it loads, the facility and
 * rate-app links, the My Event tab, the offline case and logout. Most tests start from clubHome,
 * which signs in with the club flag set, launches the app and waits until the dashboard's content
 * and facility list are ready.
 */
package com.group.diamondestate.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.SplashScreen;
import com.group.diamondestate.builderlandingpage.ui.activity.HomeViewActivity;
import com.group.diamondestate.facility.newfacility.SubFacilityActivity;
import com.group.diamondestate.login.LoginActivity;
import com.group.diamondestate.selectsociety.SelectSocietyActivity;
import com.group.diamondestate.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClubDashboardActivityTest {

    /**
     * Two of the three facilities belong to society_id 1 and one to society_id 2; the tests that
     * seed this list expect 2 facilities, so only society 1's are kept on the dashboard.
     */
    private static final String FACILITIES = "[{\"facility_category_id\":\"1\",\"society_id\":\"1\",\"facility_category_name\":\"Clubhouse\"},"
            + "{\"facility_category_id\":\"2\",\"society_id\":\"1\",\"facility_category_name\":\"Pool\"},"
            + "{\"facility_category_id\":\"3\",\"society_id\":\"2\",\"facility_category_name\":\"Gym\"}]";

    /** A club member's start: the splash opens the club dashboard, which has loaded its facilities and events. */
    private static ClubDashboardActivity clubHome(String... edits) throws Exception {
        // The edits are pairs of a list name and its JSON handed to signIn; is_club is set
        // afterwards on the returned preferences so that the launch opens the club dashboard.
        SignedInUser.signIn(edits).setKeyValueBoolean("is_club", true);
        ClubDashboardActivity club = SignedInUser.next(SignedInUser.launch());
        // Waiting on the root and the facility adapter together lets callers count items at once,
        // without further waits.
        SignedInUser.waitFor(() -> club.nets_root.getVisibility() == View.VISIBLE && club.rvFacilityManagement.getAdapter() != null);
        return club;
    }

    // a club member picks the club on the society list and signs in: the club dashboard, which the next start opens too
    @Test
    public void aClubMemberSignsInToTheClubDashboard() throws Exception {
        HomeViewActivity home = SignedInUser.landingPage();
        SignedInUser.click(home.findViewById(R.id.tvHomeLogin));
        SelectSocietyActivity select = SignedInUser.next(home);
        RecyclerView societies = select.selectSocietyActivityRecy_society_list;
        // The society list holds three entries; the query "club" must narrow the shown rows to one
        // before it is tapped.
        SignedInUser.waitFor(() -> societies.getAdapter().getItemCount() == 3);
        select.selectSocietyActivitysv_society.setQuery("club", false);
        SignedInUser.waitFor(() -> societies.getChildCount() == 1);
        SignedInUser.click(societies.getChildAt(0));
        SignedInUser.click(select.selectSocietyActivityBtn_continue);
        LoginActivity login = SignedInUser.next(select);
        login.etMobile.setText("9000000002");
        SignedInUser.click(login.btnLogin);

        ClubDashboardActivity club = SignedInUser.next(login);
        SignedInUser.waitFor(() -> club.rvFacilityManagement.getAdapter() != null);
        assertEquals("Diamond Club", club.tv_socety_name.getText().toString());
        assertEquals("Asha Patel", club.tv_userName.getText().toString());
        assertEquals("Log out", club.tv_logout.getText().toString());
        assertEquals(1, club.rvFacilityManagement.getAdapter().getItemCount());
        // A second launch with the session kept must go straight to the club dashboard, skipping
        // the society and login screens.
        assertEquals(ClubDashboardActivity.class.getName(), SignedInUser.waitForStart(SignedInUser.launch()).getComponent().getClassName());
    }

    @Test
    public void aClubSessionOpensTheClubHomeWithSliderFacilitiesBookingsAndEvents() throws Exception {
        ClubDashboardActivity club = clubHome("facilities", FACILITIES);
        // The slider adapter may arrive after clubHome's checks pass, so it gets its own wait.
        SignedInUser.waitFor(() -> club.viewPager.getAdapter() != null);

        assertEquals(2, club.rvFacilityManagement.getAdapter().getItemCount());
        assertEquals(2, club.clubDashBoardTodaysBooking.getAdapter().getItemCount());
        assertEquals(1, club.upCominEventsDiscreteScrollView.getAdapter().getItemCount());
        // Tapping the first facility, Clubhouse with facility_category_id 1, must start the
        // sub-facility screen with that id as facility_id.
        SignedInUser.click(club.rvFacilityManagement.getChildAt(0));
        Intent facility = shadowOf(club).getNextStartedActivity();
        assertEquals(SubFacilityActivity.class.getName(), facility.getComponent().getClassName());
        assertEquals("1", facility.getStringExtra("facility_id"));

        // The rate-app row must open the store page built from the app's own package name.
        SignedInUser.click(club.llRateApp);
        assertEquals("market://details?id=" + club.getPackageName(), shadowOf(club).getNextStartedActivity().getDataString());
    }

    // a club with neither upcoming nor completed events shows its facilities all the same
    @Test
    public void aClubWithoutEventsShowsItsFacilities() throws Exception {
        ClubDashboardActivity club = clubHome("facilities", FACILITIES, "upcomingEvents", "[]", "completedEvents", "[]");

        // Empty upcoming and completed lists hide the event scroller, while the page itself stays
        // shown with both society 1 facilities.
        assertEquals(View.VISIBLE, club.nets_root.getVisibility());
        assertEquals(2, club.rvFacilityManagement.getAdapter().getItemCount());
        assertEquals(View.GONE, club.upCominEventsDiscreteScrollView.getVisibility());
    }

    // without the server the loader gives way to the club home all the same
    @Test
    public void withoutTheServerTheClubHomeStillShows() throws Exception {
        PreferenceManager preferences = SignedInUser.signIn();
        preferences.setKeyValueBoolean("is_club", true);
        // Moving the base URL away from the test server makes the loads fail; the page must still
        // become visible and the progress bar must be hidden.
        preferences.setBaseUrl("http://localhost:9/");
        ClubDashboardActivity club = Robolectric.buildActivity(ClubDashboardActivity.class).setup().get();

        SignedInUser.waitFor(() -> club.nets_root.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, club.ps_bar.getVisibility());
    }

    @Test
    public void theMyEventTabListsTheCompletedEvents() throws Exception {
        ClubDashboardActivity club = clubHome("completedEvents", "[{\"event_id\":\"2\",\"society_id\":\"1\",\"event_title\":\"Holi party\"},"
                + "{\"event_id\":\"3\",\"society_id\":\"1\",\"event_title\":\"Garba night\"}]");

        // The My Event item in the bottom navigation opens a separate events screen, whose
        // completed list must hold both seeded events.
        SignedInUser.click(club.findViewById(R.id.navigation_my_event));
        ClubMyEventActivity events;
        synchronized (SignedInUser.server) { // the list arrives once the screen shows, as over a real network
            events = SignedInUser.next(club);
        }
        RecyclerView list = events.findViewById(R.id.CompletedEventsFragment_Re_Event);
        SignedInUser.waitFor(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void clubLogoutEndsTheSessionAndReturnsToTheStart() throws Exception {
        ClubDashboardActivity club = clubHome();

        SignedInUser.click(club.tv_logout);
        // Logout asks for confirmation first; the dialog's confirm button is what ends the
        // session.
        SignedInUser.click(ShadowDialog.getLatestDialog().findViewById(R.id.fincasysDialogConfirm));

        assertEquals(SplashScreen.class.getName(), SignedInUser.waitForStart(club).getComponent().getClassName());
        // The login session flag, read back from preferences, must be cleared.
        assertFalse(new PreferenceManager(club).getLoginSession());
    }
}
