package com.group.diamondestate.serviceProvider;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * One service provider's details, opened from the provider timeline and offers with the extra
 * "sp_id". For now the screen shows its title only.
 */
public class ServiceProviderMoreDetailActivity extends BaseActivityClass {

    public String spId;

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        spId = intent.getStringExtra("sp_id");
        TextView tvPlainTitle = findViewById(R.id.tvPlainTitle);
        tvPlainTitle.setText(preferenceManager.getJSONKeyStringObject("service_provider"));
    }
}
