/*
 * Exercises booking for the paid "Lap pool" sub-facility (id 5, category 2): its list, detail and
 * booking screens, members and payment, plus the availability check on the list screen.
 * subFacilities signs in with seeded data and opens the list; book walks from there to the booking
 * screen with 2030-01-15 picked; choose and payment carry a paid selection on to
 * PaymentFetchDataActivity. Outcomes are read from the screens and from the fake server's
 * "bookings" collection, whose last entry is the newest booking. Checkout.answerPaid is static, so
 * the one test that sets it clears it in a finally block.
 */
package com.group.diamondestate.facility.newfacility;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.fragment.TimeSelectDialogFragment;
import com.group.diamondestate.payment.PaymentFetchDataActivity;
import com.group.diamondestate.payment.PaymentPayload;
import com.group.diamondestate.payment.razorPay.PayWithRazorPayActivity;
import com.group.diamondestate.payment.razorPay.PayWithRazorPayActivityTest;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Booking a sub-facility from its detail screen, and checking availability from the sub-facility list. */
@RunWith(RobolectricTestRunner.class)
public class FacilityBookingTest {

    /**
     * The common start of a slot record for facility 5, left open after "facility_slot_id": so
     * each use appends the id and the rest of the object.
     */
    static final String SLOT = "{\"society_id\":\"1\",\"facility_id\":\"5\",\"facility_slot_id\":";

    /** The pool's sub-facility list, with the test's data. */
    static SubFacilityActivity subFacilities(String... edits) throws Exception {
        // The sub-facility list pair goes first, then the caller's pairs from index 2.
        String[] all = new String[edits.length + 2];
        all[0] = "subFacilities";
        all[1] = "[{\"facility_sub_category_id\":\"5\",\"facility_category_id\":\"2\",\"society_id\":\"1\",\"facility_name\":\"Lap pool\",\"is_paid_facility\":\"1\"}]";
        System.arraycopy(edits, 0, all, 2, edits.length);
        PreferenceManager preferences = SignedInUser.signIn(all);
        // Block A, unit 101 is the unit shared by two of the members seeded in the free-booking
        // test.
        preferences.setKeyValueString(VariableBag.BLOCK_NAME, "A");
        preferences.setKeyValueString(VariableBag.UNIT_NAME, "101");
        // Category "2" matches the list's facility_category_id and the categories of the bookings
        // in the availability test.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), SubFacilityActivity.class)
                .putExtra("facility_id", "2").putExtra("facility_name", "Pool");
        return Robolectric.buildActivity(SubFacilityActivity.class, open).setup().get();
    }

    /** The booking screen, opened from the lap pool's detail, with the day 2030-01-15 picked. */
    static BookSlotTypeFacilityActivity book(String... edits) throws Exception {
        SubFacilityActivity sub = subFacilities(edits);
        waitFor(() -> sub.recyView.getAdapter() != null);
        click(sub.recyView.findViewHolderForAdapterPosition(0).itemView);
        SubFacilityDetailsActivity detail = SignedInUser.next(sub);
        click(detail.btn_book);
        BookSlotTypeFacilityActivity book = SignedInUser.next(detail);
        click(book.etDate);
        pickDate(book, "dialogDate", 15);
        // Waits until every slot row is laid out, so slot() finds a view holder at each position
        // instead of null.
        waitFor(() -> book.recySlot.getAdapter() != null && book.recySlot.getChildCount() == book.recySlot.getAdapter().getItemCount());
        return book;
    }

