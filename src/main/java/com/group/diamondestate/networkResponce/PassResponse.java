/*
 * Maps an event-pass list from the "passes" array. Each pass has its number and type, the event's
 * title, image and start date, a QR code string and an entry status, all kept as strings.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PassResponse extends CommonResponse {

    @SerializedName("passes")
    @Expose
    private List<Passes> passes;

    public List<Passes> getPasses() {
        return passes;
    }

    public static class Passes {

        @SerializedName("pass_no")
        @Expose
        private String passNo;
        @SerializedName("pass_type")
        @Expose
        private String passType;
        @SerializedName("event_title")
        @Expose
        private String eventTitle;
        @SerializedName("event_image")
        @Expose
        private String eventImage;
        @SerializedName("event_start_date")
        @Expose
        private String eventStartDate;
        /**
         * The server's string is stored as is; no image is built here.
         */
        @SerializedName("qr_code")
        @Expose
        private String qrCode;
        /**
         * Raw status text; its values are not checked or mapped here, so callers compare against
         * the server's strings.
         */
        @SerializedName("entry_status")
        @Expose
        private String entryStatus;

        public String getPassNo() {
            return passNo;
        }

        public String getPassType() {
            return passType;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public String getEventImage() {
            return eventImage;
        }

        public String getEventStartDate() {
            return eventStartDate;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getEntryStatus() {
            return entryStatus;
        }
    }
}
