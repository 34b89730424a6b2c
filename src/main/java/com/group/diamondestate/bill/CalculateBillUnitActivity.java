package com.group.diamondestate.bill;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.BillResponse;
import com.group.diamondestate.utils.VariableBag;

/**
 * One bill, from the Serializable extra "bill": its name as the title, the amount due, the due
 * date and the late fee. It returns no result, so the bill list is not reloaded.
 */
public class CalculateBillUnitActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_calculate_bill_unit;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        BillResponse.Bill bill = (BillResponse.Bill) intent.getSerializableExtra("bill");
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
        if (bill == null) return;
        ((TextView) findViewById(R.id.tvTitle)).setText(bill.getBillName());
        ((TextView) findViewById(R.id.tvBillAmount)).setText(preferenceManager.getJSONKeyStringObject("total_amount") + " : "
                + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + bill.getTotalDueAmount());
        ((TextView) findViewById(R.id.tvBillDate)).setText(bill.getDueDate());
        ((TextView) findViewById(R.id.tvBillLateFee)).setText(bill.getLateFeesView());
    }
}
