package com.group.diamondestate.requests;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * Edit or reply to a request (extras "isEdit", "RId", "RName", "RNo", "RDesc", "audioDuration");
 * the caller reloads on RESULT_OK. For now it shows the request's number and title.
 */
public class EditRequestActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_edit_request;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(intent.getStringExtra("RNo") + "-" + intent.getStringExtra("RName"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
    }
}
