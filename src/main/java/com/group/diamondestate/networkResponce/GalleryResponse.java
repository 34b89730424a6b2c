/*
 * Maps the gallery JSON: a top-level "event" array, each entry holding an "event_title" and a
 * "gallery" array whose items reuse the EventDetailsDataResponse.Gallery type, so both responses
 * parse photos the same way.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the gallery: one album per event.
 */
public class GalleryResponse extends CommonResponse {

    /**
     * Null, not empty, when the key is absent, so check before iterating.
     */
    @SerializedName("event")
    @Expose
    private List<Event> event;

    public List<Event> getEvent() {
        return event;
    }

    public static class Event {

        @SerializedName("event_title")
        @Expose
        private String eventTitle;

        public String getEventTitle() {
            return eventTitle;
        }

        @SerializedName("gallery")
        @Expose
        private List<EventDetailsDataResponse.Gallery> gallery;

        public List<EventDetailsDataResponse.Gallery> getGallery() {
            return gallery;
        }
    }
}
