package com.group.diamondestate.facility.newfacility;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * One sub-facility, opened from the sub-facility list with the extras "facility_name" and
 * "facility_description" (and "data", "facility_sub_id", "facility_cat_id"). For now it shows the
 * name and description.
 */
public class SubFacilityDetailsActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvPlainTitle)).setText(intent.getStringExtra("facility_name"));
        ((TextView) findViewById(R.id.tvPlainDetail)).setText(intent.getStringExtra("facility_description"));
    }
}
