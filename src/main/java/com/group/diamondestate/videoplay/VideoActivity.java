/*
 * Shows the activity_video layout's VideoView with a MediaController and plays the address that
 * getVideoUrl returns. Subclasses such as the fullscreen player override getVideoUrl to read a
 * different extra.
 */
package com.group.diamondestate.videoplay;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.group.diamondestate.R;

/**
 * Plays a tutorial video from the address passed under ARG_VIDEO_URL, with play/pause controls.
 */
public class VideoActivity extends AppCompatActivity {

    public static final String ARG_VIDEO_URL = "video_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        // start is called straight after the URI is set, because VideoView holds playback until
        // the source is prepared.
        videoView.setVideoURI(Uri.parse(getVideoUrl()));
        videoView.start();
    }

    /**
     * This is a package-private hook. It returns null when the extra is absent.
     */
    String getVideoUrl() {
        return getIntent().getStringExtra(ARG_VIDEO_URL);
    }
}
