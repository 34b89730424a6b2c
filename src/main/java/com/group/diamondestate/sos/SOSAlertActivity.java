/*
 * Shows a plain screen titled SOS with an OK button and keeps SosSoundService running while the
 * activity lives. The service starts at the end of onViewReady and is stopped in onDestroy, so
 * closing the screen by the button or by back both end the sound.
 */
package com.group.diamondestate.sos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.service.SosSoundService;
import com.group.diamondestate.utils.OnSingleClickListener;

/**
 * SOS alert from the society (extra "society_id"), started by the dashboard (startActivitySOS). It
 * sounds the SOS beep (SosSoundService) while it is open; the button closes it.
 */
public class SOSAlertActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        TextView tvPlainTitle = findViewById(R.id.tvPlainTitle);
        Button btnPlainAction = findViewById(R.id.btnPlainAction);
        // The title is a fixed string, while the button text comes from the translated strings.
        tvPlainTitle.setText("SOS");
        btnPlainAction.setText(preferenceManager.getJSONKeyStringObject("ok"));
        btnPlainAction.setVisibility(View.VISIBLE);
        btnPlainAction.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // finish leads to onDestroy, which stops the sound.
                finish();
            }
        });
        startService(new Intent(this, SosSoundService.class));
    }

    @Override
    public void onDestroy() {
        // Stops the service before the activity's own teardown; stopping a service that is not
        // running has no effect.
        stopService(new Intent(this, SosSoundService.class));
        super.onDestroy();
    }
}
