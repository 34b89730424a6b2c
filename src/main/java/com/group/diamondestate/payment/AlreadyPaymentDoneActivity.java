package com.group.diamondestate.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.utils.VariableBag;

/**
 * The "already paid" form, from the Serializable extra "paymentPayload". For now it shows what
 * was paid for and the amount; no request is sent.
 */
public class AlreadyPaymentDoneActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        AlreadyPaymentDonePayload payload = (AlreadyPaymentDonePayload) intent.getSerializableExtra("paymentPayload");
        ((TextView) findViewById(R.id.tvPlainTitle)).setText(preferenceManager.getJSONKeyStringObject("already_paid"));
        if (payload == null) return;
        ((TextView) findViewById(R.id.tvPlainDetail)).setText(payload.getPaidFor() + "\n"
                + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + payload.getTransactionAmount());
    }
}
