package com.group.diamondestate.mynote;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;

/**
 * One note, from the extras "noteTitle", "noteDescription" and "noteDate": the title, then the
 * description and the date.
 */
public class ViewNoteActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvPlainTitle)).setText(intent.getStringExtra("noteTitle"));
        ((TextView) findViewById(R.id.tvPlainDetail)).setText(intent.getStringExtra("noteDescription") + "\n\n" + intent.getStringExtra("noteDate"));
    }
}
