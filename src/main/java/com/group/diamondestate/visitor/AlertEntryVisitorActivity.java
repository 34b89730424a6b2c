package com.group.diamondestate.visitor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * Alert for a visitor at the gate, started by the dashboard (startActivityVisitorAlert) from a
 * visitor notification. For now it shows the visitor's name, where they come from, the unit and the
 * time.
 */
public class AlertEntryVisitorActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        TextView tvPlainTitle = findViewById(R.id.tvPlainTitle);
        TextView tvPlainDetail = findViewById(R.id.tvPlainDetail);
        tvPlainTitle.setText(intent.getStringExtra("visitorName"));
        tvPlainDetail.setText(lines(intent.getStringExtra("visitFrom"), intent.getStringExtra("unitName"),
                intent.getStringExtra("visitTime")));
    }

    private static String lines(String... values) {
        StringBuilder text = new StringBuilder();
        for (String value : values) {
            if (value != null && value.length() > 0) {
                text.append(text.length() > 0 ? "\n" : "").append(value);
            }
        }
        return text.toString();
    }
}
