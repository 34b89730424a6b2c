package com.group.diamondestate.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.PaymentGatewayResponse;
import com.group.diamondestate.payment.flutterWave.PayWithFlutterWaveActivity;
import com.group.diamondestate.payment.razorPay.PayWithRazorPayActivity;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Start of an online payment, from the Serializable extra "paymentPayload": it shows what is
 * being paid for and the amount, fetches the society's payment gateways and offers the Razorpay
 * or Flutterwave one; a tap passes on the payload and that gateway ("payCurrentGateway") to its payment screen.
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
        if (paymentPayload == null) return;
        ((TextView) findViewById(R.id.tvPlainTitle)).setText(paymentPayload.getPaymentForName());
        ((TextView) findViewById(R.id.tvPlainDetail)).setText(paymentPayload.getPaymentDesc() + "\n"
                + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + paymentPayload.getPaymentAmount());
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
                        Tools.toast(PaymentFetchDataActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(PaymentGatewayResponse response) {
                        if (!VariableBag.SUCCESS_CODE.equalsIgnoreCase(response.getStatus()) || response.getPaymentsGateway() == null) return;
                        for (PaymentGatewayResponse.PaymentsGateway gateway : response.getPaymentsGateway()) {
                            Class<?> screen = "RazorPay".equalsIgnoreCase(gateway.getPaymentGetwayName()) ? PayWithRazorPayActivity.class
                                    : "FlutterWave".equalsIgnoreCase(gateway.getPaymentGetwayName()) ? PayWithFlutterWaveActivity.class : null;
                            if (screen != null) {
                                Button pay = findViewById(R.id.btnPlainAction);
                                pay.setText(gateway.getPaymentGetwayName());
                                pay.setVisibility(View.VISIBLE);
                                pay.setOnClickListener(v -> {
                                    Intent next = new Intent(PaymentFetchDataActivity.this, screen);
                                    next.putExtra("paymentPayload", paymentPayload);
                                    next.putExtra("payCurrentGateway", gateway);
                                    startActivity(next);
                                    finish();
                                });
                                return;
                            }
                        }
                    }
                });
    }
}
