/*
 * Gson data classes for a server reply that carries a list of SOS events on top of whatever
 * CommonResponse holds. Gson fills the outer list from the "sos_event" key and builds one SosEvent
 * per array element, setting each field from the JSON key named in its @SerializedName. Callers
 * read the list through getSosEvent and then each event's getters. The only state that is not read
 * from JSON is the per-event isSelected flag.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Sos_Event_Response extends CommonResponse {

    /**
     * Stays null, not an empty list, when the reply has no "sos_event" key or sends it as null, so
     * callers must null-check before iterating.
     */
    @SerializedName("sos_event")
    @Expose
    private List<SosEvent> sosEvent = null;

    public List<SosEvent> getSosEvent() {
        return sosEvent;
    }

    public void setSosEvent(List<SosEvent> sosEvent) {
        this.sosEvent = sosEvent;
    }

    /**
     * Every value here is kept as a raw String, including ids, status and duration, so any numeric
     * or enum meaning is up to the caller to parse.
     */
    public class SosEvent implements Serializable {

        @SerializedName("sos_event_id")
        @Expose
        private String sosEventId;
        @SerializedName("event_name")
        @Expose
        private String eventName;
        @SerializedName("event_type")
        @Expose
        private String eventType;
        @SerializedName("event_status")
        @Expose
        private String eventStatus;
        @SerializedName("sos_for")
        @Expose
        private String sosFor;
        @SerializedName("sos_image")
        @Expose
        private String sosImage;

        /**
         * Duration arrives as text with no unit or format checked here; parse it where it is used.
         */
        @SerializedName("sos_duration")
        @Expose
        private String sosDuration;

        public   boolean isSelected=false;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getSosEventId() {
            return sosEventId;
        }

        public void setSosEventId(String sosEventId) {
            this.sosEventId = sosEventId;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public String getEventStatus() {
            return eventStatus;
        }

        public void setEventStatus(String eventStatus) {
            this.eventStatus = eventStatus;
        }

        public String getSosFor() {
            return sosFor;
        }

        public void setSosFor(String sosFor) {
            this.sosFor = sosFor;
        }

        public String getSosImage() {
            return sosImage;
        }

        public void setSosImage(String sosImage) {
            this.sosImage = sosImage;
        }


        public String getSosDuration() {
            return sosDuration;
        }

        public void setSosDuration(String sosDuration) {
            this.sosDuration = sosDuration;
        }
    }
}
