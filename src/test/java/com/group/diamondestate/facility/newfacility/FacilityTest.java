/*
 * Drives the facility screens from a signed-in dashboard under Robolectric. Each test hands
 * SignedInUser name/JSON data pairs, taps the single facility tile, and follows taps from the host
 * fragment into its child tabs and the activities they start. The helpers build on one another:
 * open makes the host, tab waits for one of its child fragments, and myBookings combines both for
 * the bookings tab. row and text read laid-out list rows. Started activities are taken with
 * SignedInUser.next and checked through their public views; intents meant to leave the app are
 * read from the Robolectric shadow and never run.
 */
package com.group.diamondestate.facility.newfacility;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.facility.FacilityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Facilities, opened from the dashboard's "FacilityFragment" tile: categories, sub-facilities, bookings. */
@RunWith(RobolectricTestRunner.class)
public class FacilityTest {

    /**
     * A dashboard menu with exactly one entry, whose menu_click names FacilityFragment, so adapter
     * position 0 in open is this tile.
     */
    static final String TILE = "[{\"app_menu_id\":\"9\",\"society_id\":\"1\",\"menu_title\":\"Facilities\",\"menu_click\":\"FacilityFragment\","
            + "\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]";

    /** The dashboard with only the facility tile, tapped. */
    static FacilityFragment open(String... edits) throws Exception {
        // Leaves room for the menu pair in front of the caller's pairs. With four edits the array
        // holds six strings: the menu pair at indexes 0 and 1, and the edits copied into indexes 2
        // to 5.
        String[] all = new String[edits.length + 2];
        all[0] = "appmenu";
        all[1] = TILE;
        System.arraycopy(edits, 0, all, 2, edits.length);
        DashBoardActivity dashboard = SignedInUser.dashboard(all);
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, so this
        // expects the dashboard list to be laid out when SignedInUser.dashboard returns.
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // The tapped tile shows its screen as a fragment tagged MY_FRAGMENT; the cast fails if
        // that fragment is of another type.
        return (FacilityFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
    }

    /**
     * Polls until the host's child fragment manager holds a fragment of the wanted type, then
     * returns the first such fragment; it returns only once a match exists.
     */
    static <T extends Fragment> T tab(FacilityFragment host, Class<T> type) throws Exception {
        // A one-element array lets the lambda store its match, since a lambda may not assign a
        // local variable.
        Fragment[] found = new Fragment[1];
        // The assignment sits inside the condition, so the fragment kept is the one found by the
        // check that ended the wait.
        waitFor(() -> (found[0] = host.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    // the society's categories; a tap lists its sub-facilities; a sub-facility opens its detail with its
    // schedule, packages and maintenance (no date-wise one, so that section stays hidden); a maintenance row lists its slots
    @Test
    public void categoriesOpenTheirSubFacilitiesAndTheirDetail() throws Exception {
        // Three categories, one of them for society 2, and two sub-facilities. Only the first
        // sub-facility carries an address, coordinates, a schedule, a package and weekly
        // maintenance.
        FacilityFragment host = open("facilities", "[{\"facility_category_id\":\"1\",\"society_id\":\"1\",\"facility_category_name\":\"Clubhouse\"},"
                        + "{\"facility_category_id\":\"2\",\"society_id\":\"1\",\"facility_category_name\":\"Pool\"},"
                        + "{\"facility_category_id\":\"3\",\"society_id\":\"2\",\"facility_category_name\":\"Gym\"}]",
                "subFacilities", "[{\"facility_sub_category_id\":\"5\",\"facility_category_id\":\"2\",\"society_id\":\"1\",\"facility_name\":\"Lap pool\","
                        + "\"facility_category_name\":\"Pool\",\"facility_category_description\":\"Heated\",\"is_paid_facility\":\"0\","
                        + "\"facility_address\":\"Tower B\",\"facility_latitude\":\"19.07\",\"facility_longitude\":\"72.87\"},"
                        + "{\"facility_sub_category_id\":\"6\",\"facility_category_id\":\"1\",\"society_id\":\"1\",\"facility_name\":\"Hall\"}]",
                "facilitySchedules", "[{\"facility_id\":\"5\",\"facility_start_time\":\"06:00 AM\",\"facility_end_time\":\"10:00 PM\"},{\"facility_id\":\"6\"}]",
                "facilityPackages", "[{\"facility_id\":\"5\",\"package_name\":\"Coaching\",\"number_of_person\":\"2\",\"package_amount\":\"500\"}]",
                "weeklyMaintenance", "[{\"facility_id\":\"5\",\"week_days\":\"Monday\",\"title\":\"Cleaning\",\"total_timeslot\":\"2\",\"time_slot\":"
                        + "[{\"facility_start_time\":\"06:00 AM\",\"facility_end_time\":\"07:00 AM\"},{\"facility_start_time\":\"07:00 AM\"}]}]");
        AllFacilityFragment all = tab(host, AllFacilityFragment.class);
        // Waits for the adapter and for two laid-out rows, because the click below needs a view
        // holder at position 1.
        waitFor(() -> all.recy_facility_list.getAdapter() != null && all.recy_facility_list.getChildCount() == 2);
        // Two, not three: the Gym category has society_id 2 and is left out of the list.
        assertEquals(2, all.recy_facility_list.getAdapter().getItemCount());

        // Position 1 is the Pool category (id 2). Of the two sub-facilities only Lap pool has
        // facility_category_id 2, hence the single row asserted below.
        click(all.recy_facility_list.findViewHolderForAdapterPosition(1).itemView);
        SubFacilityActivity sub = SignedInUser.next(all.requireActivity());
        waitFor(() -> sub.recyView.getAdapter() != null);
        assertEquals("Pool", sub.tvTitle.getText().toString());
        assertEquals(1, sub.recyView.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = sub.recyView.findViewHolderForAdapterPosition(0);
        // The row title joins facility_name and facility_category_name with " - ".
        assertEquals("Lap pool - Pool", ((TextView) row.itemView.findViewById(R.id.tv_facility_title)).getText().toString());

        click(row.itemView);
        SubFacilityDetailsActivity detail = SignedInUser.next(sub);
        assertEquals("Lap pool", detail.tv_facility_title.getText().toString());
        assertEquals("Tower B", detail.tv_facility_address.getText().toString());
        click(detail.iv_location);
        // The location icon starts a view intent whose data is a maps query built from
        // facility_latitude and facility_longitude, here 19.07 and 72.87.
        assertEquals("http://maps.google.com/maps?q=loc:19.07,72.87", shadowOf(detail).getNextStartedActivity().getDataString());
        // The maintenance list is waited for because it may not be laid out yet, and the schedule
        // and package rows are read only after this wait.
        waitFor(() -> detail.recyWeekMonth.getChildCount() > 0);
        // The schedule row of facility 5 is read as start, middle and end views; the entry for
        // facility 6 has no times.
        assertEquals("06:00 AM To 10:00 PM", text(row(detail.scheduleTimeList, 0), R.id.select_text_start, R.id.select_text_middel, R.id.select_text_end));
        // One package row: package_name, number_of_person and package_amount, read in that order.
        assertEquals("Coaching 2 500", text(row(detail.recyViewPackage, 0), R.id.tvPackageName, R.id.tvPackageNoPerson, R.id.tvPackageAmount));
        assertEquals(View.GONE, detail.linCustomDay.getVisibility());
        click(row(detail.recyWeekMonth, 0));
        // Tapping a maintenance row shows a dialog fragment tagged slots on the detail activity's
        // own fragment manager.
        DialogShowListSlotFragment slots = (DialogShowListSlotFragment) detail.getSupportFragmentManager().findFragmentByTag("slots");
        assertEquals("Monday Cleaning", slots.tvDays.getText() + " " + slots.tvTimeSlot.getText());
        // Two slots come from the time_slot array, including the second slot, which has no end
        // time.
        assertEquals(2, slots.recySlot.getAdapter().getItemCount());
        // and keeps them when the screen turns
        DialogShowListSlotFragment turned = (DialogShowListSlotFragment) SignedInUser.rotated(detail).getSupportFragmentManager().findFragmentByTag("slots");
        // Found again by tag on the activity that SignedInUser.rotated returns, so the assertions
        // run against the dialog after the turn.
        assertEquals("Monday Cleaning", turned.tvDays.getText() + " " + turned.tvTimeSlot.getText());
        assertEquals(2, turned.recySlot.getAdapter().getItemCount());
    }

    /**
     * Reads each listed TextView in order and joins their texts; with no ids it returns an empty
     * string, and an id that is missing or not a TextView throws.
     */
    static String text(View row, int... ids) {
        StringBuilder text = new StringBuilder();
        // A space goes in only once the builder already holds text, so there is never a leading
        // space. If the first view is empty, texts "" and "To" give "To".
        for (int id : ids) text.append(text.length() > 0 ? " " : "").append(((TextView) row.findViewById(id)).getText());
        return text.toString();
    }

    /** The "my bookings" tab with the test's data, listed. */
    static MyFacilityFragment myBookings(String... edits) throws Exception {
        FacilityFragment host = open(edits);
        // stateChanged is called on the host before the bookings tab is looked for, as the no-data
        // test also does before its MyFacilityFragment lookup.
        host.stateChanged();
        MyFacilityFragment mine = tab(host, MyFacilityFragment.class);
        // Waits for at least one laid-out row so callers can take position 0 at once; callers
        // therefore pass at least one booking for the signed-in unit.
        waitFor(() -> mine.recy_Myfacility_list.getChildCount() > 0);
        return mine;
    }

    /**
     * Returns the item view at the adapter position. findViewHolderForAdapterPosition gives null
     * for a position that is not laid out, so this throws unless the caller waited first.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * One booking, booking_id 4, by unit 1 and user 1 for facility 5, with two players; only the
     * second player, user 8, has a mobile. The array is left open, so each test either closes it
     * with ] or appends more entries before closing it.
     */
    static final String BOOKING = "[{\"society_id\":\"1\",\"unit_id\":\"1\",\"user_id\":\"1\",\"booking_id\":\"4\",\"facility_id\":\"5\","
            + "\"facility_name\":\"Gym\",\"booked_date\":\"2030-02-01\",\"booking_start_time\":\"07:00 AM\",\"booking_end_time\":\"08:00 AM\","
            + "\"no_of_person\":\"2\",\"is_paid_facility\":\"0\",\"player\":[{\"user_id\":\"1\",\"player_name\":\"Asha Patel\",\"block_unit_name\":\"A-101\"},"
            + "{\"user_id\":\"8\",\"player_name\":\"Ravi Shah\",\"block_unit_name\":\"B-201\",\"player_mobile\":\"9000000004\"}]}";

    // the unit's bookings; a booking opens its detail
    @Test
    public void myBookingsOpenTheirDetail() throws Exception {
        // A second booking, for unit 2, is appended before the closing bracket. Only the unit-1
        // booking is listed, so the count is 1.
        MyFacilityFragment mine = myBookings("bookings", BOOKING + ",{\"society_id\":\"1\",\"unit_id\":\"2\",\"user_id\":\"2\",\"facility_name\":\"Hall\"}]");
        assertEquals(1, mine.recy_Myfacility_list.getAdapter().getItemCount());
        // The tap goes to linMain inside the row, not to the row itself; viewPass in the same row
        // opens the pass instead.
        click(row(mine.recy_Myfacility_list, 0).findViewById(R.id.linMain));
        FacilityBookedDetailActivity detail = SignedInUser.next(mine.requireActivity());
        assertEquals("Gym", ((TextView) detail.findViewById(R.id.tvPlainTitle)).getText().toString());
    }

    // the detail lists the players, a player's in and out times, the facility's opening times; shares a player, opens a profile
    @Test
    public void bookedDetailShowsPlayersAttendanceAndOpeningTimes() throws Exception {
        // Two timings, only one of them for facility 5, and two attendance records for booking 4:
        // user 8 with entry and exit, user 1 with an entry only.
        MyFacilityFragment mine = myBookings("bookings", BOOKING + "]",
                "facilityTimings", "[{\"society_id\":\"1\",\"facility_id\":\"5\",\"opening_time\":\"06:00 AM\"},{\"society_id\":\"1\",\"facility_id\":\"6\"}]",
                "facilityAttendance", "[{\"society_id\":\"1\",\"booking_id\":\"4\",\"user_id\":\"8\",\"visit_date\":\"07:02 AM\",\"exit_date\":\"07:55 AM\"},"
                        + "{\"society_id\":\"1\",\"booking_id\":\"4\",\"user_id\":\"1\",\"visit_date\":\"07:10 AM\"}]");
        click(row(mine.recy_Myfacility_list, 0).findViewById(R.id.linMain));
        FacilityBookedDetailActivity detail = SignedInUser.next(mine.requireActivity());
        RecyclerView schedule = detail.findViewById(R.id.recySchedule), attendance = detail.findViewById(R.id.recyAttendance);
        waitFor(() -> schedule.getChildCount() > 0);
        // One row, because only the timing with facility_id 5 matches the booked facility.
        assertEquals(1, schedule.getAdapter().getItemCount());
        assertEquals("06:00 AM", ((TextView) row(schedule, 0).findViewById(R.id.txt_day)).getText().toString());
        // Position 1 of the members list is the second player, user_id 8, shown as the name
        // followed by block_unit_name in brackets.
        View ravi = row(detail.findViewById(R.id.recyMembers), 1);
        assertEquals("Ravi Shah (B-201)", ((TextView) ravi.findViewById(R.id.tv_username)).getText().toString());

        // The attendance list is read only after this tap. It then holds one row, whose time-out
        // ends with 07:55 AM, the exit_date of user 8's record; that is the only record with an
        // exit.
        click(ravi.findViewById(R.id.iv_chat));
        waitFor(() -> attendance.getChildCount() > 0);
        assertEquals(1, attendance.getAdapter().getItemCount());
        assertTrue(((TextView) row(attendance, 0).findViewById(R.id.tv_time_out)).getText().toString().endsWith(" 07:55 AM"));
        click(ravi.findViewById(R.id.iv_share));
        // The share goes out as a chooser, so the sent text sits in the intent stored under
        // EXTRA_INTENT: player_name and player_mobile joined by a space.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Ravi Shah 9000000004", share.getStringExtra(Intent.EXTRA_TEXT));
        click(ravi.findViewById(R.id.linProfile));
        // linProfile passes the player's user_id under the extra key recidentId.
        assertEquals("8", shadowOf(detail).getNextStartedActivity().getStringExtra("recidentId"));
    }

    // the pass shows the booking's number and a QR code of it, and is shared as an image
    @Test
    public void passShowsItsNumberAsQrCodeAndIsSharedAsImage() throws Exception {
        MyFacilityFragment mine = myBookings("bookings", BOOKING + "]");
        // viewPass in the booking row opens the pass screen rather than the detail.
        click(row(mine.recy_Myfacility_list, 0).findViewById(R.id.viewPass));
        FacilityPassActivity pass = SignedInUser.next(mine.requireActivity());
        // The pass number at the end of the detail text is the booking_id, 4.
        assertTrue(((TextView) pass.findViewById(R.id.tvPlainDetail)).getText().toString().endsWith("Pass number : 4"));
        Bitmap qr = ((BitmapDrawable) ((ImageView) pass.findViewById(R.id.ivQr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // getPixels fills the array with ARGB ints row by row, the form RGBLuminanceSource takes.
        // The binarizer and QRCodeReader then decode the drawn code back to its text.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("4", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        click(pass.findViewById(R.id.ivShare));
        Intent share = shadowOf(pass).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The pass is shared as an image stream whose URI ends in .jpg, again wrapped in a chooser
        // intent.
        assertEquals("image/*", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(".jpg"));
    }

    // a society with no facilities and a unit with no bookings: both tabs say there is no data
    @Test
    public void noCategoriesAndNoBookingsSayNoData() throws Exception {
        // Empty arrays for both categories and bookings; the menu is still the single facility
        // tile that open puts first.
        FacilityFragment host = open("facilities", "[]", "bookings", "[]");
        AllFacilityFragment all = tab(host, AllFacilityFragment.class);
        waitFor(() -> all.linLayNoData.getVisibility() == View.VISIBLE);
        assertEquals("No data found", all.TvAll_no_facilities_avaliable.getText().toString());
        // The progress bar ps_bare must be hidden once the empty result shows.
        assertEquals(View.GONE, all.ps_bare.getVisibility());

        host.stateChanged();
        MyFacilityFragment mine = tab(host, MyFacilityFragment.class);
        waitFor(() -> mine.linLayNoData.getVisibility() == View.VISIBLE);
        assertEquals("No data found", mine.TvNoFacilitiesAvailable.getText().toString());

        // a category without sub-facilities says so, and no loader is left
        SubFacilityActivity sub = Robolectric.buildActivity(SubFacilityActivity.class, new Intent().putExtra("facility_id", "2")).setup().get();
        // Built directly with facility_id 2 rather than through a tap. The wait ends when psBar is
        // GONE, and only then is the toast read.
        waitFor(() -> sub.psBar.getVisibility() == View.GONE);
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
    }
}
