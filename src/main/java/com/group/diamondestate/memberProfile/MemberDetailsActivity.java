package com.group.diamondestate.memberProfile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * A resident's details, opened from discussion comments with the extra "recidentId". For now the
 * screen shows its title only.
 */
public class MemberDetailsActivity extends BaseActivityClass {

    public String recidentId;

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        recidentId = intent.getStringExtra("recidentId");
        TextView tvPlainTitle = findViewById(R.id.tvPlainTitle);
        tvPlainTitle.setText(preferenceManager.getJSONKeyStringObject("my_profile"));
    }
}
