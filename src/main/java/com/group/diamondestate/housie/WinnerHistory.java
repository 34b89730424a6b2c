package com.group.diamondestate.housie;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * Past housie winners, opened from the games screen's history button. For now the screen shows
 * its title only.
 */
public class WinnerHistory extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvPlainTitle)).setText(preferenceManager.getJSONKeyStringObject("history"));
    }
}
