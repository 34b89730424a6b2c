package com.group.diamondestate.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * The app settings screen, opened from the drawer and the settings menu tile: its title and the
 * app lock switch, which sets "system_lock"; with it on, SplashScreen asks for the device lock.
 */
public class AppSettingsActivity extends BaseActivityClass {

    public SwitchCompat switchAppLock;

    @Override
    public int getContentView() {
        return R.layout.activity_app_settings;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tv_title)).setText(preferenceManager.getJSONKeyStringObject("settings"));
        switchAppLock = findViewById(R.id.switchAppLock);
        switchAppLock.setChecked(preferenceManager.getSystemLockSetting());
        switchAppLock.setOnCheckedChangeListener((button, on) -> preferenceManager.setKeyValueBoolean("system_lock", on));
    }
}
