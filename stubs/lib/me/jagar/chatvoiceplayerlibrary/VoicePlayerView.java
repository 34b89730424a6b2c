// Stand-in for me.jagar.chatvoiceplayerlibrary.VoicePlayerView (ChatVoicePlayer, which no registry
// serves). A play/pause button for one voice message, played with android.media.MediaPlayer from a
// file path or a URL.
package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

public class VoicePlayerView extends LinearLayout {

    private final ImageView playPause;
    private MediaPlayer player;
    private boolean prepared;
    private String audioPath;

    public VoicePlayerView(Context context) {
        this(context, null);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        playPause = new ImageView(context);
        playPause.setImageResource(android.R.drawable.ic_media_play);
        playPause.setOnClickListener(view -> togglePlay());
        // Unlike the library's player view, which also shows a seek bar and the play time, this
        // stub shows only the play/pause button.
        addView(playPause);
    }

    public void setAudio(String audioPath) {
        release();
        this.audioPath = audioPath;
    }

    private void togglePlay() {
        if (player == null) {
            if (audioPath == null) {
                return;
            }
            player = new MediaPlayer();
            player.setOnPreparedListener(mediaPlayer -> {
                prepared = true;
                mediaPlayer.start();
                showPlaying(true);
            });
            player.setOnCompletionListener(mediaPlayer -> showPlaying(false));
            try {
                player.setDataSource(audioPath);
                player.prepareAsync();
            } catch (IOException | RuntimeException e) {
                release();
            }
        } else if (prepared) {
            if (player.isPlaying()) {
                player.pause();
                showPlaying(false);
            } else {
                player.start();
                showPlaying(true);
            }
        }
    }

    private void showPlaying(boolean playing) {
        playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        showPlaying(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
