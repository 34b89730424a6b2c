/*
 * Gson maps a service-provider timeline from the "feed" array. Each post carries the provider's
 * id, name, address, phone, WhatsApp number and image, the category, the post's detail and image,
 * and two colour strings. Feed is also the base of NearByServiceProviderResponse.Provider, which
 * inherits all these fields and reads them through the snake-case getters, so renaming a key or a
 * getter here changes both replies.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsFeedSPResponse extends CommonResponse {

    @SerializedName("feed")
    @Expose
    private List<Feed> feed;

    public List<Feed> getFeed() {
        return feed;
    }

    /**
     * Implements Serializable, which Provider inherits along with its own email and coordinate
     * fields.
     */
    public static class Feed implements Serializable {

        /**
         * The first six field names copy the JSON keys and the last five use camel case; in both
         * cases Gson matches the key through the SerializedName value, not the field name.
         */
        @SerializedName("service_provider_users_id")
        @Expose
        private String service_provider_users_id;
        @SerializedName("service_provider_name")
        @Expose
        private String service_provider_name;
        @SerializedName("service_provider_address")
        @Expose
        private String service_provider_address;
        @SerializedName("service_provider_phone")
        @Expose
        private String service_provider_phone;
        @SerializedName("service_provider_whatsapp_with_code")
        @Expose
        private String service_provider_whatsapp_with_code;
        @SerializedName("service_provider_user_image")
        @Expose
        private String service_provider_user_image;
        @SerializedName("service_provider_category_name")
        @Expose
        private String serviceProviderCategoryName;
        @SerializedName("service_provider_timeline_detail")
        @Expose
        private String serviceProviderTimelineDetail;
        @SerializedName("service_provider_timeline_image")
        @Expose
        private String serviceProviderTimelineImage;
        /**
         * Card and text colour arrive as raw strings; nothing here turns them into colour values.
         */
        @SerializedName("card_colour")
        @Expose
        private String cardColour;
        @SerializedName("text_colour")
        @Expose
        private String textColour;

        public String getService_provider_users_id() {
            return service_provider_users_id;
        }

        /**
         * Provider.getServiceProviderName, getServiceProviderAddress and getServiceProviderPhone
         * call these three getters, so removing or renaming them breaks that class.
         */
        public String getService_provider_name() {
            return service_provider_name;
        }

        public String getService_provider_address() {
            return service_provider_address;
        }

        public String getService_provider_phone() {
            return service_provider_phone;
        }

        public String getService_provider_whatsapp_with_code() {
            return service_provider_whatsapp_with_code;
        }

        public String getService_provider_user_image() {
            return service_provider_user_image;
        }

        public String getServiceProviderCategoryName() {
            return serviceProviderCategoryName;
        }

        public String getServiceProviderTimelineDetail() {
            return serviceProviderTimelineDetail;
        }

        public String getServiceProviderTimelineImage() {
            return serviceProviderTimelineImage;
        }

        public String getCardColour() {
            return cardColour;
        }

        public String getTextColour() {
            return textColour;
        }
    }
}
