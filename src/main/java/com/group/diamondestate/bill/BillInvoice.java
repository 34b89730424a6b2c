package com.group.diamondestate.bill;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.BillResponse;

/**
 * The invoice of one pending bill, from the Serializable extra "billData" (its ids and name): it
 * shows the bill's name.
 */
public class BillInvoice extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        BillResponse.Bill bill = (BillResponse.Bill) intent.getSerializableExtra("billData");
        if (bill != null) ((TextView) findViewById(R.id.tvPlainTitle)).setText(bill.getBillName());
    }
}
