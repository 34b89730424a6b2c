package com.group.diamondestate.Maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.MaintenanceResponse;

/**
 * The invoice of one pending maintenance, from the Serializable extra "maintenanceData" (its ids
 * and name): it shows the maintenance's name.
 */
public class MaintenanceInvoice extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        MaintenanceResponse.Maintenance maintenance = (MaintenanceResponse.Maintenance) intent.getSerializableExtra("maintenanceData");
        if (maintenance != null) ((TextView) findViewById(R.id.tvPlainTitle)).setText(maintenance.getMaintenanceName());
    }
}
