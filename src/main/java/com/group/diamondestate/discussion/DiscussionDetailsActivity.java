package com.group.diamondestate.discussion;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * One discussion with its comments, opened with the extra "discussionId". For now it shows its
 * title and an empty comment list.
 */
public class DiscussionDetailsActivity extends BaseActivityClass {

    public String discussionId;

    @Override
    public int getContentView() {
        return R.layout.activity_discussion_details;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        discussionId = intent.getStringExtra("discussionId");
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("discussion_forum"));
        ((TextView) findViewById(R.id.tv_no_data)).setText(preferenceManager.getJSONKeyStringObject("no_data"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> onBackPressed());
    }
}
