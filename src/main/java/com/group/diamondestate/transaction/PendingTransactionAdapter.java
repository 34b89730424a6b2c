/*
 * Shows the flat list of pending dues built by PendingTransactionActivity, one row per item. A
 * group header with the group name and total is drawn inside each row whose billFor code is not
 * "-1". Totals arrive through the constructor and are printed after the currency symbol read from
 * PreferenceManager. Row taps are forwarded to the RefreshData listener registered with setUp,
 * which decides where to navigate.
 */
package com.group.diamondestate.transaction;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.AppLevel;
import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import java.util.List;

public class PendingTransactionAdapter extends RecyclerView.Adapter<PendingTransactionAdapter.TransactionHolder> {


    /**
     * The adapter keeps the caller's list reference, and upDate swaps it for a new one.
     */
    private List<HelperPendingTransaction> transactions;
    private final PreferenceManager preferenceManager;
    private RefreshData refreshData;
    /**
     * Group totals shown in the headers for billFor codes 0, 1 and 2; upDate does not change them.
     */
    public float mAmount = 0, bAmount = 0, pAmount = 0;

    public interface RefreshData {
        void refresh(HelperPendingTransaction transaction);
    }

    public PendingTransactionAdapter(List<HelperPendingTransaction> transactions, float maintenanceAmount, float billAmount, float penaltyAmount) {
        this.transactions = transactions;
        this.mAmount = maintenanceAmount;
        this.bAmount = billAmount;
        this.pAmount = penaltyAmount;
        this.preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }

    /**
     * May be called after the adapter is attached; until then, taps are ignored by the null check
     * in the click listener.
     */
    public void setUp(RefreshData refreshData) {
        this.refreshData = refreshData;
    }


    @SuppressLint("all")
    public void upDate(List<HelperPendingTransaction> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TransactionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TransactionHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_pending_transection,
                viewGroup, false));
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull TransactionHolder transactionHolder, int i) {
        transactionHolder.bill_Name.setText(transactions.get(i).title);
        // The amount string is appended unchanged after the currency symbol, so its format is
        // whatever the response supplied.
        transactionHolder.bill_Amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + transactions.get(i).amount);
        transactionHolder.bill_date.setText("Due Date : " + transactions.get(i).date);

        // Headers are hidden on "-1" rows and shown again otherwise. Both branches are needed
        // because recycled holders keep the visibility from their previous row.
        if (transactions.get(i).billFor.equalsIgnoreCase("-1")) {
            transactionHolder.tvBillFor.setVisibility(View.GONE);
            transactionHolder.tvBillAmount.setVisibility(View.GONE);

        } else {

            transactionHolder.tvBillFor.setVisibility(View.VISIBLE);
            transactionHolder.tvBillAmount.setVisibility(View.VISIBLE);

            if (transactions.get(i).billFor.equalsIgnoreCase("0")) {
                transactionHolder.tvBillFor.setText("Maintenance");
                // The float total is concatenated directly, so 150.5 prints as 150.5 and 150
                // prints as 150.0 after the symbol.
                transactionHolder.tvBillAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + mAmount);
            } else if (transactions.get(i).billFor.equalsIgnoreCase("1")) {
                transactionHolder.tvBillFor.setText("Bill");
                transactionHolder.tvBillAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + bAmount);
            } else if (transactions.get(i).billFor.equalsIgnoreCase("2")) {
                transactionHolder.tvBillFor.setText("Penalty");
                transactionHolder.tvBillAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + pAmount);
            }
        }

        // Blank or whitespace-only labels hide the message line, so maintenance items and bills
        // without a late fee, and every penalty, show no message.
        if (transactions.get(i).lateFeeApplied != null && transactions.get(i).lateFeeApplied.trim().length() > 0) {
            transactionHolder.bill_Msg.setVisibility(View.VISIBLE);
            transactionHolder.bill_Msg.setText(transactions.get(i).lateFeeApplied);
        } else {
            transactionHolder.bill_Msg.setVisibility(View.GONE);
        }

        // Each bind sets a new listener that replaces the old one, and it reads the row at the
        // position passed to that bind call.
        transactionHolder.linBill.setOnClickListener(view -> {
            if (refreshData != null) {
                refreshData.refresh(transactions.get(i));
            }
        });

    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @SuppressLint("all")
    public static class TransactionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bill_Name)
        public TextView bill_Name;
        @BindView(R.id.bill_Amount)
        public TextView bill_Amount;
        @BindView(R.id.bill_Msg)
        public TextView bill_Msg;
        @BindView(R.id.bill_date)
        public TextView bill_date;
        @BindView(R.id.linBill)
        public LinearLayout linBill;
        @BindView(R.id.tvBillFor)
        public TextView tvBillFor;
        @BindView(R.id.tvBillAmount)
        public TextView tvBillAmount;

        public TransactionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
