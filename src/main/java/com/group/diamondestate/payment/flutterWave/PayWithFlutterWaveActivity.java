/*
 * Runs a Flutterwave (Rave) checkout for a payment whose details arrive in the launching intent,
 * then records the outcome on the backend and shows a receipt. onCreate builds the REST client
 * from stored preferences and reads the serialized payload and gateway. On a first launch it opens
 * the Rave screen through startPayment, and onSaveInstanceState keeps the transaction reference
 * across recreation. onActivityResult maps the Rave result code to "success" or "failed" and
 * passes it to transactionDetail, which posts the full payment record through UpdateTransaction.
 * On a 200 status it shows PaymentInfoFragment, whose action sets RESULT_OK and closes this
 * screen; the fee, card and saved-card callbacks mostly show toasts or progress.
 */
package com.group.diamondestate.payment.flutterWave;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.flutterwave.raveandroid.RavePayActivity;
import com.flutterwave.raveandroid.RaveUiManager;
import com.flutterwave.raveandroid.rave_core.models.SavedCard;
import com.flutterwave.raveandroid.rave_presentation.FeeCheckListener;
import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentCallback;
import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.card.SavedCardsListener;
import com.group.diamondestate.R;
import com.group.diamondestate.facility.FacilityConnector;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.PaymentGatewayResponse;
import com.group.diamondestate.payment.PaymentInfoFragment;
import com.group.diamondestate.payment.PaymentPayload;
import com.group.diamondestate.payment.UpdateTransaction;
import com.group.diamondestate.utils.AsyncTaskCoroutine;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.List;

/**
 * Implements the Flutterwave fee, saved-card and card-payment listener interfaces, but the
 * checkout opened by startPayment reports back through onActivityResult.
 */
public class PayWithFlutterWaveActivity extends AppCompatActivity implements FeeCheckListener, SavedCardsListener, CardPaymentCallback {

    private PreferenceManager preferenceManager;
    public Tools tools;

    public RestCall call;

