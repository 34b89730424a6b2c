/*
 * Gson reads the "facility_category" array into a flat list. Each entry holds an id, a name, an
 * image and a description as the server's strings, with nothing nested below it.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the facility (and fund) categories.
 */
public class FacilityResponse extends CommonResponse {

    /**
     * Null, not empty, when the reply lacks the key, so callers must check before looping.
     */
    @SerializedName("facility_category")
    @Expose
    private List<FacilityCategory> facilityCategory;

    public List<FacilityCategory> getFacilityCategory() {
        return facilityCategory;
    }

    public static class FacilityCategory {

        @SerializedName("facility_category_id")
        @Expose
        private String facilityCategoryId;

        @SerializedName("facility_category_name")
        @Expose
        private String facilityCategoryName;

        /**
         * The image value is kept as sent, with no path or host added here. It is null when the
         * key is absent.
         */
        @SerializedName("facility_category_image")
        @Expose
        private String facilityCategoryImage;

        @SerializedName("facility_category_description")
        @Expose
        private String facilityCategoryDescription;

        public String getFacilityCategoryId() {
            return facilityCategoryId;
        }

        public String getFacilityCategoryName() {
            return facilityCategoryName;
        }

        public String getFacilityCategoryImage() {
            return facilityCategoryImage;
        }

        public String getFacilityCategoryDescription() {
            return facilityCategoryDescription;
        }
    }
}
