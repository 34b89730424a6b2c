/*
 * ParcelResponse adds no field to CommonResponse; its nested Parcel maps a single object holding a
 * visit_from string.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParcelResponse extends CommonResponse {

    public static class Parcel {

        @SerializedName("visit_from")
        @Expose
        private String visitFrom;

        public String getVisitFrom() {
            return visitFrom;
        }
    }
}
