/*
 * Carries the dues a member reports as already paid; the sender fills it through setters before
 * putting it in the Bundle. Amounts are kept as strings exactly as given. Only paidFor and
 * transactionAmount have getters, and these are the two values AlreadyPaymentDoneActivity reads to
 * show what was paid for and how much.
 */
package com.group.diamondestate.payment;

import java.io.Serializable;

/**
 * The dues a member reports as already paid, passed to the "already paid" form in a Bundle
 * under "paymentPayload".
 */
public class AlreadyPaymentDonePayload implements Serializable {

    private String penaltyId;

    private String balanceSheetId;

    private String paidFor;

    private String transactionAmount;

    private String minimumAmount;

    private boolean maintenance;

    private String requestType;

    public void setPenaltyId(String penaltyId) {
        this.penaltyId = penaltyId;
    }

    public void setBalanceSheetId(String balanceSheetId) {
        this.balanceSheetId = balanceSheetId;
    }

    public String getPaidFor() {
        return paidFor;
    }

    public void setPaidFor(String paidFor) {
        this.paidFor = paidFor;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * The amount is stored as text; AlreadyPaymentDoneActivity prints it after the stored currency
     * with no formatting.
     */
    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public void setMaintenance(boolean maintenance) {
        this.maintenance = maintenance;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
