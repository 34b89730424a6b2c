/*
 * Maps rent and sale listings from the "property" array. Each listing holds its id, purpose, type,
 * category, status, holder and address, a modify date, a photo list, room and parking counts,
 * cabins and seats, furnishing, area, and price, deposit, maintenance and stamp-duty fields. Every
 * value, counts and prices included, stays a string, so callers must parse before comparing or
 * summing. Property and PropertyPhoto implement Serializable, so a listing can be serialized with
 * its photos.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PropertyResponse extends CommonResponse {

    /**
     * Stays null when the "property" key is absent; the explicit null only repeats the default.
     */
    @SerializedName("property")
    @Expose
    private List<Property> property = null;

    public List<Property> getProperty() {
        return property;
    }

    public static class Property implements Serializable {

        /**
         * Field names copy the JSON keys in snake case, except stampDuaty, which Gson still
         * matches through its SerializedName value.
         */
        @SerializedName("rent_sale_id")
        @Expose
        private String rent_sale_id;
        @SerializedName("property_for")
        @Expose
        private String property_for;
        @SerializedName("property_type")
        @Expose
        private String property_type;
        @SerializedName("property_category")
        @Expose
        private String property_category;
        @SerializedName("property_status")
        @Expose
        private String property_status;
        @SerializedName("property_holder_name")
        @Expose
        private String property_holder_name;
        @SerializedName("property_address")
        @Expose
        private String property_address;
        @SerializedName("modify_date")
        @Expose
        private String modify_date;
        /**
         * Each element is an object whose string sits under its own "property_photo" key, the same
         * name as this list's key, so the image string is one level deeper.
         */
        @SerializedName("property_photo")
        @Expose
        private List<PropertyPhoto> property_photo = null;
        /**
         * Counts such as bedroom come as strings, so "3" must be parsed, and an omitted key leaves
         * null, so check before parsing.
         */
        @SerializedName("bedroom")
        @Expose
        private String bedroom;
        @SerializedName("bathroom")
        @Expose
        private String bathroom;
        @SerializedName("balcony")
        @Expose
        private String balcony;
        @SerializedName("kitchen")
        @Expose
        private String kitchen;
        @SerializedName("puja_ghar")
        @Expose
        private String puja_ghar;
        @SerializedName("car_parking")
        @Expose
        private String car_parking;
        @SerializedName("cabins")
        @Expose
        private String cabins;
        @SerializedName("seats")
        @Expose
        private String seats;
        @SerializedName("furnishing")
        @Expose
        private String furnishing;
        @SerializedName("property_area_super")
        @Expose
        private String property_area_super;
        /**
         * expected_price and expected_price_edit are two separate strings; nothing here derives
         * one from the other, and other_charges_edit is likewise read as given.
         */
        @SerializedName("expected_price")
        @Expose
        private String expected_price;
        @SerializedName("expected_price_edit")
        @Expose
        private String expected_price_edit;
        @SerializedName("other_charges_edit")
        @Expose
        private String other_charges_edit;
        @SerializedName("deposit")
        @Expose
        private String deposit;
        /**
         * The keys keep the server spellings "maintence" and "stamp_duaty"; correcting the
         * SerializedName values would stop these fields from being filled.
         */
        @SerializedName("maintence")
        @Expose
        private String maintence;
        @SerializedName("stamp_duaty")
        @Expose
        private String stampDuaty;

        public String getRent_sale_id() {
            return rent_sale_id;
        }

        public String getProperty_for() {
            return property_for;
        }

        public String getProperty_type() {
            return property_type;
        }

        public String getProperty_category() {
            return property_category;
        }

        public String getProperty_status() {
            return property_status;
        }

        public String getProperty_holder_name() {
            return property_holder_name;
        }

        public String getProperty_address() {
            return property_address;
        }

        public String getModify_date() {
            return modify_date;
        }

        public List<PropertyPhoto> getProperty_photo() {
            return property_photo;
        }

        public String getBedroom() {
            return bedroom;
        }

        public String getBathroom() {
            return bathroom;
        }

        public String getBalcony() {
            return balcony;
        }

        public String getKitchen() {
            return kitchen;
        }

        public String getPuja_ghar() {
            return puja_ghar;
        }

        public String getCar_parking() {
            return car_parking;
        }

        public String getCabins() {
            return cabins;
        }

        public String getSeats() {
            return seats;
        }

        public String getFurnishing() {
            return furnishing;
        }

        public String getProperty_area_super() {
            return property_area_super;
        }

        public String getExpected_price() {
            return expected_price;
        }

        public String getExpected_price_edit() {
            return expected_price_edit;
        }

        public String getOther_charges_edit() {
            return other_charges_edit;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getMaintence() {
            return maintence;
        }

        public String getStampDuaty() {
            return stampDuaty;
        }
    }

    /**
     * Serializable like Property, since Java serialization of a listing also writes every element
     * of its photo list.
     */
    public static class PropertyPhoto implements Serializable {

        @SerializedName("property_photo")
        @Expose
        private String property_photo;

        public String getProperty_photo() {
            return property_photo;
        }
    }
}
