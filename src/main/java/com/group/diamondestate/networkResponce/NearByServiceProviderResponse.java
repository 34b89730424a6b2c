package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the service providers of a category (and sub-category), shown on the nearby
 * screen and the provider list. A provider carries the fields of a provider's timeline post, so
 * its row opens what a post's row opens.
 */
public class NearByServiceProviderResponse extends CommonResponse {

    @SerializedName("service_provider")
    private List<Provider> serviceProvider;

    public List<Provider> getServiceProvider() {
        return serviceProvider;
    }

    public static class Provider extends NewsFeedSPResponse.Feed {

        @SerializedName("service_provider_email")
        private String serviceProviderEmail;

        @SerializedName("service_provider_latitude")
        private double latitude;

        @SerializedName("service_provider_longitude")
        private double longitude;

        public String getServiceProviderName() {
            return getService_provider_name();
        }

        public String getServiceProviderAddress() {
            return getService_provider_address();
        }

        public String getServiceProviderPhone() {
            return getService_provider_phone();
        }

        public String getServiceProviderEmail() {
            return serviceProviderEmail;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
