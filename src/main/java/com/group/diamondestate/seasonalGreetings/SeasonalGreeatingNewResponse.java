package com.group.diamondestate.seasonalGreetings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.group.diamondestate.networkResponce.CommonResponse;

import java.io.Serializable;

public class SeasonalGreeatingNewResponse extends CommonResponse {

    public static class ImageArray implements Serializable {

        @SerializedName("background_image")
        @Expose
        private String backgroundImage;
        @SerializedName("main_title")
        @Expose
        private String main_title;
        @SerializedName("image_alignment")
        @Expose
        private String imageAlignment;
        @SerializedName("from_name_font_color")
        @Expose
        private String fromNameFontColor;

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public String getMain_title() {
            return main_title;
        }

        public String getImageAlignment() {
            return imageAlignment;
        }

        public String getFromNameFontColor() {
            return fromNameFontColor;
        }
    }
}
