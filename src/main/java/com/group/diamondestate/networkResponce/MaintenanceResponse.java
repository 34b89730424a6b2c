/*
 * Models a maintenance bill for Gson. The nested Maintenance type holds ids, a name, late fee
 * figures, the total due and a due date, all as strings, and is Serializable so a bill can pass
 * through Java serialization. Three of its fields also have setters, so the app can rewrite them
 * after parsing.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaintenanceResponse extends CommonResponse {

    /**
     * setMaintenance_id and getMaintenanceId share the field behind "maintenance_id".
     */
    public static class Maintenance implements Serializable {

        /**
         * Distinct from maintenance_id below; the two ids come from separate keys, and neither is
         * derived from the other here.
         */
        @SerializedName("receive_maintenance_id")
        @Expose
        private String receiveMaintenanceId;
        @SerializedName("maintenance_id")
        @Expose
        private String maintenanceId;
        @SerializedName("maintenance_name")
        @Expose
        private String maintenanceName;
        /**
         * Amounts are text; arithmetic needs parsing, which fails on null or on a non-numeric
         * value.
         */
        @SerializedName("late_fees_amount")
        @Expose
        private String lateFeesAmount;
        @SerializedName("late_fees_view")
        @Expose
        private String lateFeesView;
        @SerializedName("total_due_amount")
        @Expose
        private String totalDueAmount;
        /**
         * Kept as sent; no date check happens here.
         */
        @SerializedName("due_date")
        @Expose
        private String dueDate;

        public String getReceiveMaintenanceId() {
            return receiveMaintenanceId;
        }

        public void setReceiveMaintenanceId(String receiveMaintenanceId) {
            this.receiveMaintenanceId = receiveMaintenanceId;
        }

        public String getMaintenanceId() {
            return maintenanceId;
        }

        public void setMaintenance_id(String maintenanceId) {
            this.maintenanceId = maintenanceId;
        }

        public String getMaintenanceName() {
            return maintenanceName;
        }

        public void setMaintenanceName(String maintenanceName) {
            this.maintenanceName = maintenanceName;
        }

        public String getLateFeesAmount() {
            return lateFeesAmount;
        }

        public String getLateFeesView() {
            return lateFeesView;
        }

        public String getTotalDueAmount() {
            return totalDueAmount;
        }

        public String getDueDate() {
            return dueDate;
        }
    }
}
