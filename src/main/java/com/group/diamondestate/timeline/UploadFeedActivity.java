/*
 * Shows the upload feed layout when the activity is created and adds no other behavior to the base
 * activity.
 */
package com.group.diamondestate.timeline;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.group.diamondestate.R;

public class UploadFeedActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_feed);
    }
}
