package com.group.diamondestate.registration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * First step of registering one more unit (opened for result by DashBoardActivity's add-more-unit
 * entry, which reloads the units whatever comes back). Holds the society and server the unit is
 * for, as the extras give them, and shows its title.
 */
public class RegistrationChooseUserTypeActivity extends BaseActivityClass {

    public String societyId, type, from, baseUrl, apiKey;
    public boolean isAddMore, isAddMoreUnit, isSociety;

    @Override
    public int getContentView() {
        return R.layout.layout_title_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        societyId = intent.getStringExtra("societyId");
        type = intent.getStringExtra("type");
        from = intent.getStringExtra("from");
        isAddMore = intent.getBooleanExtra("isAddMore", false);
        isAddMoreUnit = intent.getBooleanExtra("isAddMoreUnit", false);
        baseUrl = intent.getStringExtra("baseUrl");
        apiKey = intent.getStringExtra("apiKey");
        isSociety = intent.getBooleanExtra("isSociety", false);
        ((TextView) findViewById(R.id.tv_title)).setText(preferenceManager.getJSONKeyStringObject("add_more"));
    }
}
