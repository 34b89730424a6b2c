/*
 * Gson model for the balance sheet list: the converter fills the balancesheet field from the JSON
 * array of that name, and each element becomes a Balancesheet holding a name and a PDF string.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the balance sheet categories (tag balancesheet_pdf).
 */
public class BalanceSheetCatResponse extends CommonResponse {

    @SerializedName("balancesheet")
    @Expose
    private List<Balancesheet> balancesheet;

    /**
     * Returns null when the reply has no balancesheet key, since Gson then leaves the field unset.
     */
    public List<Balancesheet> getBalancesheet() {
        return balancesheet;
    }

    public static class Balancesheet {

        @SerializedName("balancesheet_name")
        @Expose
        private String balancesheetName;

        @SerializedName("balancesheet_pdf")
        @Expose
        private String balancesheetPdf;

        public String getBalancesheetName() {
            return balancesheetName;
        }

        public String getBalancesheetPdf() {
            return balancesheetPdf;
        }
    }
}
