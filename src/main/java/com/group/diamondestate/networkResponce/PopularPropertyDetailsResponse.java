/*
 * Declares no fields of its own; its nested Amenity maps one "property_amenity_name" string and is
 * the element type of the amenities list in PopularPropertyResponse.Property.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopularPropertyDetailsResponse extends CommonResponse {

    public static class Amenity {

        @SerializedName("property_amenity_name")
        @Expose
        private String propertyAmenityName;

        public String getPropertyAmenityName() {
            return propertyAmenityName;
        }
    }
}
