package com.group.diamondestate.offer.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model for the offer categories. Unlike the society server, the offer server sends the
 * status as a number. Serializable, as the whole response is passed to the "view all" screen.
 */
public class CategoryListResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("success")
        @Expose
        private boolean success;

        @SerializedName("category_list")
        @Expose
        private ArrayList<CategoryList> categoryList;

        public boolean getSuccess() {
            return success;
        }

        public ArrayList<CategoryList> getCategoryList() {
            return categoryList;
        }
    }

    public static class CategoryList implements Serializable {

        @SerializedName("short_name")
        @Expose
        private String shortName;

        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        @SerializedName("category_slug")
        @Expose
        private String slug;

        public String getShortName() {
            return shortName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSlug() {
            return slug;
        }
    }
}
