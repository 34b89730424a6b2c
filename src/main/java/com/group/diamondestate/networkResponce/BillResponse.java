/*
 * Holds one month's bill reply as Gson reads it: two totals as text and a list of Bill entries.
 * Gson writes the fields directly by reflection, so the three setters on Bill are the only way to
 * change an entry after parsing.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the bills of one month: the paid and remaining totals.
 */
public class BillResponse extends CommonResponse {

    /**
     * Totals stay as the server's strings, so no number parsing or rounding happens here; a
     * missing key leaves them null.
     */
    @SerializedName("paid_bill")
    @Expose
    private String paid_bill;

    @SerializedName("remaining_bill")
    @Expose
    private String remaining_bill;

    @SerializedName("bill")
    @Expose
    private List<Bill> bill;

    public List<Bill> getBill() {
        return bill;
    }

    public String getPaid_bill() {
        return paid_bill;
    }

    public String getRemaining_bill() {
        return remaining_bill;
    }

    /**
     * One bill. Serializable, as screens pass it in a Bundle.
     */
    public static class Bill implements Serializable {

        @SerializedName("receive_bill_id")
        @Expose
        private String receiveBillId;

        @SerializedName("bill_master_id")
        @Expose
        private String billMasterId;

        @SerializedName("bill_name")
        @Expose
        private String billName;

        @SerializedName("late_fees_view")
        @Expose
        private String lateFeesView;

        @SerializedName("total_due_amount")
        @Expose
        private String totalDueAmount;

        @SerializedName("due_date")
        @Expose
        private String dueDate;

        /**
         * A missing or null key leaves this primitive at false, so an absent flag reads the same
         * as an explicit false.
         */
        @SerializedName("already_request")
        @Expose
        private boolean already_request;

        public String getReceiveBillId() {
            return receiveBillId;
        }

        public String getBillMasterId() {
            return billMasterId;
        }

        public String getBillName() {
            return billName;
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

        public boolean isAlready_request() {
            return already_request;
        }

        /**
         * Gson never calls these setters; they serve code that builds or edits a Bill itself.
         */
        public void setReceiveBillId(String receiveBillId) {
            this.receiveBillId = receiveBillId;
        }

        public void setBillMasterId(String billMasterId) {
            this.billMasterId = billMasterId;
        }

        public void setBillName(String billName) {
            this.billName = billName;
        }
    }
}
