package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a list of countries, of a country's states or of a state's cities
 * (getCountries, getStates, getCities).
 */
public class PlaceResponse extends CommonResponse {

    @SerializedName("place")
    @Expose
    private List<Place> place;

    public List<Place> getPlace() {
        return place;
    }

    public static class Place {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
