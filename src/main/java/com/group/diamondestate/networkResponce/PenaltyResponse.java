/*
 * Maps the unit's penalties from the "penalty" array. Each penalty holds its ids, name, date and
 * photos, the amount in raw, display and pre-GST forms, its paid and payment-request state,
 * invoice links, and tax fields with IGST, CGST and SGST labels and amounts. Penalty and
 * PenaltyImg implement Serializable, which PendingDueResponse relies on when its penalty list is
 * serialized with it. No amount is parsed or summed here.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PenaltyResponse extends CommonResponse {

    /**
     * The explicit null only repeats the default; a reply without the key leaves the list null
     * rather than empty.
     */
    @SerializedName("penalty")
    @Expose
    private List<Penalty> penalty = null;

    public List<Penalty> getPenalty() {
        return penalty;
    }

    public static class Penalty implements Serializable {

        @SerializedName("penalty_id")
        @Expose
        private String penaltyId;
        @SerializedName("balancesheet_id")
        @Expose
        private String balancesheetId;
        @SerializedName("penalty_name")
        @Expose
        private String penaltyName;
        @SerializedName("penalty_date")
        @Expose
        private String penaltyDate;
        /**
         * A single photo string sits beside the penalty_imgs list; both are read and kept
         * separately, and nothing here merges them.
         */
        @SerializedName("penalty_photo")
        @Expose
        private String penaltyPhoto;
        @SerializedName("penalty_imgs")
        @Expose
        private List<PenaltyImg> penaltyImgs = null;
        @SerializedName("penalty_amount")
        @Expose
        private String penaltyAmount;
        /**
         * The amount and its view text are two separate strings; nothing here derives one from the
         * other.
         */
        @SerializedName("penalty_amount_view")
        @Expose
        private String penaltyAmountView;
        /**
         * A third amount string; its difference from penalty_amount is not computed here.
         */
        @SerializedName("amount_without_gst")
        @Expose
        private String amountWithoutGST;
        @SerializedName("paid_status")
        @Expose
        private String paidStatus;
        /**
         * Both flags are JSON booleans, and a missing key leaves false for either.
         */
        @SerializedName("pay")
        @Expose
        private boolean pay;
        @SerializedName("already_request")
        @Expose
        private boolean already_request;
        /**
         * A string id that is null when absent; nothing here ties it to already_request.
         */
        @SerializedName("payment_request_id")
        @Expose
        private String payment_request_id;
        @SerializedName("proforma_invoice_url")
        @Expose
        private String proformaInvoiceUrl;
        @SerializedName("invoice_url")
        @Expose
        private String invoiceUrl;
        /**
         * The tax flags arrive as strings, not booleans, and the keys keep the server spelling
         * "taxble".
         */
        @SerializedName("is_taxble")
        @Expose
        private String isTaxble;
        @SerializedName("taxble_type")
        @Expose
        private String taxbleType;
        @SerializedName("bill_type")
        @Expose
        private String billType;
        @SerializedName("gst_slab")
        @Expose
        private String gstSlab;
        /**
         * Each tax has a label string and an amount string read independently; for example,
         * showing the IGST line needs both igst_lbl_view and igst_amount.
         */
        @SerializedName("igst_lbl_view")
        @Expose
        private String igst_lbl_view;
        @SerializedName("igst_amount")
        @Expose
        private String igstAmount;
        @SerializedName("cgst_lbl_view")
        @Expose
        private String cgst_lbl_view;
        @SerializedName("cgst_amount")
        @Expose
        private String cgstAmount;
        @SerializedName("sgst_lbl_view")
        @Expose
        private String sgst_lbl_view;
        @SerializedName("sgst_amount")
        @Expose
        private String sgstAmount;

        public String getPenaltyId() {
            return penaltyId;
        }

        public String getBalancesheetId() {
            return balancesheetId;
        }

        public String getPenaltyName() {
            return penaltyName;
        }

        public String getPenaltyDate() {
            return penaltyDate;
        }

        public String getPenaltyPhoto() {
            return penaltyPhoto;
        }

        public List<PenaltyImg> getPenaltyImgs() {
            return penaltyImgs;
        }

        public String getPenaltyAmount() {
            return penaltyAmount;
        }

        public String getPenaltyAmountView() {
            return penaltyAmountView;
        }

        public String getAmountWithoutGST() {
            return amountWithoutGST;
        }

        public String getPaidStatus() {
            return paidStatus;
        }

        public boolean isPay() {
            return pay;
        }

        public boolean isAlready_request() {
            return already_request;
        }

        public String getPayment_request_id() {
            return payment_request_id;
        }

        public String getProformaInvoiceUrl() {
            return proformaInvoiceUrl;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public String getIsTaxble() {
            return isTaxble;
        }

        public String getTaxbleType() {
            return taxbleType;
        }

        public String getBillType() {
            return billType;
        }

        public String getGstSlab() {
            return gstSlab;
        }

        public String getIgst_lbl_view() {
            return igst_lbl_view;
        }

        public String getIgstAmount() {
            return igstAmount;
        }

        public String getCgst_lbl_view() {
            return cgst_lbl_view;
        }

        public String getCgstAmount() {
            return cgstAmount;
        }

        public String getSgst_lbl_view() {
            return sgst_lbl_view;
        }

        public String getSgstAmount() {
            return sgstAmount;
        }
    }

    public static class PenaltyImg implements Serializable {

        /**
         * The key "penalty_photo" is the same as Penalty's single-photo key, but here it sits
         * inside each element of penalty_imgs.
         */
        @SerializedName("penalty_photo")
        @Expose
        private String penalty_photo;

        public String getPenalty_photo() {
            return penalty_photo;
        }
    }
}
