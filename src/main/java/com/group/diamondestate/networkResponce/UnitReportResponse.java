/*
 * Gson model for a unit's progress reports. The outer list holds report entries, each with a
 * description, creation date, two step statuses and a list of photos; payment entries are a
 * separate type that UnitProgressResponse also reuses. All three nested types are Serializable and
 * hold only strings or lists of Serializable items, so a report with its photos can pass whole
 * through Java serialization.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UnitReportResponse extends CommonResponse {

    @SerializedName("unit_report")
    @Expose
    private List<UnitReport> unitReport = null;

    public List<UnitReport> getUnitReport() {
        return unitReport;
    }

    /**
     * Amounts, dates, mode and status all stay strings; paymentStatus and paymentStatusView come
     * from two separate keys, each read as received, and nothing keeps them consistent.
     */
    public static class PaymentReport implements Serializable {

        @SerializedName("payment_amount")
        @Expose
        private String paymentAmount;
        @SerializedName("payment_date")
        @Expose
        private String paymentDate;
        @SerializedName("payment_received_date")
        @Expose
        private String paymentReceivedDate;
        @SerializedName("payment_mode")
        @Expose
        private String paymentMode;
        @SerializedName("payment_remark")
        @Expose
        private String paymentRemark;
        @SerializedName("payment_status")
        @Expose
        private String paymentStatus;
        @SerializedName("payment_status_view")
        @Expose
        private String paymentStatusView;

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public String getPaymentReceivedDate() {
            return paymentReceivedDate;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getPaymentRemark() {
            return paymentRemark;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getPaymentStatusView() {
            return paymentStatusView;
        }
    }

    public static class UnitReport implements Serializable {

        @SerializedName("report_description")
        @Expose
        private String reportDescription;
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("step_status")
        @Expose
        private String stepStatus;
        @SerializedName("unit_step_status")
        @Expose
        private String unitStepStatus;
        @SerializedName("report_photo")
        @Expose
        private List<ReportPhoto> reportPhoto = null;

        public String getReportDescription() {
            return reportDescription;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getStepStatus() {
            return stepStatus;
        }

        public String getUnitStepStatus() {
            return unitStepStatus;
        }

        public List<ReportPhoto> getReportPhoto() {
            return reportPhoto;
        }
    }

    public static class ReportPhoto implements Serializable {

        @SerializedName("report_photo")
        @Expose
        private String reportPhoto;

        public String getReportPhoto() {
            return reportPhoto;
        }
    }
}
