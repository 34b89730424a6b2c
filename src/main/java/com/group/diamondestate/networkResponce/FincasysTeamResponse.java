/*
 * Gson reads one reply holding the support team's phone numbers, email, website and hours as
 * top-level strings, plus a list of team members. Each member has a name, a designation and a
 * photo. All values are display text; nothing here checks or formats numbers or addresses.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the support team's contact details and members.
 */
public class FincasysTeamResponse extends CommonResponse {

    @SerializedName("fincasys_mobile")
    @Expose
    private String fincasysMobile;

    @SerializedName("fincasys_alternate_no")
    @Expose
    private String fincasysAlternateNo;

    @SerializedName("fincasys_email")
    @Expose
    private String fincasysEmail;

    @SerializedName("fincasys_website")
    @Expose
    private String fincasysWebsite;

    /**
     * The key is spelled "availble_time", and the field and getter keep that spelling. The
     * annotation must match the server exactly.
     */
    @SerializedName("availble_time")
    @Expose
    private String availbleTime;

    /**
     * Null when the key is absent; an empty array gives an empty list.
     */
    @SerializedName("fincasys_team")
    @Expose
    private List<FincasysTeam> fincasysTeam;

    public String getFincasysMobile() {
        return fincasysMobile;
    }

    public String getFincasysAlternateNo() {
        return fincasysAlternateNo;
    }

    public String getFincasysEmail() {
        return fincasysEmail;
    }

    public String getFincasysWebsite() {
        return fincasysWebsite;
    }

    public String getAvailbleTime() {
        return availbleTime;
    }

    public List<FincasysTeam> getFincasysTeam() {
        return fincasysTeam;
    }

    public static class FincasysTeam {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("designation")
        @Expose
        private String designation;

        /**
         * photo is the value as sent, not a loaded image.
         */
        @SerializedName("photo")
        @Expose
        private String photo;

        public String getName() {
            return name;
        }

        public String getDesignation() {
            return designation;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
