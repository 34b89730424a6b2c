/*
 * Gson model for one request's history: a numeric audio duration plus a track list whose entries
 * each hold a message, a status string, a timestamp and an image string, all read back unchanged
 * through getters.
 */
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
        @SerializedName("request_track_msg")
        @Expose
        private String requestTrackMsg;
        @SerializedName("request_status_view")
        @Expose
        private String requestStatusView;
        @SerializedName("request_track_date_time")
        @Expose
        private String requestTrackDateTime;
        @SerializedName("request_track_img")
        @Expose
        private String requestTrackImg;

        public String getRequestTrackMsg() {
            return requestTrackMsg;
        }

        public String getRequestStatusView() {
            return requestStatusView;
        }

        public String getRequestTrackDateTime() {
            return requestTrackDateTime;
        }

        public String getRequestTrackImg() {
            return requestTrackImg;
        }
    }
}
