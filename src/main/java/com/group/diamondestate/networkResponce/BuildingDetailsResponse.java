/*
 * Parses the building details reply into one list of committee entries under the key commitie;
 * each entry carries the admin's name, role, mobile, email and profile string.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the building details: its committee members.
 */
public class BuildingDetailsResponse extends CommonResponse {

    /**
     * Null when the key is missing; an empty JSON array gives an empty list instead.
     */
    @SerializedName("commitie")
    @Expose
    private List<Commitie> commitie;

    public List<Commitie> getCommitie() {
        return commitie;
    }

    public static class Commitie {

        /**
         * These fields keep the snake_case JSON names themselves, except roleName, which takes its
         * JSON key from its annotation.
         */
        @SerializedName("admin_name")
        @Expose
        private String admin_name;

        @SerializedName("role_name")
        @Expose
        private String roleName;

        @SerializedName("admin_mobile")
        @Expose
        private String admin_mobile;

        @SerializedName("admin_email")
        @Expose
        private String admin_email;

        @SerializedName("admin_profile")
        @Expose
        private String admin_profile;

        public String getAdmin_name() {
            return admin_name;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getAdmin_mobile() {
            return admin_mobile;
        }

        public String getAdmin_email() {
            return admin_email;
        }

        public String getAdmin_profile() {
            return admin_profile;
        }
    }
}
