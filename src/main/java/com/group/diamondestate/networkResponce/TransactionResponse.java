package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The society server's answer to a payment record (initiateTransaction, updateTransaction):
 * status, message and the society's id of the transaction.
 */
public class TransactionResponse extends CommonResponse {

    @SerializedName("society_transection_id")
    @Expose
    private String societyTransectionId;

    public String getSocietyTransectionId() {
        return societyTransectionId;
    }
}
