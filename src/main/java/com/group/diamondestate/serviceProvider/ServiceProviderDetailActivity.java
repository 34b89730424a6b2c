package com.group.diamondestate.serviceProvider;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * The service providers of one category or sub-category, opened from the dashboard's provider strip
 * and from the sub-category sheet with the extras "catName", "catId" and "serProSubID" ("0" for a
 * whole category). For now the screen shows the category name only.
 */
public class ServiceProviderDetailActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        TextView tvPlainTitle = findViewById(R.id.tvPlainTitle);
        tvPlainTitle.setText(intent.getStringExtra("catName"));
    }
}
