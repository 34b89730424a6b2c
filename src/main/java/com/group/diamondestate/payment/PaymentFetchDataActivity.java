package com.group.diamondestate.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.utils.VariableBag;

/**
 * Start of an online payment, from the Serializable extra "paymentPayload". For now it shows what
 * is being paid for and the amount; nothing is charged.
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
    }
}
