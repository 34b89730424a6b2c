/*
 * Reuses InitiateTransaction whole. The super constructor builds the same form map, then this
 * constructor switches the request tag and adds one key. The inherited doInBackground and
 * onPostExecute send the request and report back through the same Callback. A caller therefore
 * gets the same null-means-error contract for the update as for the initiation.
 */
package com.group.diamondestate.payment;

import com.group.diamondestate.network.RestCall;

/**
 * Records the gateway's result (status "success" or "failed") on the society server against the
 * transaction InitiateTransaction opened: the same values, plus that transaction's id.
 */
public class UpdateTransaction extends InitiateTransaction {

    /**
     * The society transaction id comes second, ahead of societyId, and the rest follows
     * InitiateTransaction's order exactly. Both ids are Strings, so swapping them compiles without
     * complaint.
     */
    public UpdateTransaction(RestCall call, String societyTransectionId,
                             String societyId,
                             String userId,
                             String userType,
                             String unitId,
                             String paymentFor,
                             String paymentForName,
                             String paymentGetwayId,
                             String paymentForType,
                             String paymentTransactionId,
                             String paymentDescription,
                             String userFullName,
                             String userMobile,
                             String userEmail,
                             String paymentField1,
                             String paymentField2,
                             String paymentField3,
                             String paymentField4,
                             String paymentField5,
                             String paymentStatus,
                             String paymentField6,
                             String paymentDiscount,
                             String paymentGrandTotalAmount,
                             String paymentReceivedBillId,
                             String paymentReceivedMaintenanceId,
                             String paymentTransectionBalancesheetId,
                             String paymentMonth,
                             String paymentBookedDate,
                             String paymentFacilityType,
                             String paymentPerson,
                             String paymentFacilityMasterId,
                             String paymentFacilityPackageId,
                             String paymentBlockAndUnitName,
                             String paymentPenaltyId,
                             String paymentBillId,
                             String paymentMaintenanceId,
                             String paymentLateFee,
                             String paymentEventDayId,
                             String paymentEventId,
                             String paymentStartTimeDays,
                             String paymentEndTimeDays,
                             String paymentSelectedSlotIds,
                             String paymentSelectedUserIds,
                             String paymentSelectedUserNames,
                             String paymentSelectedUserMobile,
                             String paymentMaintenanceAmount,
                             String paymentCustomAmount,
                             String paymentGetwayName,
                             String paymentGetwayCharge,
                             String paymentCouponDiscountAmt,
                             boolean isUseWalletBalance,
                             String paymentWalletBalance,
                             String paymentWalletUsed,
                             String merchantId,
                             String merchantKey,
                             String saltKey,
                             String paymentReference,
                             String orderId,
                             String languageId,
                             Callback callback) {
        // Fills the fields and sets the tag to "initiateTransaction" first. Both are changed
        // below, which works because neither is used until the task runs.
        super(call, societyId, userId, userType, unitId, paymentFor, paymentForName, paymentGetwayId, paymentForType, paymentTransactionId, paymentDescription, userFullName, userMobile, userEmail, paymentField1, paymentField2, paymentField3, paymentField4, paymentField5, paymentStatus, paymentField6, paymentDiscount, paymentGrandTotalAmount, paymentReceivedBillId, paymentReceivedMaintenanceId, paymentTransectionBalancesheetId, paymentMonth, paymentBookedDate, paymentFacilityType, paymentPerson, paymentFacilityMasterId, paymentFacilityPackageId, paymentBlockAndUnitName, paymentPenaltyId, paymentBillId, paymentMaintenanceId, paymentLateFee, paymentEventDayId, paymentEventId, paymentStartTimeDays, paymentEndTimeDays, paymentSelectedSlotIds, paymentSelectedUserIds, paymentSelectedUserNames, paymentSelectedUserMobile, paymentMaintenanceAmount, paymentCustomAmount, paymentGetwayName, paymentGetwayCharge, paymentCouponDiscountAmt, isUseWalletBalance, paymentWalletBalance, paymentWalletUsed, merchantId, merchantKey, saltKey, paymentReference, orderId, languageId, callback);
        // Reassigning after super is enough because doInBackground reads the tag only at run time.
        tag = "updateTransaction";
        // Added after the super constructor, so it goes into the same map. The key is not among
        // those the super constructor puts, so nothing is overwritten. A null id is removed by
        // doInBackground's null filter, and the update is then sent without it.
        fields.put("society_transection_id", societyTransectionId);
    }
}
