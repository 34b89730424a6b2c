/*
 * Maps the offers server's JSON for one category's offers through Gson: a numeric status and a
 * data object with a success flag and an "offers_list" array. Only the offer items are
 * Serializable, because they, not the whole response, travel between screens in a Bundle.
 * StoreOfferResponse extends the item type with a category name.
 */
package com.group.diamondestate.offer.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model for the offers of one category.
 */
public class CategoryOfferListResponse {

    /**
     * The status is numeric, and CategoryOffersActivity treats only 200 as a usable response.
     */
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

    public static class Data {

        @SerializedName("success")
        @Expose
        private boolean success;

        /**
         * The list is null when the JSON lacks the key, which is why callers test for null before
         * calling isEmpty.
         */
        @SerializedName("offers_list")
        @Expose
        private ArrayList<OffersList> offersList;

        public boolean getSuccess() {
            return success;
        }

        public ArrayList<OffersList> getOffersList() {
            return offersList;
        }
    }

    /**
     * One offer; dates are "yyyy-MM-dd HH:mm:ss", the description is HTML.
     */
    public static class OffersList implements Serializable {

        @SerializedName("store_image_url")
        @Expose
        private String storeImageUrl;

        @SerializedName("store_name")
        @Expose
        private String storeName;

        @SerializedName("offer_name")
        @Expose
        private String offerName;

        /**
         * Both dates stay as raw strings, and this model does no parsing.
         */
        @SerializedName("start_date")
        @Expose
        private String startDate;

        @SerializedName("end_date")
        @Expose
        private String endDate;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("coupon_code")
        @Expose
        private String couponCode;

        @SerializedName("offer_url")
        @Expose
        private String offerUrl;

        public String getStoreImageUrl() {
            return storeImageUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getOfferName() {
            return offerName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getDescription() {
            return description;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public String getOfferUrl() {
            return offerUrl;
        }
    }
}
