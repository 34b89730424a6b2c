package com.group.diamondestate.videoplay;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * Plays the video at the "url" extra over the whole screen, without the status bar.
 */
public class FullscreenVideoActivity extends VideoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    String getVideoUrl() {
        return getIntent().getStringExtra("url");
    }
}
