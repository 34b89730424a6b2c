/*
 * Reads the payload and writes its name, description and amount into the plain layout. It then
 * asks the society server for gateways on an IO thread and handles the answer on the main thread.
 * Each supported gateway becomes a button added under the detail text. say appends a message to
 * that same text when no button was added or the request failed.
 */
package com.group.diamondestate.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.PaymentGatewayResponse;
import com.group.diamondestate.payment.flutterWave.PayWithFlutterWaveActivity;
import com.group.diamondestate.payment.razorPay.PayWithRazorPayActivity;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Start of an online payment, from the Serializable extra "paymentPayload": it shows what is
 * being paid for and the amount, fetches the society's payment gateways and offers each Razorpay and
 * Flutterwave one; a tap passes on the payload and that gateway ("payCurrentGateway") to its payment screen.
 * With no such gateway, or no answer, it says so.
 */
public class PaymentFetchDataActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        PaymentPayload paymentPayload = (PaymentPayload) intent.getSerializableExtra("paymentPayload");
        // Without a payload the screen stays on the bare layout and no request is made.
        if (paymentPayload == null) return;
        ((TextView) findViewById(R.id.tvPlainTitle)).setText(paymentPayload.getPaymentForName());
        ((TextView) findViewById(R.id.tvPlainDetail)).setText(paymentPayload.getPaymentDesc() + "\n"
                + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + paymentPayload.getPaymentAmount());
        // The amount is sent along with the society, user and language ids, so the gateway list is
        // fetched for this particular payment.
        getCallSociety().getPaymentGateway("getPaymentGateway", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        paymentPayload.getPaymentAmount(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PaymentGatewayResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure is reported as no connection, and no buttons are added.
                        say("no_internet_connection");
                    }

                    @Override
                    public void onNext(PaymentGatewayResponse response) {
                        // Buttons go into the detail text's parent, so the layout must keep that
                        // parent a LinearLayout or this cast fails.
                        LinearLayout screen = (LinearLayout) findViewById(R.id.tvPlainDetail).getParent();
                        boolean offered = false;
                        // A non-success status and a missing list both become an empty list, which
                        // falls through to the "online_payment_off" message. For example, if the
                        // status matches but the list is null, the loop never runs and offered
                        // stays false.
                        List<PaymentGatewayResponse.PaymentsGateway> gateways = VariableBag.SUCCESS_CODE.equalsIgnoreCase(response.getStatus())
                                && response.getPaymentsGateway() != null ? response.getPaymentsGateway() : new ArrayList<>();
                        for (PaymentGatewayResponse.PaymentsGateway gateway : gateways) {
                            // Names match ignoring case, so "razorpay" opens the Razorpay screen.
                            // Any other name maps to null and gets no button.
                            Class<?> next = "RazorPay".equalsIgnoreCase(gateway.getPaymentGetwayName()) ? PayWithRazorPayActivity.class
                                    : "FlutterWave".equalsIgnoreCase(gateway.getPaymentGetwayName()) ? PayWithFlutterWaveActivity.class : null;
                            if (next == null) continue;
                            Button pay = new Button(PaymentFetchDataActivity.this);
                            pay.setText(gateway.getPaymentGetwayName());
                            // The lambda captures this iteration's gateway and screen class, so
                            // each button opens its own gateway.
                            pay.setOnClickListener(v -> {
                                startActivity(new Intent(PaymentFetchDataActivity.this, next)
                                        .putExtra("paymentPayload", paymentPayload).putExtra("payCurrentGateway", gateway));
                                // Closing the chooser means Back from the gateway screen does not
                                // return here.
                                finish();
                            });
                            screen.addView(pay);
                            offered = true;
                        }
                        if (!offered) say("online_payment_off");
                    }
                });
    }

    /** Says under the payment why no gateway is offered. */
    private void say(String key) {
        // Appends after a blank line instead of replacing, so the payment description stays
        // visible and repeated calls stack their messages.
        TextView detail = findViewById(R.id.tvPlainDetail);
        detail.setText(detail.getText() + "\n\n" + preferenceManager.getJSONKeyStringObject(key));
    }
}
