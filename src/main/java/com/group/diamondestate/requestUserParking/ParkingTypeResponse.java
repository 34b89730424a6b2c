/*
 * Holds the parsed reply of the parking block list: a message, a status and a list of SBlock
 * entries, each describing one parking block with its car and bike counts. Gson fills the fields
 * by the keys in @SerializedName, and the getters and setters only read and write those fields.
 * Both classes implement Serializable, so a whole response or a single block can be written with
 * Java serialization.
 */
package com.group.diamondestate.requestUserParking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParkingTypeResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * status is kept as a raw String, and no code in this class interprets its values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Stays null when the reply has no sBlocks key. RequestParkingActivity checks for null and for
     * an empty list before using it.
     */
    @SerializedName("sBlocks")

    @Expose
    private List<SBlock> sBlocks = null;

    public List<SBlock> getSBlocks() {
        return sBlocks;
    }

    public void setSBlocks(List<SBlock> sBlocks) {
        this.sBlocks = sBlocks;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * One parking block. Every count arrives as a String, so any arithmetic needs parsing first
     * and must cope with null when a key is absent from the reply.
     */
    public static class SBlock implements Serializable {

        /**
         * The key is spelled socieaty_parking_name to match the reply. Changing the spelling here
         * would leave the field null after parsing.
         */
        @SerializedName("socieaty_parking_name")
        @Expose
        private String socieatyParkingName;

        @SerializedName("society_parking_id")
        @Expose
        private String societyParkingId;

        @SerializedName("society_parking_status")
        @Expose
        private String societyParkingStatus;

        /**
         * Car spaces come as three keys: the total, the allocated and the not allocated count.
         * Nothing here checks that the last two add up to the first.
         */
        @SerializedName("total_car_parking")
        @Expose
        private String totalCarParking;

        @SerializedName("allocate_cars")
        @Expose
        private String allocateCars;

        @SerializedName("not_allocate_cars")
        @Expose
        private String notAllocateCars;

        /**
         * The same three counts as for cars, here for bike spaces.
         */
        @SerializedName("total_bike_parking")
        @Expose
        private String totalBikeParking;

        @SerializedName("allocate_bikes")

        @Expose
        private String allocateBikes;

        @SerializedName("not_allocate_bikes")
        @Expose
        private String notAllocateBikes;

        public String getSocietyParkingId() {
            return societyParkingId;
        }

        public void setSocietyParkingId(String societyParkingId) {
            this.societyParkingId = societyParkingId;
        }

        public String getSocieatyParkingName() {
            return socieatyParkingName;
        }

        public void setSocieatyParkingName(String socieatyParkingName) {
            this.socieatyParkingName = socieatyParkingName;
        }

        public String getSocietyParkingStatus() {
            return societyParkingStatus;
        }

        public void setSocietyParkingStatus(String societyParkingStatus) {
            this.societyParkingStatus = societyParkingStatus;
        }

        public String getTotalCarParking() {
            return totalCarParking;
        }

        public void setTotalCarParking(String totalCarParking) {
            this.totalCarParking = totalCarParking;
        }

        public String getAllocateCars() {
            return allocateCars;
        }

        public void setAllocateCars(String allocateCars) {
            this.allocateCars = allocateCars;
        }

        public String getNotAllocateCars() {
            return notAllocateCars;
        }

        public void setNotAllocateCars(String notAllocateCars) {
            this.notAllocateCars = notAllocateCars;
        }

        public String getTotalBikeParking() {
            return totalBikeParking;
        }

        public void setTotalBikeParking(String totalBikeParking) {
            this.totalBikeParking = totalBikeParking;
        }

        public String getAllocateBikes() {
            return allocateBikes;
        }

        public void setAllocateBikes(String allocateBikes) {
            this.allocateBikes = allocateBikes;
        }

        public String getNotAllocateBikes() {
            return notAllocateBikes;
        }

        public void setNotAllocateBikes(String notAllocateBikes) {
            this.notAllocateBikes = notAllocateBikes;
        }

    }


}
