package com.group.diamondestate.offer.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreOfferResponse {

    public static class OffersList {

        @SerializedName("offer_name")
        @Expose
        private String offerName;
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        @SerializedName("end_date")
        @Expose
        private String endDate;

        public String getOfferName() {
            return offerName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
