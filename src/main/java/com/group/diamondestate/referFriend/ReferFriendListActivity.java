package com.group.diamondestate.referFriend;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * The friends the resident has referred. For now it shows its title and an empty list.
 */
public class ReferFriendListActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_refer_friend_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("refer_friend"));
        ((TextView) findViewById(R.id.tv_no_data)).setText(preferenceManager.getJSONKeyStringObject("no_data"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
    }
}
