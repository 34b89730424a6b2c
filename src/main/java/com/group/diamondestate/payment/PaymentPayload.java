package com.group.diamondestate.payment;

import java.io.Serializable;

/**
 * What is being paid for, passed to the payment screens in a Bundle under "paymentPayload": the
 * kind of payment (a VariableBag.PAYMENTFORTYPE_* value), its name, description and amount, and the
 * ids the society server records the payment against.
 */
public class PaymentPayload implements Serializable {

    private String paymentTypeFor;

    private String paymentForName;

    private String paymentDesc;

    private String paymentAmount;

    private String paymentFor;

    private String paymentReceivedId;

    private String penaltyId;

    private String paymentBalanceSheetId;

    public String getPaymentTypeFor() {
        return paymentTypeFor;
    }

    public void setPaymentTypeFor(String paymentTypeFor) {
        this.paymentTypeFor = paymentTypeFor;
    }

    public String getPaymentForName() {
        return paymentForName;
    }

    public void setPaymentForName(String paymentForName) {
        this.paymentForName = paymentForName;
    }

    public String getPaymentDesc() {
        return paymentDesc;
    }

    public void setPaymentDesc(String paymentDesc) {
        this.paymentDesc = paymentDesc;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentFor() {
        return paymentFor;
    }

    public void setPaymentFor(String paymentFor) {
        this.paymentFor = paymentFor;
    }

    public void setPaymentReceivedId(String paymentReceivedId) {
        this.paymentReceivedId = paymentReceivedId;
    }

    public String getPenaltyId() {
        return penaltyId;
    }

    public void setPenaltyId(String penaltyId) {
        this.penaltyId = penaltyId;
    }

    public String getPaymentBalanceSheetId() {
        return paymentBalanceSheetId;
    }

    public void setPaymentBalanceSheetId(String paymentBalanceSheetId) {
        this.paymentBalanceSheetId = paymentBalanceSheetId;
    }
}
