/*
 * Gson fills four lists from one reply. Properties and cities reuse the nested types of
 * PopularPropertyResponse and LocationListResponse, so any change to those classes also changes
 * how this reply parses. The two slider lists share one Slider type and differ only by their JSON
 * key.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the builder landing page: popular properties, cities and two sliders.
 */
public class DashboardDataResponse extends CommonResponse {

    @SerializedName("property")
    @Expose
    private List<PopularPropertyResponse.Property> property;

    @SerializedName("cities")
    @Expose
    private List<LocationListResponse.City> cities;

    @SerializedName("slider_top")
    @Expose
    private List<Slider> sliderTop;

    @SerializedName("slider_bottom")
    @Expose
    private List<Slider> sliderBottom;

    public List<PopularPropertyResponse.Property> getProperty() {
        return property;
    }

    public List<LocationListResponse.City> getCities() {
        return cities;
    }

    public List<Slider> getSliderTop() {
        return sliderTop;
    }

    public List<Slider> getSliderBottom() {
        return sliderBottom;
    }

    public static class Slider {

        @SerializedName("slider_image_name")
        @Expose
        private String sliderImageName;

        /**
         * Returns the image name as sent; nothing here turns it into a full address.
         */
        public String getSliderImageName() {
            return sliderImageName;
        }
    }
}
