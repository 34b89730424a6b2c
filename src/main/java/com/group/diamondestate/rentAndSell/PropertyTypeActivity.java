package com.group.diamondestate.rentAndSell;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * First step of posting a listing (extra "PropertyFor": "0" rent, "1" sell) or of editing one
 * (extras "from" true, "rowPositon" and the Serializable "property"). For now it shows its title.
 */
public class PropertyTypeActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_property_type;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        String propertyFor = intent.getStringExtra("PropertyFor");
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("1".equals(propertyFor) ? "sell" : "rent"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
    }
}
