package com.group.diamondestate.visitor.parcelDeliveryVisitor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * The unit's parcels, opened from the dashboard menu and from a parcel notification with the
 * extras "title" (the menu title) and "vid" (its tutorial video). For now the screen shows its
 * title only.
 */
public class MyParcelActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        TextView tvPlainTitle = findViewById(R.id.tvPlainTitle);
        tvPlainTitle.setText(intent.getStringExtra("title"));
    }
}
