/*
 * Gson parses the expected visitors into a list of Visitor records. Each record holds where the
 * visitor comes from, a logo, the vistor_number value, the visit date, contact details and a
 * one-time code. Each Visitor is Serializable, so a single one can go into an Android Bundle and
 * be read back on another screen.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the expected visitors.
 */
public class ExVisitorResponse extends CommonResponse {

    @SerializedName("visitor")
    @Expose
    private List<Visitor> visitor;

    public List<Visitor> getVisitor() {
        return visitor;
    }

    /**
     * One visitor. Serializable, as it is passed in a Bundle under "visitor".
     */
    public static class Visitor implements Serializable {

        @SerializedName("visit_from")
        @Expose
        private String visitFrom;

        @SerializedName("visit_logo")
        @Expose
        private String visitLogo;

        /**
         * The JSON key is "vistor_number" as spelled, and the field and getter follow it. Changing
         * the key in the annotation would leave this field null.
         */
        @SerializedName("vistor_number")
        @Expose
        private String vistorNumber;

        @SerializedName("visit_date")
        @Expose
        private String visitDate;

        @SerializedName("visitor_id")
        @Expose
        private String visitorId;

        /**
         * The country code and the mobile number are held as separate strings and are not joined
         * here.
         */
        @SerializedName("country_code")
        @Expose
        private String countryCode;

        @SerializedName("visitor_mobile")
        @Expose
        private String visitorMobile;

        @SerializedName("otp")
        @Expose
        private String otp;

        public String getVisitFrom() {
            return visitFrom;
        }

        public String getVisitLogo() {
            return visitLogo;
        }

        public String getVistorNumber() {
            return vistorNumber;
        }

        public String getVisitDate() {
            return visitDate;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getVisitorMobile() {
            return visitorMobile;
        }

        public String getOtp() {
            return otp;
        }
    }
}
