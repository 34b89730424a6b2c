package com.group.diamondestate.feedvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.lang.ref.WeakReference;

/**
 * Video player for feed posts. Only one plays at a time: starting one stops the one playing, and
 * releaseAllVideos stops it when its screen is left.
 */
public class JCVideoPlayer extends VideoView {

    private static WeakReference<JCVideoPlayer> playing = new WeakReference<>(null);

    public JCVideoPlayer(Context context) {
        super(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void start() {
        JCVideoPlayer current = playing.get();
        if (current != null && current != this) {
            current.stopPlayback();
        }
        playing = new WeakReference<>(this);
        super.start();
    }

    public static void releaseAllVideos() {
        JCVideoPlayer current = playing.get();
        if (current != null) {
            current.stopPlayback();
        }
        playing = new WeakReference<>(null);
    }
}
