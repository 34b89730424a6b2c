/*
 * Gson reads the "complain" array into a list of flat Complain records. Their fields are public
 * and have no getters, so callers read them directly.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the unit's complaints.
 */
public class ComplainListResponse extends CommonResponse {

    @SerializedName("complain")
    @Expose
    private List<Complain> complain;

    public List<Complain> getComplain() {
        return complain;
    }

    public static class Complain {

        @SerializedName("complain_id")
        @Expose
        public String complainId;

        @SerializedName("complain_title")
        @Expose
        public String complainTitle;

        @SerializedName("complain_desc")
        @Expose
        public String complainDesc;

        @SerializedName("complain_status")
        @Expose
        public String complainStatus;

        /**
         * The category and subcategory ids are kept as the server's strings, and complain_status
         * is likewise text, not a number.
         */
        @SerializedName("complain_cat_id")
        @Expose
        public String complainCatId;

        @SerializedName("complain_sub_cat_id")
        @Expose
        public String complainSubCatId;
    }
}
