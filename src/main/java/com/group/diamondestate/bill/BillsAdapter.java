/*
 * Renders the bills of a BillResponse as item_bill rows and routes a tap on each to one of two
 * RecyclerOnclick calls, chosen by the bill's already-requested flag. The amount line is prefixed
 * with the currency stored under VariableBag.CURRENCY. The listener comes from ClickIt, and until
 * it is set, taps do nothing.
 */
package com.group.diamondestate.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.BillResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

/**
 * One row per bill of the month: name, amount due and due date. A tap opens the bill, or, for a
 * bill whose payment request is still pending, reports it as pending.
 */
public class BillsAdapter extends RecyclerView.Adapter<BillsAdapter.BillHolder> {

    private final BillResponse billResponse;
    private final PreferenceManager preferenceManager;
    private RecyclerOnclick recyclerOnclick;

    public BillsAdapter(Context context, BillResponse billResponse) {
        this.billResponse = billResponse;
        // One PreferenceManager per adapter, read on every bind for the currency.
        preferenceManager = new PreferenceManager(context);
    }

    public void ClickIt(RecyclerOnclick recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }

    @NonNull
    @Override
    public BillHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BillHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BillHolder holder, int position) {
        BillResponse.Bill bill = billResponse.getBill().get(position);
        holder.tvBillName.setText(bill.getBillName());
        // Currency, a space, then the amount: currency "Rs" with an amount of 500 shows as "Rs
        // 500".
        holder.tvBillAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + bill.getTotalDueAmount());
        holder.tvBillDate.setText(bill.getDueDate());
        holder.itemView.setOnClickListener(v -> {
            if (recyclerOnclick == null) return;
            if (bill.isAlready_request()) {
                // The first argument here is the row's adapter position at tap time, not a value
                // taken from the bill.
                recyclerOnclick.clickPending(holder.getAdapterPosition(), bill);
            } else {
                // The arguments map as follows: bill name as title, due date as description,
                // late-fees view as category, null for the file path, and the receive bill id in
                // the notice-id slot.
                recyclerOnclick.ClickNext(bill.getBillName(), bill.getDueDate(), bill.getLateFeesView(), null, bill.getReceiveBillId(), bill);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null bill list counts as empty, so onBindViewHolder, which reads the list without a
        // check, is never called for it.
        return billResponse.getBill() == null ? 0 : billResponse.getBill().size();
    }

    public interface RecyclerOnclick {
        void ClickNext(String title, String description, String category, String notice_board_Content_file_path, String notice_Board_Id, BillResponse.Bill data);

        void clickPending(int billId, BillResponse.Bill data);
    }

    public static class BillHolder extends RecyclerView.ViewHolder {
        public TextView tvBillName, tvBillAmount, tvBillDate;

        public BillHolder(@NonNull View itemView) {
            super(itemView);
            tvBillName = itemView.findViewById(R.id.tvBillName);
            tvBillAmount = itemView.findViewById(R.id.tvBillAmount);
            tvBillDate = itemView.findViewById(R.id.tvBillDate);
        }
    }
}
