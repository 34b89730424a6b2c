/*
 * Opens EventsFragment from a single dashboard tile and exercises its three ViewPager2 tabs:
 * upcoming, completed and the resident's booked events. open puts the tile in front of each test's
 * own key/JSON pairs, and tab waits for a tab's fragment to appear among the host's child
 * fragments. The seeded lists mix rows the screens should show with rows of another society, unit
 * or booking, so the asserted counts show what each screen keeps. Rows are then followed to
 * EventDetailsActivity or to MyEventPassActivity.
 */
package com.group.diamondestate.events;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Events, opened from the dashboard's "EventDetailsFragment" tile. */
@RunWith(RobolectricTestRunner.class)
public class EventsFragmentTest {

    /**
     * Builds the edits as the "appmenu" pair holding one Events tile followed by the caller's
     * pairs, so the tile is at position 0 and clicking it opens EventsFragment under
     * "MY_FRAGMENT".
     */
    static EventsFragment open(String... edits) throws Exception {
        String[] all = new String[edits.length + 2];
        all[0] = "appmenu";
        all[1] = "[{\"app_menu_id\":\"9\",\"society_id\":\"1\",\"menu_title\":\"Events\",\"menu_click\":\"EventDetailsFragment\","
                + "\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]";
        // The caller's pairs follow the tile's pair, from index 2.
        System.arraycopy(edits, 0, all, 2, edits.length);
        DashBoardActivity dashboard = SignedInUser.dashboard(all);
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        return (EventsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
    }

    /**
     * ViewPager2 creates a tab's fragment when its page is shown, as a child of host, so this
     * polls the child fragments for the first one of the requested type. The one-element array
     * carries that fragment out of the lambda, which cannot assign a captured local.
     */
    static <T extends Fragment> T tab(Fragment host, Class<T> type) throws Exception {
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = host.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    // the society's upcoming events; a tap opens the event
    @Test
    public void upcomingEventsOpenTheirDetail() throws Exception {
        EventsFragment host = open("upcomingEvents", "[{\"event_id\":\"7\",\"society_id\":\"1\",\"event_title\":\"Garba night\",\"event_day_only\":\"12\","
                + "\"event_month_year_only\":\"Oct 2030\",\"event_end_view_only\":\"13 Oct\"},{\"event_id\":\"8\",\"society_id\":\"2\",\"event_title\":\"Other\"}]");
        UpcomingEventsFragment upcoming = tab(host, UpcomingEventsFragment.class);
        waitFor(() -> upcoming.recy_up_event.getChildCount() > 0);
        // One item: event 8 belongs to society 2, so only Garba night of society 1 is listed.
        assertEquals(1, upcoming.recy_up_event.getAdapter().getItemCount());
        View row = upcoming.recy_up_event.getChildAt(0);
        assertEquals("Garba night", ((TextView) row.findViewById(R.id.EventAdapter_TvEventName)).getText().toString());

        click(row);
        EventDetailsActivity detail = SignedInUser.next(upcoming.requireActivity());
        TextView title = detail.findViewById(R.id.tvPlainTitle);
        // The title is polled before the assert, so the check does not depend on when the detail
        // screen fills it.
        waitFor(() -> title.getText().toString().equals("Garba night"));
        assertEquals("Garba night", title.getText().toString());
    }

    // completed events on the second tab; none says so
    @Test
    public void completedEventsOrNone() throws Exception {
        // Upcoming is seeded empty so its no-data layout shows; completed holds the single Holi
        // party event.
        EventsFragment host = open("completedEvents", "[{\"event_id\":\"2\",\"society_id\":\"1\",\"event_title\":\"Holi party\"}]",
                "upcomingEvents", "[]");
        UpcomingEventsFragment upcoming = tab(host, UpcomingEventsFragment.class);
        waitFor(() -> upcoming.linLayNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, upcoming.linLayNoData.getVisibility());

        ((androidx.viewpager2.widget.ViewPager2) host.requireView().findViewById(R.id.viewPagerTabs)).setCurrentItem(1);
        // Selecting page 1 makes the pager create CompletedEventsFragment, which tab then finds.
        CompletedEventsFragment completed = tab(host, CompletedEventsFragment.class);
        waitFor(() -> completed.recy_up_event.getChildCount() > 0);
        assertEquals("Holi party", ((TextView) completed.recy_up_event.getChildAt(0).findViewById(R.id.EventAdapter_TvEventName)).getText().toString());
    }

    // the resident's booked events on the third tab; "view pass" lists that booking's passes, a used one without its share icon
    @Test
    public void myBookedEventsOpenTheirPasses() throws Exception {
        // myEvents holds a booking of event 7 by user 1 on unit 1 and another by user 2 on unit 2;
        // eventPasses holds two passes of attendance 3 and one, P-99, of attendance 9.
        EventsFragment host = open("myEvents", "[{\"event_id\":\"7\",\"event_attend_id\":\"3\",\"society_id\":\"1\",\"unit_id\":\"1\",\"user_id\":\"1\","
                        + "\"event_title\":\"Garba night\",\"event_type\":\"1\",\"adult_booked\":\"2\",\"child_booked\":\"0\",\"guest_booked\":\"0\"},"
                        + "{\"event_id\":\"8\",\"event_attend_id\":\"4\",\"society_id\":\"1\",\"unit_id\":\"2\",\"user_id\":\"2\",\"event_title\":\"Other\"}]",
                "eventPasses", "[{\"society_id\":\"1\",\"user_id\":\"1\",\"event_id\":\"7\",\"event_attend_id\":\"3\",\"pass_no\":\"P-11\",\"entry_status\":\"0\"},"
                        + "{\"society_id\":\"1\",\"user_id\":\"1\",\"event_id\":\"7\",\"event_attend_id\":\"3\",\"pass_no\":\"P-12\",\"entry_status\":\"1\"},"
                        + "{\"society_id\":\"1\",\"user_id\":\"1\",\"event_id\":\"7\",\"event_attend_id\":\"9\",\"pass_no\":\"P-99\",\"entry_status\":\"0\"}]");
        ((androidx.viewpager2.widget.ViewPager2) host.requireView().findViewById(R.id.viewPagerTabs)).setCurrentItem(2);
        MyBookedEventFragment mine = tab(host, MyBookedEventFragment.class);
        waitFor(() -> mine.recy_up_event.getChildCount() > 0);
        // One booked event: the second myEvents row, of user 2 on unit 2, is not listed.
        assertEquals(1, mine.recy_up_event.getAdapter().getItemCount());

        click(mine.recy_up_event.getChildAt(0).findViewById(R.id.my_BtnViewPass));
        MyEventPassActivity passes = SignedInUser.next(mine.requireActivity());
        androidx.recyclerview.widget.RecyclerView list = passes.findViewById(R.id.recyView);
        waitFor(() -> list.getChildCount() > 0);
        // Two passes: P-11 and P-12 share the booking's event_attend_id 3, while P-99 of
        // attendance 9 is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("P-11", ((TextView) list.getChildAt(0).findViewById(R.id.MyPassesAdapter_tvTicketNo)).getText().toString());
        // P-11 has entry_status 0, so its share icon stays visible.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.MyPassesAdapter_iv_share).getVisibility());
        // a used pass (P-12, entry status 1), scrolled to, can't be shared
        list.scrollToPosition(1);
        // The scrolled-to row has no view holder until the list lays it out again, so it is
        // polled.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.MyPassesAdapter_iv_share).getVisibility());
    }
}
