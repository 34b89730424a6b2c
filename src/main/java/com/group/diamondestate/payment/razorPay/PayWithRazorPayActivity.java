/*
 * Runs one Razorpay payment for a PaymentPayload and gateway settings passed as intent extras, and
 * records it with the app's server. onCreate builds the REST service and calls startPayment, which
 * creates a Razorpay order on a background thread. callApiInitiate then registers a pending
 * transaction and, on a 200 status, opens Razorpay Checkout. Checkout answers through
 * onPaymentSuccess or onPaymentError, and both call transactionDetail to update that same server
 * record, keyed by the society transaction id saved in the payload. The fields razorpay, order,
 * orderId and trxID carry state from one step to the next, so the steps must run in that order.
 */
package com.group.diamondestate.payment.razorPay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.group.diamondestate.R;
import com.group.diamondestate.facility.FacilityConnector;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.PaymentGatewayResponse;
import com.group.diamondestate.payment.InitiateTransaction;
import com.group.diamondestate.payment.PaymentInfoFragment;
import com.group.diamondestate.payment.PaymentPayload;
import com.group.diamondestate.payment.UpdateTransaction;
import com.group.diamondestate.utils.AsyncTaskCoroutine;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.razorpay.Checkout;
import com.razorpay.Order;
import com.razorpay.Payment;
import com.razorpay.PaymentResultListener;
import com.razorpay.RazorpayClient;
import com.razorpay.RazorpayException;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PaymentResultListener so Checkout delivers the payment outcome back to this activity;
 * the lint suppression covers the check for activities not registered in the manifest.
 */
@SuppressLint("Registered")
public class PayWithRazorPayActivity extends AppCompatActivity implements PaymentResultListener {

    /**
     * Read from the intent in onCreate and dereferenced by every later step, which is why a
     * missing one ends the activity before startPayment runs.
     */
    private PaymentPayload paymentPayload;
    private PaymentGatewayResponse.PaymentsGateway payCurrentGateway;

    public PreferenceManager preferenceManager;
    public RestCall call;
    public Tools tools;

    /**
     * Created in startPayment from the merchant id and key, and reused in onPaymentSuccess to
     * capture the payment; order stays null until the background create call returns.
     */
    public RazorpayClient razorpay = null;
    public Order order = null;
    public JSONObject jsonObjectOrder;
    /**
     * Fixed for the life of this activity instance and sent as the transaction id only to
     * InitiateTransaction; UpdateTransaction receives the Razorpay payment id instead.
     */
    public String trxID = Tools.generateRandomHexToken(16);
    /**
     * Read from the created order in callApiInitiate and passed to both server calls and to
     * Checkout, so all three refer to the same order.
     */
    public String orderId;

