/*
 * Gson model of the greetings reply: a list of greetings, each with an id and a list of card
 * designs. Each design gives a background image, a main title, an image alignment and a
 * sender-name colour. Fields are filled from their SerializedName keys, and a missing key leaves
 * its field null. Both nested classes are Serializable so that a card can be passed in an Intent
 * extra.
 */
package com.group.diamondestate.seasonalGreetings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.group.diamondestate.networkResponce.CommonResponse;

import java.io.Serializable;
import java.util.List;

public class SeasonalGreeatingNewResponse extends CommonResponse {

    /**
     * Null when the reply has no "greeting" key; callers check for that before use.
     */
    @SerializedName("greeting")
    @Expose
    private List<Greeting> greeting;

    public List<Greeting> getGreeting() {
        return greeting;
    }

    public static class Greeting implements Serializable {

        @SerializedName("greeting_id")
        @Expose
        private String greetingId;
        @SerializedName("image_array")
        @Expose
        private List<ImageArray> imageArray;

        public String getGreetingId() {
            return greetingId;
        }

        public List<ImageArray> getImageArray() {
            return imageArray;
        }
    }

    /**
     * Being Serializable lets SeasonalGreetingsFragment pass one card to CreateCardActivity with
     * putExtra.
     */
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
