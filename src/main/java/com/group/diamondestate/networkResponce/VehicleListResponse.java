/*
 * Gson model for a list of vehicles, each with its owner's user id, name, number, type, photo and
 * in-out status, all kept as the strings the server sends. Gson fills the list and each entry, and
 * callers read them back only through getters.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleListResponse extends CommonResponse {

    @SerializedName("vehicle")
    @Expose
    private List<Vechile> vehicle;

    public List<Vechile> getVehicle() {
        return vehicle;
    }

    public static class Vechile {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicleName;
        @SerializedName("vehicle_number")
        @Expose
        private String vehicleNumber;
        @SerializedName("vehicle_type")
        @Expose
        private String vehicleType;
        @SerializedName("vehicle_photo")
        @Expose
        private String vehiclePhoto;
        @SerializedName("in_out_status")
        @Expose
        private String inOutStatus;

        public String getUserId() {
            return userId;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVehiclePhoto() {
            return vehiclePhoto;
        }

        public String getInOutStatus() {
            return inOutStatus;
        }
    }
}
