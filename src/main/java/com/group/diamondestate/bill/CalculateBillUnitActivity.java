package com.group.diamondestate.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.BillResponse;
import com.group.diamondestate.networkResponce.PendingDueResponse;
import com.group.diamondestate.payment.PaymentFetchDataActivity;
import com.group.diamondestate.payment.PaymentPayload;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One bill, from the Serializable extra "bill" (the month bills) or "billData" (the pending dues: BillInvoice).
 * Each time it shows, it fetches the unit's pending dues (getPendingDue, as "My transaction" does) and shows the
 * one with the bill's receive id: its name as the title, the amount due, the due date and the late fee, and a pay
 * button that goes on to its payment (PaymentFetchDataActivity). A bill no longer among the dues is paid: it says
 * so and returns status "200", on which the month bills reload.
 */
public class CalculateBillUnitActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_calculate_bill_unit;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.btnPay)).setText(preferenceManager.getJSONKeyStringObject("pay_now"));
    }

    @Override
    public void onResume() {
        super.onResume();
        getCallSociety().getPendingDue("getPendingDue", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PendingDueResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(CalculateBillUnitActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(PendingDueResponse dues) {
                        show(dues);
                    }
                });
    }

    /** Shows this screen's bill as the unit's pending dues hold it, or, when they no longer do, that it is paid. */
    protected void show(PendingDueResponse dues) {
        BillResponse.Bill bill = (BillResponse.Bill) getIntent().getSerializableExtra(getIntent().hasExtra("bill") ? "bill" : "billData");
        for (BillResponse.Bill due : dues.getBill() == null ? new ArrayList<BillResponse.Bill>() : dues.getBill()) {
            if (due.getReceiveBillId().equals(bill.getReceiveBillId())) {
                PaymentPayload payload = new PaymentPayload();
                payload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_BILL);
                payload.setPaymentFor("Bill");
                payload.setPaymentReceivedId(due.getReceiveBillId());
                payload.setBill(due.getReceiveBillId(), due.getBillMasterId(), due.getLateFeesView());
                show(due.getBillName(), due.getTotalDueAmount(), due.getDueDate(), due.getLateFeesView(), payload);
                return;
            }
        }
        show(bill.getBillName(), null, null, null, null);
    }

    /**
     * Shows a due: its name and, while it is pending (a payload), its amount, due date and late fee, with the pay
     * button that hands the payload, for that amount, to the payment; without a payload, that it is paid.
     */
    protected void show(String name, String amount, String dueDate, String lateFee, PaymentPayload payload) {
        String currency = preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " ";
        View pay = findViewById(R.id.btnPay);
        ((TextView) findViewById(R.id.tvTitle)).setText(name);
        pay.setVisibility(payload == null ? View.GONE : View.VISIBLE);
        if (payload == null) {
            ((TextView) findViewById(R.id.tvBillAmount)).setText(preferenceManager.getJSONKeyStringObject("paid"));
            ((TextView) findViewById(R.id.tvBillDate)).setText("");
            ((TextView) findViewById(R.id.tvBillLateFee)).setText("");
            setResult(RESULT_OK, new Intent().putExtra("status", "200"));
            return;
        }
        ((TextView) findViewById(R.id.tvBillAmount)).setText(preferenceManager.getJSONKeyStringObject("total_amount") + " : " + currency + amount);
        ((TextView) findViewById(R.id.tvBillDate)).setText(preferenceManager.getJSONKeyStringObject("due_date") + " : " + dueDate);
        ((TextView) findViewById(R.id.tvBillLateFee)).setText(preferenceManager.getJSONKeyStringObject("late_fee") + " : " + currency + lateFee);
        payload.setPaymentForName(name);
        payload.setPaymentDesc(Tools.capitalize(name));
        payload.setPaymentAmount(amount);
        pay.setOnClickListener(v -> startActivity(new Intent(this, PaymentFetchDataActivity.class).putExtra("paymentPayload", payload)));
    }
}
