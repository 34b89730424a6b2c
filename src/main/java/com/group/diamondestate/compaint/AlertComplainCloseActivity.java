package com.group.diamondestate.compaint;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * Alert that a complaint was closed, started by the dashboard (startActivityCompalinAlert) from a
 * complaint notification. For now it shows the complaint's title, description and technician.
 */
public class AlertComplainCloseActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        TextView tvPlainTitle = findViewById(R.id.tvPlainTitle);
        TextView tvPlainDetail = findViewById(R.id.tvPlainDetail);
        tvPlainTitle.setText(intent.getStringExtra("title"));
        String description = intent.getStringExtra("description");
        String technician = intent.getStringExtra("technician_name");
        tvPlainDetail.setText((description != null ? description : "")
                + (technician != null && technician.length() > 0 ? "\n" + technician : ""));
    }
}
