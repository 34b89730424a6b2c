/*
 * Gson model for the sub-facilities of a facility: one list, each entry describing a facility with
 * its names, description, terms, photo, address, coordinates and a paid flag. Nothing is parsed or
 * checked after Gson fills the fields; every value, even the coordinates and the paid flag, stays
 * a string.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubFacilityResponse extends CommonResponse {

    @SerializedName("facility_sub_category")
    @Expose
    private List<FacilitySubCategory> facilitySubCategory = null;

    public List<FacilitySubCategory> getFacilitySubCategory() {
        return facilitySubCategory;
    }

    /**
     * Serializable and holding only Strings, so a whole entry can be passed on through Java
     * serialization.
     */
    public static class FacilitySubCategory implements Serializable {

        @SerializedName("facility_sub_category_id")
        @Expose
        private String facilitySubCategoryId;
        @SerializedName("facility_name")
        @Expose
        private String facilityName;
        @SerializedName("facility_category_name")
        @Expose
        private String facilityCategoryName;
        @SerializedName("facility_category_description")
        @Expose
        private String facilityCategoryDescription;
        @SerializedName("facility_terms")
        @Expose
        private String facilityTerms;
        @SerializedName("facility_photo")
        @Expose
        private String facilityPhoto;
        @SerializedName("facility_address")
        @Expose
        private String facilityAddress;
        @SerializedName("facility_latitude")
        @Expose
        private String facilityLatitude;
        @SerializedName("facility_longitude")
        @Expose
        private String facilityLongitude;
        @SerializedName("is_paid_facility")
        @Expose
        private String isPaidFacility;

        public String getFacilitySubCategoryId() {
            return facilitySubCategoryId;
        }

        public String getFacilityName() {
            return facilityName;
        }

        public String getFacilityCategoryName() {
            return facilityCategoryName;
        }

        public String getFacilityCategoryDescription() {
            return facilityCategoryDescription;
        }

        public String getFacilityTerms() {
            return facilityTerms;
        }

        public String getFacilityPhoto() {
            return facilityPhoto;
        }

        public String getFacilityAddress() {
            return facilityAddress;
        }

        public String getFacilityLatitude() {
            return facilityLatitude;
        }

        public String getFacilityLongitude() {
            return facilityLongitude;
        }

        public String getIsPaidFacility() {
            return isPaidFacility;
        }
    }
}
