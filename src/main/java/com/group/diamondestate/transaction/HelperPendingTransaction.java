/*
 * Holds one row of the pending-dues list as plain strings: the identifiers needed to open its
 * detail screen, the text shown in the row, and two group codes that drive header display and
 * navigation. The activity builds these objects, the adapter reads the public fields directly, and
 * the getters and setters expose the same fields.
 */
package com.group.diamondestate.transaction;

public class HelperPendingTransaction {


    public String id, reciveId, title, amount, date, billFor, viewFor, lateFeeApplied;

    /**
     * Argument order differs from field order: the receipt id comes before the item id, and
     * billFor, viewFor and the late-fee label come before amount and date, so callers must pass
     * values in exactly this sequence.
     */
    public HelperPendingTransaction(String reciveId, String id, String title, String billFor, String viewFor, String lateFeeApplied, String amount, String date) {
        this.reciveId = reciveId;
        this.id = id;
        this.title = title;
        this.billFor = billFor;
        this.viewFor = viewFor;
        this.lateFeeApplied = lateFeeApplied;
        this.amount = amount;
        this.date = date;
    }

    public String getViewFor() {
        return viewFor;
    }

    public void setViewFor(String viewFor) {
        this.viewFor = viewFor;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReciveId() {
        return reciveId;
    }

    public void setReciveId(String reciveId) {
        this.reciveId = reciveId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBillFor() {
        return billFor;
    }

    public void setBillFor(String billFor) {
        this.billFor = billFor;
    }

    public String getLateFeeApplied() {
        return lateFeeApplied;
    }

    public void setLateFeeApplied(String lateFeeApplied) {
        this.lateFeeApplied = lateFeeApplied;
    }
}
