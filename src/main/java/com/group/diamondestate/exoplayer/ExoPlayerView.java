package com.group.diamondestate.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays a request's audio or video in its row; pausePlayer() stops it when another starts.
 */
public class ExoPlayerView extends VideoView {

    public ExoPlayerView(Context context) {
        super(context);
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void pausePlayer() {
        if (isPlaying()) {
            pause();
        }
    }
}
