package com.group.diamondestate.offer.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the offers of one store. Each offer is a category offer that also names its
 * category, so it opens the same detail screen.
 */
public class StoreOfferResponse {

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

    public static class OffersList extends CategoryOfferListResponse.OffersList {

        @SerializedName("category_name")
        @Expose
        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }
    }
}
