/*
 * Reads one "parking" array into Parking entries of five strings each; type and status stay as
 * text, so callers test them by string comparison rather than as numbers.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one parking block's slots: type "0" car, "1" bike; status "1" allocated; the unit
 * that holds or has requested the slot.
 */
public class ParkingListResponse extends CommonResponse {

    @SerializedName("parking")
    private List<Parking> parking;

    public List<Parking> getParking() {
        return parking;
    }

    public static class Parking {

        @SerializedName("parking_id")
        private String parkingId;

        @SerializedName("parking_name")
        private String parkingName;

        @SerializedName("parking_type")
        private String parkingType;

        @SerializedName("parking_status")
        private String parkingStatus;

        @SerializedName("unit_id")
        private String unitId;

        public String getParkingId() {
            return parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getParkingType() {
            return parkingType;
        }

        public String getParkingStatus() {
            return parkingStatus;
        }

        public String getUnitId() {
            return unitId;
        }
    }
}
