package com.group.diamondestate.addMoreSociety;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * Adds one more society to the signed-in user, opened from the drawer's add-more-society entry; it shows its title.
 */
public class AddMoreFilterActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_title_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tv_title)).setText(preferenceManager.getJSONKeyStringObject("add_more_society"));
    }
}
