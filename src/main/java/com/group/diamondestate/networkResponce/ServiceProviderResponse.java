/*
 * Gson model for a two-level catalogue of local service providers: the top list holds categories,
 * and each category carries its own list of sub-categories. Every sub-category repeats its
 * parent's category id, so it can be handled on its own once taken out of its category. Only the
 * sub-category type is Serializable, so it alone of the two can go through Java serialization.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceProviderResponse extends CommonResponse {

    @SerializedName("local_service_provider")
    @Expose
    private ArrayList<LocalServiceProvider> localServiceProvider = null;

    public ArrayList<LocalServiceProvider> getLocalServiceProvider() {
        return localServiceProvider;
    }

    public static class LocalServiceProvider {

        @SerializedName("service_provider_category_id")
        @Expose
        private String serviceProviderCategoryId;
        @SerializedName("service_provider_category_name")
        @Expose
        private String serviceProviderCategoryName;
        @SerializedName("service_provider_category_image")
        @Expose
        private String serviceProviderCategoryImage;
        @SerializedName("sub_category")
        @Expose
        private ArrayList<LocalServiceSubProvider> subCategory = new ArrayList<>();

        public String getServiceProviderCategoryId() {
            return serviceProviderCategoryId;
        }

        public String getServiceProviderCategoryName() {
            return serviceProviderCategoryName;
        }

        public String getServiceProviderCategoryImage() {
            return serviceProviderCategoryImage;
        }

        public ArrayList<LocalServiceSubProvider> getSubCategory() {
            return subCategory;
        }
    }

    /**
     * Serializable with only String fields, so a whole sub-category serializes with no extra work.
     */
    public static class LocalServiceSubProvider implements Serializable {

        @SerializedName("service_provider_sub_category_id")
        @Expose
        private String serviceProviderSubCategoryId;
        @SerializedName("service_provider_sub_category_name")
        @Expose
        private String serviceProviderSubCategoryName;
        @SerializedName("service_provider_sub_category_image")
        @Expose
        private String serviceProviderSubCategoryImage;
        @SerializedName("service_provider_category_id")
        @Expose
        private String serviceProviderCategoryId;

        public String getServiceProviderSubCategoryId() {
            return serviceProviderSubCategoryId;
        }

        public String getServiceProviderSubCategoryName() {
            return serviceProviderSubCategoryName;
        }

        public String getServiceProviderSubCategoryImage() {
            return serviceProviderSubCategoryImage;
        }

        public String getServiceProviderCategoryId() {
            return serviceProviderCategoryId;
        }
    }
}
