/*
 * Gson model for a wallet: available balance, a message string and a list of transactions, each
 * with remark, date, a raw credit amount and three separate view strings for credit, debit and
 * running balance. Everything stays a string as received; no balance is recomputed from the
 * transactions.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletResponse extends CommonResponse {

    @SerializedName("available_balance")
    @Expose
    private String availableBalance;
    @SerializedName("till_msg")
    @Expose
    private String tillMsg;
    @SerializedName("tansaction")
    @Expose
    private List<Tansaction> tansaction = null;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getTillMsg() {
        return tillMsg;
    }

    public List<Tansaction> getTansaction() {
        return tansaction;
    }

    public static class Tansaction {

        @SerializedName("remark")
        @Expose
        private String remark;
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("credit_amount")
        @Expose
        private String creditAmount;
        @SerializedName("credit_amount_view")
        @Expose
        private String creditAmountView;
        @SerializedName("debit_amount_view")
        @Expose
        private String debitAmountView;
        @SerializedName("avl_balance_view")
        @Expose
        private String avlBalanceView;

        public String getRemark() {
            return remark;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getCreditAmount() {
            return creditAmount;
        }

        public String getCreditAmountView() {
            return creditAmountView;
        }

        public String getDebitAmountView() {
            return debitAmountView;
        }

        public String getAvlBalanceView() {
            return avlBalanceView;
        }
    }
}
