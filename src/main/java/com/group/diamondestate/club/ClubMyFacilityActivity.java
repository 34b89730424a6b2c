/*
 * Shows a plain club screen with the translated "facilities" title and a back arrow that only
 * finishes the activity.
 */
package com.group.diamondestate.club;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * The club's "my facility" tab (bottom navigation of ClubDashboardActivity). A plain screen with
 * its title.
 */
public class ClubMyFacilityActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_club_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("facilities"));
        // Back closes this activity without setting a result.
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
    }
}
