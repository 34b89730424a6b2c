/*
 * Shows one booking's summary and three vertical lists: the booked players, the in and out times
 * of one player, and the facility's time slots. The player list is filled at once from the
 * booking, and its adapter calls back with a player for attendance, sharing or the profile.
 * Attendance is loaded from the server on each tap, while the time slots load once from the
 * facility details call. Both calls run on the io scheduler and deliver on the main thread, and
 * any failure shows the no-connection toast.
 */
package com.group.diamondestate.facility.newfacility;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.facility.newfacility.adapter.FacilityBookedMemberAdaptor;
import com.group.diamondestate.facility.newfacility.adapter.SlotAttendanceAdapter;
import com.group.diamondestate.facility.newfacility.adapter.SubScheduleAdapter;
import com.group.diamondestate.memberProfile.MemberDetailsActivity;
import com.group.diamondestate.networkResponce.Booking;
import com.group.diamondestate.utils.Shareable;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One booked facility (extra "booking"): its date, times and persons; its players, each with their
 * attendance (in and out times), share and profile actions; and the facility's opening times.
 */
public class FacilityBookedDetailActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_facility_booked_detail;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Booking booking = (Booking) intent.getSerializableExtra("booking");
        // Without a booking nothing is filled and no call is made, so the layout shows as drawn.
        if (booking == null) return;
        ((TextView) findViewById(R.id.tvPlainTitle)).setText(booking.getFacilityName());
        ((TextView) findViewById(R.id.tvPlainDetail)).setText(booking.getBookedDate() + " " + booking.getBookingStartTime() + " - " + booking.getBookingEndTime()
                + "\n" + preferenceManager.getJSONKeyStringObject("total_person_my_facility") + " : " + booking.getNoOfPerson());
        RecyclerView recyMembers = findViewById(R.id.recyMembers), recyAttendance = findViewById(R.id.recyAttendance), recySchedule = findViewById(R.id.recySchedule);
        // Each list gets its own LinearLayoutManager instance, because a layout manager can be
        // attached to only one RecyclerView.
        for (RecyclerView list : new RecyclerView[]{recyMembers, recyAttendance, recySchedule}) list.setLayoutManager(new LinearLayoutManager(this));
        // A null player list becomes an empty one, so the adapter always gets a list.
        FacilityBookedMemberAdaptor members = new FacilityBookedMemberAdaptor(this, booking.getPlayer() == null ? new ArrayList<>() : booking.getPlayer(), booking.getUserId());
        members.setUpInterface(new FacilityBookedMemberAdaptor.NewChatInterface() {
            @Override
            public void attend(Booking.Player bean) {
                // Each tap sets a fresh SlotAttendanceAdapter, so the list shows one player's
                // times at a time, and a null in-out list shows as empty. If two taps are quick,
                // the reply that arrives last is the one shown.
                getCallSociety().getFacilityAttendance("getFacilityAttendance", preferenceManager.getSocietyId(), booking.getBookingId(), bean.getUserId())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> recyAttendance.setAdapter(new SlotAttendanceAdapter(response.getInOutTime() == null ? new ArrayList<>()
                                : response.getInOutTime(), FacilityBookedDetailActivity.this)), e -> noConnection());
            }

            @Override
            public void share(Booking.Player bean) {
                // Shares name and mobile as one plain message, joined by a space.
                new Shareable.Builder(FacilityBookedDetailActivity.this).message(bean.getPlayerName() + " " + bean.getPlayerMobile()).build().share();
            }

            @Override
            public void profile(Booking.Player bean) {
                // MemberDetailsActivity gets the player's user id under the key recidentId,
                // spelled as written here.
                startActivity(new Intent(FacilityBookedDetailActivity.this, MemberDetailsActivity.class).putExtra("recidentId", bean.getUserId()));
            }
        });
        recyMembers.setAdapter(members);
        // The slots come from the details call, keyed by the booking's facility id and the
        // language. A null slot list shows as empty.
        getCallSociety().getFacilityDetails("getFacilityDetails", preferenceManager.getSocietyId(), booking.getFacilityId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> recySchedule.setAdapter(new SubScheduleAdapter(response.getTimeSlot() == null ? new ArrayList<>() : response.getTimeSlot(), this)),
                        e -> noConnection());
    }

    /**
     * Failure path shared by both server calls: an error toast with the translated no-connection
     * text.
     */
    private void noConnection() {
        Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }
}