    /**
     * Filled by ButterKnife.bind; the binding requires this id in the layout and throws if it is
     * absent.
     */
    @BindView(R.id.PayWithRazorPayActivityLLoading)
    public LinearLayout PayWithRazorPayActivityLLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_with_razor_pay);

        // Must come after setContentView, because binding looks the view up in the inflated
        // layout.
        ButterKnife.bind(this);


        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        // The service carries base URL, API key, user id and a password that Tools derives from
        // society id, user id and stored mobile number, so these preferences must already be set.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Preloads Checkout resources so the later checkout.open call has less to load.
        Checkout.preload(getApplicationContext());

        // With no extras, or with either serializable missing, the activity finishes with an error
        // toast; finish only schedules closing, so the toast after it still shows and startPayment
        // is never reached.
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            paymentPayload = (PaymentPayload) bd.getSerializable("paymentPayload");
            payCurrentGateway = (PaymentGatewayResponse.PaymentsGateway) bd.getSerializable("payCurrentGateway");
            if (paymentPayload == null || payCurrentGateway == null) {
                finish();
                Tools.toast(this, "Payment data missing", VariableBag.ERROR);
            } else {
                startPayment();
            }
        } else {
            finish();
            Tools.toast(this, "Payment data missing", VariableBag.ERROR);

        }
    }

    /**
     * Prepares Checkout, builds the order request in the smallest currency unit and creates the
     * order off the main thread; success continues in callApiInitiate and failure toasts and
     * finishes.
     */
    public void startPayment() {
        try {

            final Checkout checkout = new Checkout();
            // The merchant id serves both as Checkout's key id and as the RazorpayClient key id.
            checkout.setKeyID(payCurrentGateway.getMerchantId());
            checkout.setImage(R.drawable.logo_finca);

            try {
                razorpay = new RazorpayClient(payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey());
                JSONObject orderRequest = new JSONObject();
                // Amount is converted to subunits and truncated to int; for example "499.50"
                // becomes 100 * 499.5 = 49950. The wallet variant is used when the payload says
                // wallet balance is applied.
                int amt = paymentPayload.isUseWalletBalance() == true ?
                        (int) (100 * Float.parseFloat(payCurrentGateway.getTransactionAmountUsingWallet()))
                        : (int) (100 * Float.parseFloat(payCurrentGateway.getTransactionAmount()));
                orderRequest.put("amount", amt); // amount in the smallest currency unit
                // getRandomNumber(1000, 9999) yields 1000 to 9998, so receipts look like
                // "txn_4821".
                orderRequest.put("receipt", "txn_" + getRandomNumber(1000, 9999));
                orderRequest.put("currency", payCurrentGateway.getCurrency());
                orderRequest.put("payment_capture", true);

                // The order is created over the network, which Android does not allow on the main
                // thread, so it runs in a plain thread.
                new Thread(() -> {
                    try {
                        order = razorpay.orders.create(orderRequest);

                        // Posting after the assignment means callApiInitiate sees the created
                        // order when it runs on the UI thread.
                        runOnUiThread(() -> {
                            callApiInitiate(amt, checkout);
                        });
                    } catch (RazorpayException e) {
                        e.printStackTrace();
                        // Toast and finish must run on the UI thread, hence the post from the
                        // worker thread.
                        runOnUiThread(() -> {
                            Tools.toast(this, "Someting went wrong! Try again.", VariableBag.ERROR);
                            finish();
                        });
                    }
                }).start();

            } catch (Exception e) {
                // Reached when building the request throws, for example a non-numeric amount
                // string in Float.parseFloat or a client construction error; the activity closes.
                runOnUiThread(() -> {
                    Log.e("TAG", "startPayment: " + e.getLocalizedMessage());
                    Tools.toast(this, "Payment data missing " + e.getLocalizedMessage(), VariableBag.ERROR);
                    finish();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Catches failures in creating Checkout or setting its key and image, reporting the
            // message and closing.
            runOnUiThread(() -> {
                Log.e("TAG", "startPayment: " + e.getLocalizedMessage());
                Tools.toast(this, "Payment data missing " + e.getLocalizedMessage(), VariableBag.ERROR);
                finish();
            });
        }

    }

    /**
     * Extracts the order id, then records a pending transaction on the server; only a 200 reply
     * opens Checkout with amt, the same subunit value used for the order.
     */
    private void callApiInitiate(int amt, Checkout checkout) {
        try {
            // The order's string form is parsed as JSON to read "id"; on a parse error orderId
            // keeps its previous value (null on the first run) and the request still goes out.
            jsonObjectOrder = new JSONObject(String.valueOf(order));
            orderId = jsonObjectOrder.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The loader stays visible until the callback calls stopLoading.
        tools.showLoading();
        // Empty strings fill fields that do not apply; the status is "pending", and the grand
        // total follows the same wallet choice as amt.
        AsyncTaskCoroutine asyncTaskCoroutine =
                new InitiateTransaction(
                        call, //api,
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_TYPE),
                        preferenceManager.getUnitId(),
                        paymentPayload.getPaymentFor(),
                        paymentPayload.getPaymentForName(),
                        payCurrentGateway.getPaymentGetwayMasterId(),
                        paymentPayload.getPaymentTypeFor(),
                        trxID,
                        paymentPayload.getPaymentDesc(),
                        preferenceManager.getKeyValueString("fullName"),
                        preferenceManager.getKeyValueString("mobile"),
                        preferenceManager.getKeyValueString("email"),
                        "",
                        "",
                        "",
                        "",
                        "",

                        "pending",
                        "",
                        paymentPayload.getPaymentDiscount(), // payment_discount,
                        paymentPayload.isUseWalletBalance() == true ?

                                payCurrentGateway.getTransactionAmountUsingWallet()
                                : payCurrentGateway.getTransactionAmount(), // payment_grand_total_amount,
                        paymentPayload.getPaymentReceivedBillId(), // payment_received_bill_id,
                        paymentPayload.getPaymentReceivedMaintenanceId(),  //payment_received_maintenance_id,
                        paymentPayload.getPaymentBalanceSheetId(), //payment_transection_balancesheet_id,
                        paymentPayload.getMonth(), //payment_month,
                        paymentPayload.getBookedDate(), // payment_booked_date,
                        paymentPayload.getFacilityType(), // payment_facility_type,
                        paymentPayload.getPerson(),// payment_person,
                        paymentPayload.getFacilityId(), //  payment_facility_master_id,
                        paymentPayload.getFacilityPackageId(), // payment_facility_package_id,
                        preferenceManager.getBlockUnitName(), //payment_block_and_unit_name,
                        paymentPayload.getPenaltyId(), // payment_penalty_id,
                        paymentPayload.getPaymentBillId(), //payment_bill_id,
                        paymentPayload.getPaymentMaintenanceId(),//payment_maintenance_id,
                        paymentPayload.getPaymentLateFee(), //payment_late_fee,
                        paymentPayload.getEventDayId(), // payment_event_day_id,
                        paymentPayload.getEventId(), // payment_event_id,
                        paymentPayload.getBookingStartTimeDays(), // payment_start_time_days,
                        paymentPayload.getBookingEndTimeDays(),// payment_end_time_days,
                        paymentPayload.getBookingSelectedIds(),//payment_selected_slot_ids,
                        paymentPayload.getBookingSelectedUserIds(), // payment_selected_user_ids,
                        paymentPayload.getBookingSelectedUserName(), //payment_selected_user_names,
                        paymentPayload.getBookingSelectedUserMobile(), // payment_selected_user_mobile,
                        paymentPayload.getMaintenanceAmount(), //payment_Maintenance_amount,
                        paymentPayload.getCustomAmount(), //payment_CustomAmount,

                        "RazorPay", //payment_getway_name,
                        payCurrentGateway.getTransactionCharges(), //payment_getway_charge,
                        paymentPayload.getPaymentDiscountAmount(), //payment_coupon_discount_amt,

                        paymentPayload.isUseWalletBalance(), // isUseWalletBalance,
                        paymentPayload.getWalletAmount(), // payment_wallet_balance,
                        paymentPayload.isUseWalletBalance() == true ? paymentPayload.getWalletAmountUsed() : "0",
                        payCurrentGateway.getMerchantId(),
                        payCurrentGateway.getMerchantKey(),
                        payCurrentGateway.getSaltKey(),
                        "",
                        orderId,
                        preferenceManager.getLanguageId(),
                        ((response, isError) -> {
                            // UI work is posted to the main thread whichever thread invokes the
                            // callback.
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                if (!isError && response != null) {
                                    // Status arrives as a string and is compared
                                    // case-insensitively with "200".
                                    if (response.getStatus().equalsIgnoreCase("200")) {
                                        // Saving the server's transaction id here lets
                                        // transactionDetail update this record rather than create
                                        // another.
                                        paymentPayload.setSociety_transection_id(response.getSocietyTransectionId());
                                        JSONObject options = new JSONObject();
                                        try {
                                            options.put("name", paymentPayload.getUserName());
                                            options.put("description", paymentPayload.getFacilityName());
                                            options.put("currency", payCurrentGateway.getCurrency());
                                            // Binds the checkout to the order created in
                                            // startPayment.
                                            options.put("order_id", orderId);
                                            options.put("payment_capture", true);
                                            options.put("send_sms_hash", true);
                                            // Same subunit total as the order, e.g. 49950 passed
                                            // as 49950.0.
                                            options.put("amount", (double) amt); // pass amount in currency subunits
                                            JSONObject theme = new JSONObject();
                                            JSONObject dashDescription = new JSONObject();
                                            theme.put("color", "#692C77");
                                            // The same theme object is nested under DASH_OPTIONS
                                            // and also set as the top-level theme.
                                            dashDescription.put("theme", theme);

                                            options.put("theme", theme);
                                            options.put("DASH_OPTIONS", dashDescription);

                                            JSONObject prefill = new JSONObject();
                                            // If the stored email is four characters or fewer, a
                                            // fixed placeholder address is prefilled instead.
                                            prefill.put("email", preferenceManager.getKeyValueString("email").length() > 4 ? preferenceManager.getKeyValueString("email") : "contact@mail.example");
                                            prefill.put("contact", preferenceManager.getKeyValueString(VariableBag.USER_Mobile));

                                            JSONObject retry = new JSONObject();
                                            retry.put("enabled", true);
                                            retry.put("max_count", 0);

                                            options.put("retry", retry);
                                            options.put("prefill", prefill);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // The result returns through onPaymentSuccess or
                                        // onPaymentError on this activity.
                                        checkout.open(this, options);
                                    } else {
                                        // A non-200 status shows the server message and closes
                                        // without opening Checkout.
                                        Tools.toast(this, response.getMessage(), Toast.LENGTH_LONG);
                                        finish();
                                    }
                                } else {
                                    // Covers a transport error or missing response.
                                    Tools.toast(this, "Someting went wrong! Try again.", Toast.LENGTH_LONG);
                                    finish();
                                }
                            });
                        })
                );
        asyncTaskCoroutine.execute();
    }

    /**
     * Updates the record created by InitiateTransaction with the outcome; trx is the Razorpay
     * payment id on success or the text "Payment Failed!" on failure, and status is "success" or
     * "failed". Needs the society transaction id stored in callApiInitiate. Gateway name comes
     * from the gateway settings here, and the charge follows the wallet choice.
     */
    private void transactionDetail(String trx, String status) {
        tools.showLoading();
        AsyncTaskCoroutine asyncTaskCoroutine =
                new UpdateTransaction(
                        call, //api,
                        paymentPayload.getSociety_transection_id(),
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_TYPE),
                        preferenceManager.getUnitId(),
                        paymentPayload.getPaymentFor(),
                        paymentPayload.getPaymentForName(), //payment_for_name,
                        payCurrentGateway.getPaymentGetwayMasterId(),// payment_getway_id,
                        paymentPayload.getPaymentTypeFor(), //payment_for_type,
                        trx, //payment_transaction_id,
                        paymentPayload.getPaymentDesc(), //payment_description,
                        preferenceManager.getKeyValueString("fullName"),
                        preferenceManager.getKeyValueString("mobile"),
                        preferenceManager.getKeyValueString("email"),
                        "",
                        "",
                        "",
                        "",
                        "",
                        status,
                        "",
                        paymentPayload.getPaymentDiscount(), // payment_discount,
                        paymentPayload.isUseWalletBalance() == true ?

                                payCurrentGateway.getTransactionAmountUsingWallet()
                                : payCurrentGateway.getTransactionAmount(), // payment_grand_total_amount,
                        paymentPayload.getPaymentReceivedBillId(), // payment_received_bill_id,
                        paymentPayload.getPaymentReceivedMaintenanceId(),  //payment_received_maintenance_id,
                        paymentPayload.getPaymentBalanceSheetId(), //payment_transection_balancesheet_id,
                        paymentPayload.getMonth(), //payment_month,
                        paymentPayload.getBookedDate(), // payment_booked_date,
                        paymentPayload.getFacilityType(), // payment_facility_type,
                        paymentPayload.getPerson(),// payment_person,
                        paymentPayload.getFacilityId(), //  payment_facility_master_id,
                        paymentPayload.getFacilityPackageId(), // payment_facility_package_id,
                        preferenceManager.getBlockUnitName(), //payment_block_and_unit_name,
                        paymentPayload.getPenaltyId(), // payment_penalty_id,
                        paymentPayload.getPaymentBillId(), //payment_bill_id,
                        paymentPayload.getPaymentMaintenanceId(),//payment_maintenance_id,
                        paymentPayload.getPaymentLateFee(), //payment_late_fee,
                        paymentPayload.getEventDayId(), // payment_event_day_id,
                        paymentPayload.getEventId(), // payment_event_id,
                        paymentPayload.getBookingStartTimeDays(), // payment_start_time_days,
                        paymentPayload.getBookingEndTimeDays(),// payment_end_time_days,
                        paymentPayload.getBookingSelectedIds(),//payment_selected_slot_ids,
                        paymentPayload.getBookingSelectedUserIds(), // payment_selected_user_ids,
                        paymentPayload.getBookingSelectedUserName(), //payment_selected_user_names,
                        paymentPayload.getBookingSelectedUserMobile(), // payment_selected_user_mobile,
                        paymentPayload.getMaintenanceAmount(), //payment_Maintenance_amount,
                        paymentPayload.getCustomAmount(), //payment_CustomAmount,

                        payCurrentGateway.getPaymentGetwayName(), //payment_getway_name,
                        paymentPayload.isUseWalletBalance() == true ?
                                payCurrentGateway.getTransactionChargesUsingWallet() :
                                payCurrentGateway.getTransactionCharges(), //payment_getway_charge,
                        paymentPayload.getPaymentDiscountAmount(), //payment_coupon_discount_amt,

                        paymentPayload.isUseWalletBalance(), // isUseWalletBalance,
                        paymentPayload.getWalletAmount(), // payment_wallet_balance,
                        paymentPayload.isUseWalletBalance() == true ?
                                paymentPayload.getWalletAmountUsed() :
                                "0",
                        payCurrentGateway.getMerchantId(),
                        payCurrentGateway.getMerchantKey(),
                        payCurrentGateway.getMerchantKey(),
                        trx,
                        orderId,
                        preferenceManager.getLanguageId(),
                        ((response, isError) -> {
                            // A 200 reply shows the receipt; other statuses show a blocking alert;
                            // an error or null response only toasts and leaves the activity open.
                            runOnUiThread(() -> {
                                tools.stopLoading();
                                if (!isError && response != null) {
                                    if (response.getStatus().equalsIgnoreCase("200")) {
                                        // Event payments set a preference flag only when the event
                                        // id is non-empty.
                                        Tools.toast(this, response.getMessage(), VariableBag.SUCCESS);

                                        if (paymentPayload.getEventId() != null && paymentPayload.getEventId().length() > 0)
                                            preferenceManager.setKeyValueBoolean("isEventPayment", true);

                                        // The receipt gets the same wallet-based amount as the
                                        // server update, plus the transaction id, status, gateway
                                        // logo and name, and the server response.
                                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(
                                                paymentPayload,
                                                paymentPayload.isUseWalletBalance() == true ?

                                                        payCurrentGateway.getTransactionAmountUsingWallet()
                                                        : payCurrentGateway.getTransactionAmount(),
                                                trx,
                                                payCurrentGateway.getPaymentGetwayLogo(),
                                                status,
                                                payCurrentGateway.getPaymentGetwayName(),
                                                response
                                        );
                                        paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");

                                        // The callback the fragment invokes sets RESULT_OK and
                                        // finishes; for facility payments it first closes each
                                        // booking screen still held in Delegate that is non-null
                                        // and not destroyed, then notifies FacilityConnector.
                                        paymentInfoFragment.setUp(() -> {
                                            setResult(RESULT_OK, new Intent());
                                            if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                                                if (Delegate.addMemberBookingActivity != null && !Delegate.addMemberBookingActivity.isDestroyed())
                                                    Delegate.addMemberBookingActivity.finish();
                                                if (Delegate.bookSlotTypeFacilityActivity != null && !Delegate.bookSlotTypeFacilityActivity.isDestroyed())
                                                    Delegate.bookSlotTypeFacilityActivity.finish();

                                                if (Delegate.subFacilityDetailsActivity != null && !Delegate.subFacilityDetailsActivity.isDestroyed())
                                                    Delegate.subFacilityDetailsActivity.finish();

                                                if (Delegate.subFacilityActivity != null && !Delegate.subFacilityActivity.isDestroyed())
                                                    Delegate.subFacilityActivity.finish();

                                                FacilityConnector.getInstance().changeState(true);
                                            }
                                            finish();
                                        });
                                    } else {
                                        // The alert cannot be dismissed by back or an outside tap,
                                        // so the activity closes only through its button.
                                        new AlertDialog.Builder(this)
                                                .setTitle("Payment Alert")
                                                .setMessage(response.getMessage())
                                                .setCancelable(false)
                                                .setPositiveButton("ok", (dialogInterface, i) -> {
                                                    dialogInterface.dismiss();
                                                    finish();
                                                })
                                                .show();
                                    }
                                } else {
                                    // The activity stays open here, so the user is not returned
                                    // automatically.
                                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                }
                            });
                        })
                );
        asyncTaskCoroutine.execute();
    }


    /**
     * Returns a value from min inclusive to max exclusive; max must exceed min, because
     * Random.nextInt throws IllegalArgumentException for a bound of zero or less.
     */
    public int getRandomNumber(int min, int max) {
        return (new Random()).nextInt(max - min) + min;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            Tools.toast(this, "" + data.getDataString(), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        transactionDetail(s, "success");

        new Thread(() -> {
            try {
                JSONObject captureRequest = new JSONObject();
                // Capture amount is in subunits as a double, e.g. "499.50" becomes 49950.0, using
                // the same wallet choice as the order.
                captureRequest.put("amount",
                        paymentPayload.isUseWalletBalance() == true ?
                                Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet()) * 100
                                :
                                Double.parseDouble(payCurrentGateway.getTransactionAmount()) * 100
                );
                captureRequest.put("currency", payCurrentGateway.getCurrency());


                // Capture the payment using the payment ID
                Payment capturedPayment = razorpay.payments.capture(s, captureRequest);
                // The captured payment is only logged, and errors are printed, not shown to the
                // user.
                Log.e("***", "Data - " + capturedPayment.toJson().toString());


            } catch (RazorpayException e) {
                System.out.println(e.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void onPaymentError(int i, String s) {
        runOnUiThread(() -> {
            try {
                // If the payload is not valid JSON the toast is skipped, but the failure update
                // still follows.
                Tools.toast(this, "" + new Gson().fromJson(s, RazorPayResponse.class).getError().getDescription(), VariableBag.ERROR);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // The fixed text stands in for the transaction id, since no payment id exists on
            // failure.
            transactionDetail("Payment Failed!", "failed");
        });

    }
}
