/*
 * Gson model for the store list: a numeric status and a data object carrying a success flag and
 * the "store_list" array. All three types are Serializable because AllStoreActivity receives the
 * whole response as an extra and passes single StoreList items on to StoreOffersActivity.
 */
package com.group.diamondestate.offer.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Store list of the offers service. Unlike the society server, its status is a number (200).
 */
public class StoreListResponse implements Serializable {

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
        /**
         * The list stays null if the JSON has no "store_list"; AllStoreActivity checks for that
         * before copying.
         */
        @SerializedName("store_list")
        @Expose
        private List<StoreList> storeList = null;

        public boolean getSuccess() {
            return success;
        }

        public List<StoreList> getStoreList() {
            return storeList;
        }
    }

    public static class StoreList implements Serializable {

        @SerializedName("store_name")
        @Expose
        private String storeName;
        @SerializedName("store_image_url")
        @Expose
        private String storeImageUrl;
        @SerializedName("is_popular_store")
        @Expose
        private int isPopularStore;
        /**
         * The slug, not the name, identifies the store in the store-offers request.
         */
        @SerializedName("store_slug")
        @Expose
        private String slug;

        public String getStoreName() {
            return storeName;
        }

        public String getStoreImageUrl() {
            return storeImageUrl;
        }

        public int getIsPopularStore() {
            return isPopularStore;
        }

        public String getSlug() {
            return slug;
        }
    }
}
