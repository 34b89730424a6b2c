/*
 * Gson model that reads the "slider" array into HomeMenuResponse.Slider items, reusing that type;
 * the list is null when the key is missing.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SliderResponse extends CommonResponse {

    @SerializedName("slider")
    @Expose
    private List<HomeMenuResponse.Slider> slider = null;

    public List<HomeMenuResponse.Slider> getSlider() {
        return slider;
    }
}
