/*
 * Builds a form map of every payment value once, in the constructor, and sends it in one blocking
 * request when the task runs. The constructor turns each argument into a snake_case form key.
 * doInBackground drops null values and calls RestCall.transaction with the tag and the map.
 * onPostExecute hands the result to the Callback, where null means failure. UpdateTransaction
 * reuses the same map and flow, changing only the tag and adding one key, so the map and tag are
 * package-visible and are read only when the task runs.
 */
package com.group.diamondestate.payment;

import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.networkResponce.TransactionResponse;
import com.group.diamondestate.utils.AsyncTaskCoroutine;

import java.util.HashMap;
import java.util.Map;

/**
 * Records a payment on the society server before the gateway takes it (status "pending"): one
 * "initiateTransaction" request with every value the payment screen passes. The answer, or
 * isError when the call fails, goes to the callback on the main thread; a "200" answer carries
 * the society's transaction id.
 */
public class InitiateTransaction extends AsyncTaskCoroutine<Object, TransactionResponse> {

    /**
     * Receives the outcome once per run. isError is true exactly when response is null, so a
     * non-null answer whose status is not a success still arrives with isError false, and the
     * caller must check its status itself.
     */
    public interface Callback {
        void done(TransactionResponse response, boolean isError);
    }

    private final RestCall call;
    private final Callback callback;
    /**
     * Form body, keyed by the server's parameter names. It is package-visible so UpdateTransaction
     * can add to it after this constructor. Keys are unique, so a later put for the same key
     * replaces the earlier value.
     */
    final Map<String, String> fields = new HashMap<>();
    /**
     * Request tag passed to RestCall.transaction. It is read only in doInBackground, so a subclass
     * may reassign it in its own constructor.
     */
    String tag = "initiateTransaction";

    /**
     * Takes every value by position, so callers must keep the argument order exactly. All but one
     * argument are Strings, so two swapped arguments still compile. Null arguments are stored for
     * now and are dropped later in doInBackground.
     */
    public InitiateTransaction(RestCall call,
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
        this.call = call;
        this.callback = callback;
        fields.put("society_id", societyId);
        fields.put("user_id", userId);
        fields.put("user_type", userType);
        fields.put("unit_id", unitId);
        fields.put("payment_for", paymentFor);
        fields.put("payment_for_name", paymentForName);
        fields.put("payment_getway_id", paymentGetwayId);
        fields.put("payment_for_type", paymentForType);
        fields.put("payment_transaction_id", paymentTransactionId);
        fields.put("payment_description", paymentDescription);
        fields.put("user_full_name", userFullName);
        fields.put("user_mobile", userMobile);
        fields.put("user_email", userEmail);
        fields.put("payment_field_1", paymentField1);
        fields.put("payment_field_2", paymentField2);
        fields.put("payment_field_3", paymentField3);
        fields.put("payment_field_4", paymentField4);
        fields.put("payment_field_5", paymentField5);
        fields.put("payment_status", paymentStatus);
        fields.put("payment_field_6", paymentField6);
        fields.put("payment_discount", paymentDiscount);
        fields.put("payment_grand_total_amount", paymentGrandTotalAmount);
        fields.put("payment_received_bill_id", paymentReceivedBillId);
        fields.put("payment_received_maintenance_id", paymentReceivedMaintenanceId);
        fields.put("payment_transection_balancesheet_id", paymentTransectionBalancesheetId);
        fields.put("payment_month", paymentMonth);
        fields.put("payment_booked_date", paymentBookedDate);
        fields.put("payment_facility_type", paymentFacilityType);
        fields.put("payment_person", paymentPerson);
        fields.put("payment_facility_master_id", paymentFacilityMasterId);
        fields.put("payment_facility_package_id", paymentFacilityPackageId);
        fields.put("payment_block_and_unit_name", paymentBlockAndUnitName);
        fields.put("payment_penalty_id", paymentPenaltyId);
        fields.put("payment_bill_id", paymentBillId);
        fields.put("payment_maintenance_id", paymentMaintenanceId);
        fields.put("payment_late_fee", paymentLateFee);
        fields.put("payment_event_day_id", paymentEventDayId);
        fields.put("payment_event_id", paymentEventId);
        fields.put("payment_start_time_days", paymentStartTimeDays);
        fields.put("payment_end_time_days", paymentEndTimeDays);
        fields.put("payment_selected_slot_ids", paymentSelectedSlotIds);
        fields.put("payment_selected_user_ids", paymentSelectedUserIds);
        fields.put("payment_selected_user_names", paymentSelectedUserNames);
        fields.put("payment_selected_user_mobile", paymentSelectedUserMobile);
        fields.put("payment_maintenance_amount", paymentMaintenanceAmount);
        fields.put("payment_custom_amount", paymentCustomAmount);
        fields.put("payment_getway_name", paymentGetwayName);
        fields.put("payment_getway_charge", paymentGetwayCharge);
        fields.put("payment_coupon_discount_amt", paymentCouponDiscountAmt);
        // The only boolean argument is sent as "1" or "0". This key is therefore always present in
        // the request, unlike the String values, which may be null.
        fields.put("is_use_wallet_balance", isUseWalletBalance ? "1" : "0");
        fields.put("payment_wallet_balance", paymentWalletBalance);
        fields.put("payment_wallet_used", paymentWalletUsed);
        fields.put("merchant_id", merchantId);
        fields.put("merchant_key", merchantKey);
        fields.put("salt_key", saltKey);
        fields.put("payment_reference", paymentReference);
        fields.put("order_id", orderId);
        fields.put("language_id", languageId);
    }

    @Override
    public TransactionResponse doInBackground(Object... params) {
        try {
            // Removing through the values view deletes whole entries, so a null argument leaves
            // its key out of the request rather than sending it empty. This runs here rather than
            // in the constructor so that values a subclass puts after super are filtered too.
            fields.values().removeIf(java.util.Objects::isNull);
            // Blocks on the RxJava observable and takes its first item. An error, or an observable
            // that completes with no item, surfaces as a RuntimeException and ends in the null
            // return below.
            return call.transaction(tag, fields).toBlocking().first();
        } catch (RuntimeException e) {
            // Null is the only failure signal, and onPostExecute turns it into isError.
            return null;
        }
    }

    @Override
    public void onPostExecute(TransactionResponse response) {
        // A null response is still passed on, paired with isError true, so the callback must not
        // read it without checking.
        callback.done(response, response == null);
    }
}
