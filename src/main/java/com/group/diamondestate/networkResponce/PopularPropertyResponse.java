/*
 * The outer class adds no field to CommonResponse; its nested Property maps one property's id,
 * brochure, name and city id, plus an amenities array parsed with the Amenity type from
 * PopularPropertyDetailsResponse.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopularPropertyResponse extends CommonResponse {

    public static class Property {

        @SerializedName("property_id")
        @Expose
        private String propertyId;
        @SerializedName("property_brochure")
        @Expose
        private String propertyBrochure;
        @SerializedName("property_name")
        @Expose
        private String propertyName;
        @SerializedName("city_id")
        @Expose
        private String cityId;
        /**
         * Borrows PopularPropertyDetailsResponse.Amenity, so changing that class's key also
         * changes how this list parses; an absent key leaves null.
         */
        @SerializedName("amenities")
        @Expose
        private List<PopularPropertyDetailsResponse.Amenity> amenities;

        public String getPropertyId() {
            return propertyId;
        }

        public String getPropertyBrochure() {
            return propertyBrochure;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public String getCityId() {
            return cityId;
        }

        public List<PopularPropertyDetailsResponse.Amenity> getAmenities() {
            return amenities;
        }
    }
}
