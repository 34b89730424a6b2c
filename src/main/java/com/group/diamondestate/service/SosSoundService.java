/*
 * Plays a bundled beep as a started service. onCreate loads and starts the asset, and a completion
 * listener replays it while count is below 3. onStartCommand resets count to 0 and starts playback
 * again. Setting count to 3 ends the replay loop after the current play.
 */
package com.group.diamondestate.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.group.diamondestate.AppLevel;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

public class SosSoundService extends Service {


    public MediaPlayer mediaPlayer;
    public PreferenceManager preferenceManager;
    /**
     * The listener replays while this is 0, 1 or 2, so starting from 0 gives four plays in all.
     */
    public int count=0;
    public SosSoundService() {

    }
    @Override
    public boolean onUnbind(Intent intent) {
        count=3;
        mediaPlayer.stop();
        return super.onUnbind(intent);
    }
    @Override
    public IBinder onBind(Intent intent) {
     return  null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
        mediaPlayer = new MediaPlayer();
        try {
            // Any failure while opening, preparing or starting the asset is caught below and only
            // printed.
            AssetFileDescriptor afd = getAssets().openFd("beep_beep_beep.mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
            // Replay the beep until it has been repeated three more times
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (count<3) {
                        count++;
                        mediaPlayer.seekTo(0);
                        mediaPlayer.start();
                    }else{
                        mediaPlayer.stop();
                        mediaPlayer.prepareAsync();
                    }
                }
            });
            Tools.log("####","onCreate: service ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        count=0;
        mediaPlayer.start();
        return START_STICKY;
    }


    @Override
    public void onDestroy() {
        // Setting count first keeps the completion listener from restarting playback before
        // release.
        count=3;
        mediaPlayer.stop();
        mediaPlayer.release();

    }


    @Override
    public void onLowMemory() {


    }

    public void onStop(){

    }
    public void onPause(){

    }
}
