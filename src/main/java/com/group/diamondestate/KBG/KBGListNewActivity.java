package com.group.diamondestate.KBG;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * The quiz games, opened from the entertainment menu's "KBGActivity" item. For now the screen
 * shows its title only.
 */
public class KBGListNewActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvPlainTitle)).setText(preferenceManager.getJSONKeyStringObject("kbg"));
    }
}
