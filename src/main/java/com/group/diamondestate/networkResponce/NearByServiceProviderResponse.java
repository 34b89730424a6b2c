package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the service providers of a category shown on the nearby screen.
 */
public class NearByServiceProviderResponse extends CommonResponse {

    @SerializedName("service_provider")
    private List<Provider> serviceProvider;

    public List<Provider> getServiceProvider() {
        return serviceProvider;
    }

    public static class Provider {

        @SerializedName("service_provider_name")
        private String serviceProviderName;

        @SerializedName("service_provider_address")
        private String serviceProviderAddress;

        @SerializedName("service_provider_phone")
        private String serviceProviderPhone;

        @SerializedName("service_provider_email")
        private String serviceProviderEmail;

        @SerializedName("service_provider_latitude")
        private double latitude;

        @SerializedName("service_provider_longitude")
        private double longitude;

        public String getServiceProviderName() {
            return serviceProviderName;
        }

        public String getServiceProviderAddress() {
            return serviceProviderAddress;
        }

        public String getServiceProviderPhone() {
            return serviceProviderPhone;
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
