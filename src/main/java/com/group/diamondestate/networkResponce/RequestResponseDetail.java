package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestResponseDetail extends CommonResponse {

    @SerializedName("audio_duration")
    @Expose
    private int audioDuration;
    @SerializedName("track")
    @Expose
    private List<Track> track = null;

    public int getAudioDuration() {
        return audioDuration;
    }

    public List<Track> getTrack() {
        return track;
    }

    public static class Track {
    }
}
