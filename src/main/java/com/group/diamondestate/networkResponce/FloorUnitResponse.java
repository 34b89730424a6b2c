/*
 * Gson reads a block's units as one flat list rather than nesting units under floors. Each Unit
 * repeats its floor id and floor name, so grouping by floor means comparing floorId across units.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the floors and units of a block.
 */
public class FloorUnitResponse extends CommonResponse {

    @SerializedName("units")
    @Expose
    private List<Unit> units;

    public List<Unit> getUnits() {
        return units;
    }

    public static class Unit {
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("floor_name")
        @Expose
        private String floorName;
        // "0" available, "1" lived in by its owner, "2" let to a tenant
        @SerializedName("unit_status")
        @Expose
        private String unitStatus;

        /**
         * Ids are strings, so compare them with equals, not ==.
         */
        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        /**
         * Returns the raw status text, so callers compare strings such as "2", not numbers. A
         * missing key gives null.
         */
        public String getUnitStatus() {
            return unitStatus;
        }
    }
}
