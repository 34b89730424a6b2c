package com.group.diamondestate.fireChat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * Firebase chat home, opened from the dashboard when the Firebase chat is on. For now it shows its
 * title and an empty list.
 */
public class ChatRecentMainActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_chat_recent_main;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("chat"));
        ((TextView) findViewById(R.id.tv_no_data)).setText(preferenceManager.getJSONKeyStringObject("no_data"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> onBackPressed());
    }
}
