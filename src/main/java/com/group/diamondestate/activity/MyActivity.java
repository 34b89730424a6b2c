/*
 * Fills the shared title-and-list layout with only a title: the localized "my_activities" text
 * read from the preference manager once the base onViewReady has run.
 */
package com.group.diamondestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * The drawer's "My activities" screen (DashBoardActivity.menuMyActivity); it shows its title.
 */
public class MyActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        // This is the layout NotificationActivity and SearchMemberActivity also use; here its list
        // and no-data views are left untouched.
        return R.layout.layout_title_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tv_title)).setText(preferenceManager.getJSONKeyStringObject("my_activities"));
    }
}
