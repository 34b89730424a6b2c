// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;

/**
 * Collects the payment's settings and opens the stand-in payment screen for result (request code 4199);
 * its answer reaches the activity's onActivityResult with the extra "response".
 */
public class RaveUiManager {

    public static final int RAVE_REQUEST_CODE = 4199;

    private final Activity activity;
    private final Intent intent;

    public RaveUiManager(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, RavePayActivity.class);
    }

    private RaveUiManager put(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    private RaveUiManager put(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public RaveUiManager acceptMpesaPayments(boolean accept) { return put("mpesa", accept); }
    public RaveUiManager acceptAccountPayments(boolean accept) { return put("account", accept); }
    public RaveUiManager acceptCardPayments(boolean accept) { return put("card", accept); }
    public RaveUiManager acceptAchPayments(boolean accept) { return put("ach", accept); }
    public RaveUiManager acceptGHMobileMoneyPayments(boolean accept) { return put("ghMobileMoney", accept); }
    public RaveUiManager acceptUgMobileMoneyPayments(boolean accept) { return put("ugMobileMoney", accept); }
    public RaveUiManager acceptZmMobileMoneyPayments(boolean accept) { return put("zmMobileMoney", accept); }
    public RaveUiManager acceptRwfMobileMoneyPayments(boolean accept) { return put("rwfMobileMoney", accept); }
    public RaveUiManager acceptUkPayments(boolean accept) { return put("uk", accept); }
    public RaveUiManager acceptSaBankPayments(boolean accept) { return put("saBank", accept); }
    public RaveUiManager acceptFrancMobileMoneyPayments(boolean accept) { return put("francMobileMoney", accept); }
    public RaveUiManager acceptBankTransferPayments(boolean accept) { return put("bankTransfer", accept); }
    public RaveUiManager acceptUssdPayments(boolean accept) { return put("ussd", accept); }
    public RaveUiManager acceptBarterPayments(boolean accept) { return put("barter", accept); }
    public RaveUiManager showStagingLabel(boolean show) { return put("stagingLabel", show); }
    public RaveUiManager onStagingEnv(boolean staging) { return put("staging", staging); }
    public RaveUiManager isPreAuth(boolean preAuth) { return put("preAuth", preAuth); }
    public RaveUiManager shouldDisplayFee(boolean display) { return put("displayFee", display); }

    public RaveUiManager allowSaveCardFeature(boolean allowSaveCard, boolean usePhoneAndEmailAsCardToken) {
        put("saveCard", allowSaveCard);
        return put("phoneAndEmailAsCardToken", usePhoneAndEmailAsCardToken);
    }

    /**
     * The theme is stored but nothing reads it, since the stub screen shows no layout;
     * Flutterwave's library styles its payment screen with it.
     */
    public RaveUiManager withTheme(int theme) {
        intent.putExtra("theme", theme);
        return this;
    }

    public RaveUiManager setAmount(double amount) {
        intent.putExtra("amount", amount);
        return this;
    }

    public RaveUiManager setCurrency(String currency) { return put("currency", currency); }
    public RaveUiManager setEmail(String email) { return put("email", email); }
    public RaveUiManager setfName(String fName) { return put("fName", fName); }
    public RaveUiManager setlName(String lName) { return put("lName", lName); }
    public RaveUiManager setNarration(String narration) { return put("narration", narration); }
    public RaveUiManager setPublicKey(String publicKey) { return put("publicKey", publicKey); }
    public RaveUiManager setEncryptionKey(String encryptionKey) { return put("encryptionKey", encryptionKey); }
    public RaveUiManager setTxRef(String txRef) { return put("txRef", txRef); }

    public RaveUiManager setPhoneNumber(String phoneNumber, Boolean displayPhoneNumber) {
        put("displayPhoneNumber", Boolean.TRUE.equals(displayPhoneNumber));
        return put("phoneNumber", phoneNumber);
    }

    public RaveUiManager initialize() {
        // Of all these extras the stub RavePayActivity reads only txRef, amount and currency and
        // answers at once; Flutterwave's screen instead takes the customer through the payment
        // before returning a result.
        activity.startActivityForResult(intent, RAVE_REQUEST_CODE);
        return this;
    }
}
