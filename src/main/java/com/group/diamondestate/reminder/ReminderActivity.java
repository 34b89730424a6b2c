/*
 * Reads the MyUnitResponse cached in preferences under "myUnitResponse", turns each reminder into
 * a two-key map and shows the rows through a SimpleAdapter; nothing is fetched from the network
 * here.
 */
package com.group.diamondestate.reminder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.MyUnitResponse;
import com.group.diamondestate.networkResponce.ReminderResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's reminders (text and date), as last received with the unit list; "no data" when
 * there are none.
 */
public class ReminderActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_reminder;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("reminder"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());

        List<Map<String, String>> rows = new ArrayList<>();
        // Null when nothing was cached; that case and a null reminder list both leave rows empty
        // instead of throwing.
        MyUnitResponse myUnitResponse = preferenceManager.getObject("myUnitResponse", MyUnitResponse.class);
        if (myUnitResponse != null && myUnitResponse.getReminder() != null) {
            for (ReminderResponse.Reminder reminder : myUnitResponse.getReminder()) {
                // A fresh map per reminder; its keys must match the from array given to the
                // SimpleAdapter.
                Map<String, String> row = new HashMap<>();
                row.put("text", reminder.getReminderText());
                row.put("date", reminder.getReminderDate());
                rows.add(row);
            }
        }
        ListView lvReminder = findViewById(R.id.lvReminder);
        // from and to pair by position: "text" fills text1 and "date" fills text2 of
        // simple_list_item_2.
        lvReminder.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"text", "date"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // The adapter is set even when empty; only the no-data text is made visible.
        if (rows.isEmpty()) {
            TextView tvNoData = findViewById(R.id.tvNoData);
            tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
            tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
