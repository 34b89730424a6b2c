/*
 * Fills three lists from the "maintenance", "bill" and "penalty" arrays, reusing the item types of
 * MaintenanceResponse, BillResponse and PenaltyResponse so that one reply covers all three kinds
 * of due. Any array missing from the reply leaves its list null.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Everything the unit still owes: maintenance, bills and penalties. Passed whole as an intent extra.
 */
public class PendingDueResponse extends CommonResponse implements Serializable {

    @SerializedName("maintenance")
    @Expose
    private List<MaintenanceResponse.Maintenance> maintenance = null;
    @SerializedName("bill")
    @Expose
    private List<BillResponse.Bill> bill = null;
    @SerializedName("penalty")
    @Expose
    private List<PenaltyResponse.Penalty> penalty = null;

    public List<MaintenanceResponse.Maintenance> getMaintenance() {
        return maintenance;
    }

    public List<BillResponse.Bill> getBill() {
        return bill;
    }

    public List<PenaltyResponse.Penalty> getPenalty() {
        return penalty;
    }
}