    static void pickDate(FragmentActivity activity, String tag, int day) {
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        // DatePickerDialog months are zero-based, so 0 is January and day 15 gives 2030-01-15.
        picker.updateDate(2030, 0, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static View slot(BookSlotTypeFacilityActivity book, int position) {
        // The ch_select checkbox of a slot row; its enabled state tells whether the slot is free
        // on the picked day.
        return book.recySlot.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ch_select);
    }

    /**
     * The last entry is the newest: the collection starts with the seeded bookings and stored ones
     * follow.
     */
    static JsonObject lastBooking() {
        JsonArray bookings = SignedInUser.server.store().getAsJsonArray("bookings");
        return bookings.get(bookings.size() - 1).getAsJsonObject();
    }

    /**
     * Facility 5 has slot 1 (100) and slot 2 (150); the third slot is of facility 6 and is not
     * listed, leaving two rows. The seeded booking on 2030-01-15 lists slot ids "9,2", which holds
     * slot 2, and package 4 (Coaching) costs 500.
     */
    static final String PAID_DAY[] = {"facilitySlots", "[" + SLOT + "\"1\",\"facility_start_time\":\"07:00 AM\",\"facility_end_time\":\"08:00 AM\",\"book_price\":\"100\"},"
            + SLOT + "\"2\",\"facility_start_time\":\"08:00 AM\",\"book_price\":\"150\"},{\"facility_id\":\"6\",\"facility_slot_id\":\"3\"}]",
            "facilityPackages", "[{\"facility_package_id\":\"4\",\"facility_id\":\"5\",\"package_name\":\"Coaching\",\"number_of_person\":\"2\",\"package_amount\":\"500\"}]",
            "bookings", "[{\"society_id\":\"1\",\"facility_id\":\"5\",\"booked_date\":\"2030-01-15\",\"facility_slot_id\":\"9,2\"}]"};

    /** The first slot for 3 persons with the coaching package. */
    static BookSlotTypeFacilityActivity choose(BookSlotTypeFacilityActivity book) {
        click(slot(book, 0));
        // Spinner position 2 gives the 3 persons seen in the calculation.
        book.spinnerPerson.setSelection(2);
        // Row 0 of the packages is Coaching, package 4, for 500.
        click(book.recyBookingPackages.findViewHolderForAdapterPosition(0).itemView);
        return book;
    }

    /** The chosen booking, booked with no members added: the payment it goes on to. */
    static PaymentFetchDataActivity payment(BookSlotTypeFacilityActivity book) throws Exception {
        click(book.btnbook);
        AddMemberBookingActivity members = SignedInUser.next(book);
        click(members.btnContinue);
        return SignedInUser.next(members);
    }

    // the day's slots (one held by a booking of that day), a slot, 3 persons and a package make the amount;
    // having an amount, the booking goes to payment with its payload and is not stored before it is paid
    @Test
    public void aPaidBookingGoesToPaymentWithItsSlots() throws Exception {
        BookSlotTypeFacilityActivity book = book(PAID_DAY);
        assertEquals(2, book.recySlot.getAdapter().getItemCount());
        // Position 1 is slot 2, held by the seeded booking's "9,2".
        assertFalse(slot(book, 1).isEnabled());
        choose(book);
        // 100.00 per person for slot 1, times 3 persons, plus the 500.00 package makes 800.00.
        assertEquals("100.00 x 3 + 500.00", book.tvCalculation.getText().toString());
        assertTrue(book.facilityBookActivityTvPayableAmount.getText().toString().endsWith("800.00"));

        PaymentPayload payload = (PaymentPayload) payment(book).getIntent().getSerializableExtra("paymentPayload");
        // Date, slot id, start, end, persons, amount and package id, joined by spaces into one
        // string.
        assertEquals("2030-01-15 1 07:00 AM 08:00 AM 3 800.00 4", String.join(" ", payload.getBookedDate(), payload.getBookingSelectedIds(),
                payload.getBookingStartTimeDays(), payload.getBookingEndTimeDays(), payload.getPerson(), payload.getPaymentAmount(), payload.getFacilityPackageId()));
        // Still only the seeded booking: nothing is stored before payment.
        assertEquals(1, SignedInUser.server.store().getAsJsonArray("bookings").size());
    }

    // paid through the gateway, the booking is stored by its payment with its slots, times and amount
    @Test
    public void aPaidBookingIsStoredByItsPayment() throws Exception {
        // The static flag is set only around this payment; the finally clears it so later tests
        // see it false even when the payment fails.
        Checkout.answerPaid = true;
        try {
            PayWithRazorPayActivity razorpay = PayWithRazorPayActivityTest.pay(payment(choose(book(PAID_DAY))), "RazorPay");
            waitFor(() -> razorpay.getSupportFragmentManager().findFragmentByTag("payInfo") != null);
        } finally {
            Checkout.answerPaid = false;
        }
        // The seeded booking plus the one stored by the payment.
        assertEquals(2, SignedInUser.server.store().getAsJsonArray("bookings").size());
        JsonObject stored = lastBooking();
        // Same fields as the payload, with is_paid_facility 1 at the end.
        assertEquals("2030-01-15 1 07:00 AM 08:00 AM 3 800.00 4 1", String.join(" ", stored.get("booked_date").getAsString(), stored.get("facility_slot_id").getAsString(),
                stored.get("booking_start_time").getAsString(), stored.get("booking_end_time").getAsString(), stored.get("no_of_person").getAsString(),
                stored.get("receive_amount").getAsString(), stored.get("facility_package_id").getAsString(), stored.get("is_paid_facility").getAsString()));
    }

    // closing the payment unpaid books nothing: the slot is still free on that day
    @Test
    public void aPaidBookingLeftUnpaidBooksNothing() throws Exception {
        BookSlotTypeFacilityActivity book = book(PAID_DAY);
        PayWithRazorPayActivity razorpay = PayWithRazorPayActivityTest.pay(payment(choose(book)), "RazorPay");
        PayWithRazorPayActivityTest.recorded(razorpay, "failed");

        assertEquals(1, SignedInUser.server.store().getAsJsonArray("bookings").size());
        click(book.etDate);
        // Picking the day again reloads its slots: slot 1 is free since nothing was stored, and
        // slot 2 stays held by the seeded booking.
        pickDate(book, "dialogDate", 15);
        waitFor(() -> book.recySlot.getChildCount() == 2);
        assertTrue(slot(book, 0).isEnabled());
        assertFalse(slot(book, 1).isEnabled());
    }

    // a family member, a resident and a guest added to a free booking are stored with it; the booking screens close
    @Test
    public void membersAddedToAFreeBookingAreStoredWithIt() throws Exception {
        // Asha and Kiran share block A, unit 101, with user_id 1 and 7; Ravi, user_id 8, lives in
        // B-201.
        BookSlotTypeFacilityActivity book = book("facilitySlots", "[" + SLOT + "\"1\",\"facility_start_time\":\"07:00 AM\",\"book_price\":\"0\"}]",
                "members", "[{\"society_id\":\"1\",\"user_id\":\"1\",\"user_full_name\":\"Asha Patel\",\"block_name\":\"A\",\"unit_name\":\"101\"},"
                        + "{\"society_id\":\"1\",\"user_id\":\"7\",\"user_full_name\":\"Kiran Patel\",\"block_name\":\"A\",\"unit_name\":\"101\",\"user_mobile\":\"9000000010\"},"
                        + "{\"society_id\":\"1\",\"user_id\":\"8\",\"user_full_name\":\"Ravi Shah\",\"block_name\":\"B\",\"unit_name\":\"201\",\"user_mobile\":\"9000000004\"}]");
        click(slot(book, 0));
        click(book.btnbook);
        AddMemberBookingActivity members = SignedInUser.next(book);
        waitFor(() -> members.recySelect.getAdapter().getItemCount() > 0);
        // One family row: only Kiran (user 7), whose id is the first stored below; Asha with
        // user_id 1 is not listed.
        assertEquals(1, members.recySelect.getAdapter().getItemCount());
        click(members.recySelect.findViewHolderForAdapterPosition(0).itemView);
        click(members.linResident);
        // The resident list has two rows, and row 1 is Ravi, whose id 8 is stored second.
        assertEquals(2, members.recySelect.getAdapter().getItemCount());
        waitFor(() -> members.recySelect.getChildCount() == 2);
        click(members.recySelect.findViewHolderForAdapterPosition(1).itemView);
        click(members.linGuest);
        members.etGuestName.setText("Nina");
        members.etGuestMobile.setText("9000000011");
        click(members.btnAddGuest);
        // 3 selected: one family member, one resident and one guest.
        assertEquals("3", members.tvSelectedMembersVal.getText().toString());

        click(members.btnContinue);
        // A free booking needs no payment, so continuing stores it and both booking screens
        // finish.
        waitFor(members::isFinishing);
        assertTrue(book.isFinishing());
        JsonObject stored = lastBooking();
        // The user ids hold only the two members, while names and mobiles also hold the guest;
        // is_paid_facility is 0 for this free booking.
        assertEquals("7,8, Kiran Patel,Ravi Shah,Nina 9000000010,9000000004,9000000011 0", String.join(" ", stored.get("booking_selected_user_ids").getAsString(),
                stored.get("booking_selected_user_name").getAsString(), stored.get("booking_selected_user_mobile").getAsString(),
                stored.get("is_paid_facility").getAsString()));
    }

    // a booking of two slots is stored from the first one's start to the second one's end; its row and its pass show both
    @Test
    public void aBookingShowsItsStartAndEnd() throws Exception {
        // Two adjacent free slots, 07:00-08:00 AM and 08:00-09:00 AM.
        BookSlotTypeFacilityActivity book = book("facilitySlots", "[" + SLOT + "\"1\",\"facility_start_time\":\"07:00 AM\",\"facility_end_time\":\"08:00 AM\",\"book_price\":\"0\"},"
                + SLOT + "\"2\",\"facility_start_time\":\"08:00 AM\",\"facility_end_time\":\"09:00 AM\",\"book_price\":\"0\"}]");
        click(slot(book, 0));
        click(slot(book, 1));
        click(book.btnbook);
        AddMemberBookingActivity members = SignedInUser.next(book);
        click(members.btnContinue);
        waitFor(members::isFinishing);

        // My bookings is seeded with only the booking just stored, so row 0 is that booking.
        MyFacilityFragment mine = FacilityTest.myBookings("bookings", "[" + lastBooking() + "]");
        View row = FacilityTest.row(mine.recy_Myfacility_list, 0);
        // The first slot's start and the second slot's end: 07:00 AM to 09:00 AM.
        assertEquals("07:00 AM To 09:00 AM", ((TextView) row.findViewById(R.id.tv_slot_time)).getText().toString());
        click(row.findViewById(R.id.viewPass));
        FacilityPassActivity pass = SignedInUser.next(mine.requireActivity());
        assertTrue(((TextView) pass.findViewById(R.id.tvPlainDetail)).getText().toString().contains("07:00 AM - 09:00 AM"));
    }

    // the booking screen asks for a day, then for a slot, before it books
    @Test
    public void bookingNeedsADayAndASlot() throws Exception {
        // With no slots on the day, the no-slot notice shows.
        BookSlotTypeFacilityActivity book = book("facilitySlots", "[]");
        assertEquals(View.VISIBLE, book.tvNoTimeSlote.getVisibility());
        click(book.btnbook);
        assertEquals("Please select a time slot", ShadowToast.getTextOfLatestToast());
        // The slot message came while a date was set; with the date cleared the date message comes
        // instead, so the date is checked first.
        book.bookedDate = null;
        click(book.btnbook);
        assertEquals("Please select a date", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Tapping the field opens the "dialogTime" dialog; the hour and minute are set on its picker
     * before its select button is pressed.
     */
    static void pickTime(FragmentActivity activity, TextView field, int hour, int minute) {
        click(field);
        TimeSelectDialogFragment time = (TimeSelectDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogTime");
        time.addExpectedVisitorDialogTimePicker.setHour(hour);
        time.addExpectedVisitorDialogTimePicker.setMinute(minute);
        click(time.addExpectedVisitorDialogBtnSelectTime);
    }

    // the chosen times are held when a booking of the category that day overlaps them, and free otherwise
    // (the times are late in the day: the time picker refuses a time already past)
    @Test
    public void availabilityFollowsTheTimesOfTheDaysBookings() throws Exception {
        // Two bookings of category 2 on 2030-01-15: 07:30 to 08:30 AM, and 11:00 to 11:58 PM.
        SubFacilityActivity sub = subFacilities("bookings", "[{\"society_id\":\"1\",\"facility_category_id\":\"2\",\"booked_date\":\"2030-01-15\","
                + "\"booking_start_time\":\"07:30 AM\",\"booking_end_time\":\"08:30 AM\"},{\"society_id\":\"1\",\"facility_category_id\":\"2\","
                + "\"booked_date\":\"2030-01-15\",\"booking_start_time\":\"11:00 PM\",\"booking_end_time\":\"11:58 PM\"}]");
        click(sub.tvCheckAvailability);
        CheckFacilityAvailabilityFragment check = (CheckFacilityAvailabilityFragment) sub.getSupportFragmentManager().findFragmentByTag("Dialog");
        click(check.llCheckAvailability);
        // Checking before a start date is picked is refused with a toast.
        assertEquals("Please Select Start Date", ShadowToast.getTextOfLatestToast());
        click(check.startDateLayout);
        pickDate(sub, "Select Date", 15);
        // 23:58 to 23:59 begins exactly at the late booking's end, 11:58 PM, and is reported
        // available, so a range that only touches a booking's end counts as free.
        pickTime(sub, check.startTime, 23, 58);
        pickTime(sub, check.endTime, 23, 59);
        click(check.llCheckAvailability);
        // The result toast is polled until it appears.
        waitFor(() -> "Available".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Available", ShadowToast.getTextOfLatestToast());

        // Moving the start to 23:57 overlaps 11:00-11:58 PM by one minute, which reports the times
        // as already booked.
        pickTime(sub, check.startTime, 23, 57);
        click(check.llCheckAvailability);
        waitFor(() -> "Already booked".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Already booked", ShadowToast.getTextOfLatestToast());
    }
}
