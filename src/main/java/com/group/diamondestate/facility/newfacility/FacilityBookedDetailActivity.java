package com.group.diamondestate.facility.newfacility;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.Booking;

/**
 * One booked facility (extra "booking"). For now it shows the facility's name, the booked date
 * and the number of persons.
 */
public class FacilityBookedDetailActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Booking booking = (Booking) intent.getSerializableExtra("booking");
        if (booking == null) return;
        ((TextView) findViewById(R.id.tvPlainTitle)).setText(booking.getFacilityName());
        ((TextView) findViewById(R.id.tvPlainDetail)).setText(booking.getBookedDate() + "\n"
                + preferenceManager.getJSONKeyStringObject("total_person_my_facility") + " : " + booking.getNoOfPerson());
    }
}
