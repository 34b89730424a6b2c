/*
 * A plain Serializable holder of String values. Screens fill it through setters before putting it
 * in an Intent, and the payment screens read it back through getters. The first group of fields
 * has a getter and a setter each. The second group is mostly filled in batches by
 * setFacilityBooking, setBill, setMaintenance and setBookingSelectedUsers, and any field no setter
 * reached stays null. Because the payload travels as a Serializable extra, every field must stay
 * serializable, as the Strings and the boolean are.
 */
package com.group.diamondestate.payment;

import java.io.Serializable;

/**
 * What is being paid for, passed to the payment screens in a Bundle under "paymentPayload": the
 * kind of payment (a VariableBag.PAYMENTFORTYPE_* value), its name, description and amount, and the
 * ids the society server records the payment against.
 */
public class PaymentPayload implements Serializable {

    private String paymentTypeFor;

    /**
     * Shown as the title on PaymentFetchDataActivity and on PaymentInfoFragment.
     */
    private String paymentForName;

    /**
     * Shown under the title, above the amount, on PaymentFetchDataActivity.
     */
    private String paymentDesc;

    /**
     * Kept as text and shown as-is after the currency. PaymentFetchDataActivity also sends it with
     * the gateway request.
     */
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

    // Set by the screens that start a payment for a facility, event, bill or maintenance; the
    // payment screens send them to the society server. Unset ones stay null.
    private String userName;
    private String facilityName;
    private String month;
    private String bookedDate;
    private String facilityType;
    private String person;
    private String facilityId;
    private String facilityPackageId;
    private String paymentReceivedBillId;
    private String paymentReceivedMaintenanceId;
    private String paymentBillId;
    private String paymentMaintenanceId;
    private String paymentLateFee;
    private String paymentDiscount;
    private String paymentDiscountAmount;
    private String eventDayId;
    private String eventId;
    private String bookingStartTimeDays;
    private String bookingEndTimeDays;
    private String bookingSelectedIds;
    private String bookingSelectedUserIds;
    private String bookingSelectedUserName;
    private String bookingSelectedUserMobile;
    private String maintenanceAmount;
    private String customAmount;
    private String walletAmount;
    private String walletAmountUsed;
    /**
     * The only field of the second group with a setter of its own rather than a batch setter.
     */
    private String society_transection_id;
    private boolean useWalletBalance;

    public String getUserName() {
        return userName;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getMonth() {
        return month;
    }

    public String getBookedDate() {
        return bookedDate;
    }

    public String getFacilityType() {
        return facilityType;
    }

    public String getPerson() {
        return person;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityPackageId() {
        return facilityPackageId;
    }

    public String getPaymentReceivedBillId() {
        return paymentReceivedBillId;
    }

    public String getPaymentReceivedMaintenanceId() {
        return paymentReceivedMaintenanceId;
    }

    public String getPaymentBillId() {
        return paymentBillId;
    }

    public String getPaymentMaintenanceId() {
        return paymentMaintenanceId;
    }

    public String getPaymentLateFee() {
        return paymentLateFee;
    }

    public String getPaymentDiscount() {
        return paymentDiscount;
    }

    public String getPaymentDiscountAmount() {
        return paymentDiscountAmount;
    }

    public String getEventDayId() {
        return eventDayId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getBookingStartTimeDays() {
        return bookingStartTimeDays;
    }

    public String getBookingEndTimeDays() {
        return bookingEndTimeDays;
    }

    public String getBookingSelectedIds() {
        return bookingSelectedIds;
    }

    public String getBookingSelectedUserIds() {
        return bookingSelectedUserIds;
    }

    public String getBookingSelectedUserName() {
        return bookingSelectedUserName;
    }

    public String getBookingSelectedUserMobile() {
        return bookingSelectedUserMobile;
    }

    public String getMaintenanceAmount() {
        return maintenanceAmount;
    }

    public String getCustomAmount() {
        return customAmount;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public String getWalletAmountUsed() {
        return walletAmountUsed;
    }

    public String getSociety_transection_id() {
        return society_transection_id;
    }

    public boolean isUseWalletBalance() {
        return useWalletBalance;
    }

    public void setSociety_transection_id(String society_transection_id) {
        this.society_transection_id = society_transection_id;
    }

    /** A facility booking: the sub-facility, the day ("yyyy-MM-dd"), the package, the chosen slots' ids, first start and last end time, and the persons. */
    public void setFacilityBooking(String facilityId, String facilityName, String bookedDate, String facilityPackageId,
                                   String bookingSelectedIds, String bookingStartTimeDays, String bookingEndTimeDays, String person) {
        // Overwrites all eight booking fields at once, so a second call replaces the first booking
        // entirely, including with any null argument.
        this.facilityId = facilityId;
        this.facilityName = facilityName;
        this.bookedDate = bookedDate;
        this.facilityPackageId = facilityPackageId;
        this.bookingSelectedIds = bookingSelectedIds;
        this.bookingStartTimeDays = bookingStartTimeDays;
        this.bookingEndTimeDays = bookingEndTimeDays;
        this.person = person;
    }

    /** A bill: its received id, its id and its late fee. */
    public void setBill(String receivedBillId, String billId, String lateFee) {
        // paymentLateFee is shared with setMaintenance, so whichever of the two runs last decides
        // the late fee.
        this.paymentReceivedBillId = receivedBillId;
        this.paymentBillId = billId;
        this.paymentLateFee = lateFee;
    }

    /** A maintenance: its received id, its id, its late fee and its amount. */
    public void setMaintenance(String receivedMaintenanceId, String maintenanceId, String lateFee, String maintenanceAmount) {
        this.paymentReceivedMaintenanceId = receivedMaintenanceId;
        this.paymentMaintenanceId = maintenanceId;
        this.paymentLateFee = lateFee;
        // maintenanceAmount is stored alongside, separate from paymentAmount; the two are not
        // reconciled here.
        this.maintenanceAmount = maintenanceAmount;
    }

    /** The members added to a booking: comma-separated user ids (empty for guests), names and mobiles. */
    public void setBookingSelectedUsers(String userIds, String userNames, String userMobiles) {
        // The three strings are stored as given, with no check that they hold the same number of
        // comma-separated entries.
        this.bookingSelectedUserIds = userIds;
        this.bookingSelectedUserName = userNames;
        this.bookingSelectedUserMobile = userMobiles;
    }
}
