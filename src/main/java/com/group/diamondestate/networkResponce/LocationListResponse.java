/*
 * Describes one city, an id and a name as strings, through the nested City type; Gson fills both
 * by key and leaves null any that is missing.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the cities with projects.
 */
public class LocationListResponse extends CommonResponse {

    public static class City {

        @SerializedName("city_id")
        @Expose
        private String cityId;

        @SerializedName("city_name")
        @Expose
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
