/*
 * Gson maps the payment gateways in a reply from the "payment_getway" array. Each gateway carries
 * its id, name and logo, merchant id and keys, currency, a test-mode flag, and two amount and
 * charge pairs: one plain and one with the _using_wallet suffix. Getters return the stored values
 * unchanged, so amounts stay strings and must be parsed before any arithmetic.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentGatewayResponse extends CommonResponse {

    /**
     * The JSON key is spelled "payment_getway". Renaming the field or getter has no effect on
     * parsing; only the SerializedName value must keep matching the server.
     */
    @SerializedName("payment_getway")
    @Expose
    private java.util.List<PaymentsGateway> paymentsGateway;

    public java.util.List<PaymentsGateway> getPaymentsGateway() {
        return paymentsGateway;
    }

    public static class PaymentsGateway implements Serializable {

        @SerializedName("payment_getway_master_id")
        @Expose
        private String paymentGetwayMasterId;
        @SerializedName("payment_getway_name")
        @Expose
        private String paymentGetwayName;
        @SerializedName("payment_getway_logo")
        @Expose
        private String paymentGetwayLogo;
        @SerializedName("merchant_id")
        @Expose
        private String merchantId;
        @SerializedName("merchant_key")
        @Expose
        private String merchantKey;
        @SerializedName("salt_key")
        @Expose
        private String saltKey;
        @SerializedName("currency")
        @Expose
        private String currency;
        /**
         * Read as a JSON boolean; an absent key leaves false. Its getter is named getTestMode
         * rather than isTestMode.
         */
        @SerializedName("test_mode")
        @Expose
        private boolean testMode;
        /**
         * Amounts are strings, so a value such as "100.00" needs parsing, and a missing key leaves
         * null rather than zero.
         */
        @SerializedName("transaction_amount")
        @Expose
        private String transactionAmount;
        /**
         * Each *_using_wallet field pairs with the field above it; nothing here combines or
         * compares the two pairs.
         */
        @SerializedName("transaction_amount_using_wallet")
        @Expose
        private String transactionAmountUsingWallet;
        @SerializedName("transaction_charges")
        @Expose
        private String transactionCharges;
        @SerializedName("transaction_charges_using_wallet")
        @Expose
        private String transactionChargesUsingWallet;

        public String getPaymentGetwayMasterId() {
            return paymentGetwayMasterId;
        }

        public String getPaymentGetwayName() {
            return paymentGetwayName;
        }

        public String getPaymentGetwayLogo() {
            return paymentGetwayLogo;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantKey() {
            return merchantKey;
        }

        public String getSaltKey() {
            return saltKey;
        }

        public String getCurrency() {
            return currency;
        }

        public boolean getTestMode() {
            return testMode;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public String getTransactionAmountUsingWallet() {
            return transactionAmountUsingWallet;
        }

        public String getTransactionCharges() {
            return transactionCharges;
        }

        public String getTransactionChargesUsingWallet() {
            return transactionChargesUsingWallet;
        }
    }
}
