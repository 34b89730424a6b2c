/*
 * Gson fills the society list from the JSON array, one Society per element, and callers read it
 * only through getters; ids, names and addresses all stay as the strings the JSON carries.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the societies of a country, state and city (getSocietyList).
 */
public class SocietyResponse extends CommonResponse {

    @SerializedName("society")
    @Expose
    private List<Society> society;

    public List<Society> getSociety() {
        return society;
    }

    public static class Society {

        @SerializedName("society_id")
        @Expose
        private String societyId;

        @SerializedName("society_name")
        @Expose
        private String societyName;

        @SerializedName("society_address")
        @Expose
        private String societyAddress;

        public String getSocietyId() {
            return societyId;
        }

        public String getSocietyName() {
            return societyName;
        }

        public String getSocietyAddress() {
            return societyAddress;
        }
    }
}
