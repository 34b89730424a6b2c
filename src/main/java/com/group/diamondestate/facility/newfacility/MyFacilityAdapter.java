package com.group.diamondestate.facility.newfacility;

import android.content.Context;

import com.group.diamondestate.funddonation.adapter.MyFundHistoryAdapter;
import com.group.diamondestate.networkResponce.MyFacilityResponse;

/**
 * The user's facility bookings. The rows, the update and the click interface (FacilityInterFace)
 * are the same as the fund history list's, which shows the same bookings.
 */
public class MyFacilityAdapter extends MyFundHistoryAdapter {

    public MyFacilityAdapter(Context context, MyFacilityResponse facilityResponce) {
        super(context, facilityResponce);
    }
}