    /**
     * Gateway settings for the selected provider: amounts, currency, keys and test mode. They are
     * read from the intent in onCreate and used by startPayment and transactionDetail.
     */
    private PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    private PaymentPayload paymentPayload;
   /**
    * Reference sent to Rave and reused in the backend update: "txn_" plus the current Unix time in
    * seconds. For example, a launch at 1700000000123 ms gives "txn_1700000000".
    */
   public String txRef ;
    public RaveUiManager raveManager ;
    private CardPaymentManager cardPayManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_with_flutterwave);

        // Reusing the saved reference keeps the id the open Rave screen was started with, so the
        // result that arrives after a rotation or process restart is reported under that same id.
        if (savedInstanceState != null && savedInstanceState.getString("txRef") != null) {
            txRef = savedInstanceState.getString("txRef");
        } else {
            txRef ="txn_" + Long.toString(System.currentTimeMillis() / 1000);
        }

        preferenceManager=new PreferenceManager(this);
        tools=new Tools(this);

        // Authenticated client built from the stored base URL, API key and user id, plus a
        // password derived from society id, user id and mobile. Only transactionDetail's
        // UpdateTransaction uses it.
        call = RestClient.createService(
                RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)
                )
        );


        Bundle bundle= getIntent().getExtras();
        if (bundle!=null){
            this.paymentPayload= (PaymentPayload) bundle.getSerializable("paymentPayload");
            this.payCurrentGateway=(PaymentGatewayResponse.PaymentsGateway) bundle.getSerializable("payCurrentGateway");

            // Both extras are needed because startPayment, transactionDetail and the receipt read
            // them without null checks.
            if(paymentPayload!=null && payCurrentGateway!=null){
                // On recreation the Rave screen is already running or its result is pending, so
                // starting again would open a second checkout under the same reference.
                if (savedInstanceState == null) {
                    startPayment();
                }
            }else {
                // Missing payment data closes the screen at once with an error toast; nothing is
                // sent to Rave or to the backend.
                finish();
                Tools.toast(PayWithFlutterWaveActivity.this,"Payment data missing", VariableBag.ERROR);
            }

        }else {
            finish();
            Tools.toast(PayWithFlutterWaveActivity.this,"Payment data missing", VariableBag.ERROR);

        }


    }




    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore check in onCreate so the reference survives configuration
        // changes.
        outState.putString("txRef", txRef);
    }

    private void startPayment() {

        // The builder enables most Rave payment channels except barter, allows saving cards and
        // asks Rave to show the fee. initialize() launches the checkout activity, whose result
        // comes back to onActivityResult.
        raveManager= new RaveUiManager(this)
                .acceptMpesaPayments(true)
                .acceptAccountPayments(true)
                .acceptCardPayments(true)
                .allowSaveCardFeature(true, true)
                .acceptAchPayments(true)
                .acceptGHMobileMoneyPayments(true)
                .acceptUgMobileMoneyPayments(true)
                .acceptZmMobileMoneyPayments(true)
                .acceptRwfMobileMoneyPayments(true)
                .acceptUkPayments(true)
                .acceptSaBankPayments(true)
                .acceptFrancMobileMoneyPayments(true)
                .acceptBankTransferPayments(true)
                .acceptUssdPayments(true)
                .acceptBarterPayments(false)


                .withTheme(R.style.MyCustomTheme)

                .showStagingLabel(true)
                .setAmount(Double.parseDouble(
                        paymentPayload.isUseWalletBalance()?
                                payCurrentGateway.getTransactionAmountUsingWallet()
                                :payCurrentGateway.getTransactionAmount()
                ))


                .setCurrency(payCurrentGateway.getCurrency())
                .setEmail(
                        preferenceManager.getKeyValueString("email").length()>4?
                                preferenceManager.getKeyValueString("email"):
                                "contact@payer.example"
                )
                .setfName(preferenceManager.getUserName())
                .setlName("")
                .setPhoneNumber(preferenceManager.getKeyValueString(VariableBag.USER_Mobile), Boolean.FALSE)
                .setNarration(paymentPayload.getPaymentForName())

                .setPublicKey(payCurrentGateway.getMerchantId())
                .setEncryptionKey(payCurrentGateway.getSaltKey())
                .setTxRef(txRef)
                .onStagingEnv(payCurrentGateway.getTestMode())
                .isPreAuth(false)
                .shouldDisplayFee(true)


                .initialize();




    }
    /**
     * Only the Rave result and the card authentication return are handled. Any other request code,
     * or a Rave result with null data, does nothing and leaves this screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 4199: result of the Rave payment screen
        if (requestCode == 4199 && data != null) {
            String message = data.getStringExtra("response");
            if (message != null) {
                Log.d("rave response",  message);
            }

            // Cancelled is reported as "failed" like an error, so every Rave result with data
            // writes a backend record.
            if (resultCode == RavePayActivity.RESULT_SUCCESS) {
                Log.e("$$$$", "onActivityResult: "+message);
                // The status sent comes from the result code alone; the response JSON is only
                // logged.
                transactionDetail(txRef,"success");

            } else if (resultCode == RavePayActivity.RESULT_ERROR) {
                Log.e("$$$$", "onActivityResult: "+message);
                transactionDetail(txRef,"failed");

            } else if (resultCode == RavePayActivity.RESULT_CANCELLED) {

                transactionDetail(txRef,"failed");
            }
        }else if(requestCode == 5340){
            // return from the card authentication web page
            cardPayManager.onWebpageAuthenticationComplete();
        }
    }



    private void paymentDetailScreen() {
        if (!isFinishing()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                PaymentInfoFragment fragment = new PaymentInfoFragment(paymentPayload,paymentPayload.isUseWalletBalance()?
                        payCurrentGateway.getTransactionAmountUsingWallet()
                        :payCurrentGateway.getTransactionAmount()
                , txRef,
                        payCurrentGateway.getPaymentGetwayLogo(), "fail",
                        payCurrentGateway.getPaymentGetwayName(), null);

                fragment.show(getSupportFragmentManager(), "payInfo");

                fragment.setUp(() -> {
                    setResult(RESULT_OK, new Intent());
                    finish();

                });

            }, 300);
        }



    }
    /**
     * Shows the loading indicator, then sends the payment record and the given status through
     * UpdateTransaction. The request always carries the txRef field, while transactionRef only
     * goes to the receipt fragment.
     */
    private void transactionDetail(String transactionRef, String status) {

        tools.showLoading();

        // Arguments are positional and must match UpdateTransaction's constructor order exactly.
        // Empty strings fill fields this gateway does not provide, and the wallet amount used is
        // sent as "0" when the wallet is not applied.
        AsyncTaskCoroutine update_transaction = new UpdateTransaction(
                call,
                paymentPayload.getSociety_transection_id(),//societyTransactionId
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.USER_TYPE),
                preferenceManager.getUnitId(),
                paymentPayload.getPaymentFor(),
                paymentPayload.getPaymentForName(),
                payCurrentGateway.getPaymentGetwayMasterId(),
                paymentPayload.getPaymentTypeFor(),
                txRef,
                paymentPayload.getPaymentDesc(),
                preferenceManager.getKeyValueString("fullName"),
                preferenceManager.getKeyValueString("mobile"),
                preferenceManager.getKeyValueString("email"),

                "",
                "",
                "",
                "",
                "",
                status,//STATUS
                "",
                paymentPayload.getPaymentDiscount(),
                paymentPayload.isUseWalletBalance()?payCurrentGateway.getTransactionAmountUsingWallet()
                        :payCurrentGateway.getTransactionAmount(),
                paymentPayload.getPaymentReceivedBillId(),
                paymentPayload.getPaymentReceivedMaintenanceId(),
                paymentPayload.getPaymentBalanceSheetId(),
                paymentPayload.getMonth(),
                paymentPayload.getBookedDate(),
                paymentPayload.getFacilityType(),
                paymentPayload.getPerson(),
                paymentPayload.getFacilityId(),
                paymentPayload.getFacilityPackageId(),
                preferenceManager.getBlockUnitName(),
                paymentPayload.getPenaltyId(),
                paymentPayload.getPaymentBillId(),
                paymentPayload.getPaymentMaintenanceId(),
                paymentPayload.getPaymentLateFee(),


                paymentPayload.getEventDayId(),//event available day id
                paymentPayload.getEventId(),//event id
                paymentPayload.getBookingStartTimeDays(),//event start time days
                paymentPayload.getBookingEndTimeDays(),//event end time days
                paymentPayload.getBookingSelectedIds(),// member ids
                paymentPayload.getBookingSelectedUserIds(),//member user ids
                paymentPayload.getBookingSelectedUserName(),//member user name
                paymentPayload.getBookingSelectedUserMobile(),//member mobile

                paymentPayload.getMaintenanceAmount(),//maintenance payment amount
                paymentPayload.getCustomAmount(),//custom payment amount




                payCurrentGateway.getPaymentGetwayName(),

                payCurrentGateway.getTransactionCharges(),
                paymentPayload.getPaymentDiscountAmount(),
                paymentPayload.isUseWalletBalance(),
                paymentPayload.getWalletAmount(),
                paymentPayload.isUseWalletBalance()?paymentPayload.getWalletAmountUsed():"0",
                payCurrentGateway.getMerchantId(),
                payCurrentGateway.getMerchantKey(),
                payCurrentGateway.getMerchantKey(),
                "",
                txRef,
                preferenceManager.getLanguageId(),
                (update_transaction_item, error) -> runOnUiThread(() -> {
                    // The result callback is moved onto the UI thread, and loading is stopped
                    // first so the indicator clears on every path.
                    tools.stopLoading();
                    if (!error && update_transaction_item != null) {
                        // The server status is compared as the string "200". Any other status
                        // shows a non-cancelable alert with the server message, and its OK button
                        // closes this screen.
                        if (update_transaction_item.getStatus().equalsIgnoreCase("200")) {
                            Tools.toast(this, update_transaction_item.getMessage(), VariableBag.SUCCESS);

                            if(paymentPayload.getEventId()!=null &&
                                    paymentPayload.getEventId().length()>0){


                                // Set only when the payload carries a non-empty event id, for use
                                // elsewhere through the shared preferences.
                                preferenceManager.setKeyValueBoolean("isEventPayment",true);
                            }




                            // The receipt gets the same amount choice as the charge, the status
                            // that was sent and the server's response item.
                            PaymentInfoFragment fragment = new PaymentInfoFragment(paymentPayload,paymentPayload.isUseWalletBalance()?
                                    payCurrentGateway.getTransactionAmountUsingWallet()
                                    :payCurrentGateway.getTransactionAmount(), transactionRef,
                                    payCurrentGateway.getPaymentGetwayLogo(), status,
                                    payCurrentGateway.getPaymentGetwayName(), update_transaction_item);

                            fragment.show(getSupportFragmentManager(), "payInfo");

                            // Runs when the receipt's action fires. RESULT_OK here means the
                            // backend accepted the record, even when the status sent was "failed".
                            fragment.setUp(() -> {
                                setResult(RESULT_OK, new Intent());

                                // For facility payments, the booking screens held in Delegate's
                                // static fields are finished, skipping any that are null or
                                // already destroyed, and then FacilityConnector is signalled with
                                // true.
                                if(paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                                    if(Delegate.addMemberBookingActivity !=null &&
                                            !Delegate.addMemberBookingActivity.isDestroyed()) {
                                        Delegate.addMemberBookingActivity.finish();
                                    }


                                    if(Delegate.bookSlotTypeFacilityActivity !=null &&
                                            !Delegate.bookSlotTypeFacilityActivity.isDestroyed()) {
                                        Delegate.bookSlotTypeFacilityActivity.finish();
                                    }


                                    if(Delegate.subFacilityDetailsActivity !=null &&
                                            !Delegate.subFacilityDetailsActivity.isDestroyed()) {
                                        Delegate.subFacilityDetailsActivity.finish();
                                    }


                                    if(Delegate.subFacilityActivity !=null &&
                                            !Delegate.subFacilityActivity.isDestroyed()) {
                                        Delegate.subFacilityActivity.finish();
                                    }

                                    FacilityConnector.getInstance().changeState(true);
                                }
                                finish();

                            });

                        } else {

                            new AlertDialog.Builder(this).setTitle("Payment Alert")
                                    .setMessage(update_transaction_item.getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("ok", (dialog, which) -> {
                                        dialog.dismiss();
                                        finish();
                                    }).show();
                        }
                    } else {

                        // A transport error or a null response shows the "no_internet_connection"
                        // text from the stored JSON strings and leaves this screen open with no
                        // retry.
                        Tools.toast(PayWithFlutterWaveActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);

                    }
                }));
        // Starts the background request; everything after it happens in the callback above.
        update_transaction.execute();
    }







    @Override
    public void onTransactionFeeFetched(String chargeAmount, String fee) {
        // Only shows the fee in a toast; nothing here confirms or blocks the charge.
        Toast.makeText(this, "The transaction fee is " + fee, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onFetchFeeError(String message) {

    }

    @Override
    public void collectCardPin() {

    }

    @Override
    public void collectOtp(String message) {

    }

    @Override
    public void showProgressIndicator(boolean active) {
        try {
            // Skipped while the activity is finishing, so no dialog is shown or dismissed during
            // teardown; any NullPointerException from Tools is caught and only printed.
            if (isFinishing()){
                return;
            }

            if(active){
                tools.showProgreshDialog("Please wait...","");
            }else {
                tools.stopProgreshDialog();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void collectAddress() {
        Toast.makeText(this, "Submitting address details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAuthenticationWebPage(String authUrl) {
        Toast.makeText(this, "Loading auth web page", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String message, @Nullable String flwRef) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccessful(String flwRef) {
        Toast.makeText(this, "Transaction Successful", Toast.LENGTH_LONG).show();
    }

    @Override
    public void collectOtpForSaveCardCharge() {
        // Delegates to collectOtp with a fixed prompt, so saved-card OTP requests take the same
        // path as regular OTP requests.
        collectOtp("Otp for saved card");
    }

    @Override
    public void onCardSaveSuccessful(String message) {

    }

    @Override
    public void onCardSaveFailed(String message) {

    }

    @Override
    public void onSavedCardsLookupSuccessful(List<SavedCard> savedCards, String userId) {
        // Only the first saved card in the list is charged. An empty list shows a toast naming the
        // user id instead.
        if (savedCards.size() != 0) {
            cardPayManager.chargeSavedCard(savedCards.get(0));
            Log.e("TAG", "onSavedCardsLookupSuccessful: " );
        } else {
            Toast.makeText(this, "No saved cards found for " + userId, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSavedCardsLookupFailed(String errorMessage) {
        // Lookup failures only show the error message; no charge is attempted.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteSavedCardRequestSuccessful() {

    }

    @Override
    public void onDeleteSavedCardRequestFailed(String message) {

    }



}
