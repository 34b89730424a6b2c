/*
 * Gson model for a unit's payment progress: paid and unpaid totals as strings, plus payments
 * parsed into UnitReportResponse.PaymentReport, which shares that type's keys and its Serializable
 * form.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitProgressResponse extends CommonResponse {

    @SerializedName("total_unit_paid_amount")
    @Expose
    private String totalUnitPaidAmount;
    @SerializedName("total_unit_un_paid_amount")
    @Expose
    private String totalUnitUnPaidAmount;
    @SerializedName("payment_report")
    @Expose
    private List<UnitReportResponse.PaymentReport> paymentReport = null;

    public String getTotalUnitPaidAmount() {
        return totalUnitPaidAmount;
    }

    public String getTotalUnitUnPaidAmount() {
        return totalUnitUnPaidAmount;
    }

    public List<UnitReportResponse.PaymentReport> getPaymentReport() {
        return paymentReport;
    }
}
