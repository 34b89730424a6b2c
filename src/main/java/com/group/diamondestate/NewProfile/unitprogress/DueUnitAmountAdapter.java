/*
 * Shows due payment reports in a RecyclerView, one row per report. Each row holds the amount,
 * prefixed by the stored currency, and the due date. Rows are inflated from item_due_unit_amount
 * and their views are bound into AmountViewHolder. Each row is filled by position from the list
 * passed to the constructor, which the adapter keeps by reference, so later changes to that list
 * show up on the next bind.
 */
package com.group.diamondestate.NewProfile.unitprogress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.UnitReportResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import java.util.List;

public class DueUnitAmountAdapter extends RecyclerView.Adapter<DueUnitAmountAdapter.AmountViewHolder> {

    public Context context;
    public List<UnitReportResponse.PaymentReport> duePaymentReports;
    public PreferenceManager preferenceManager;

    /**
     * The context only builds the PreferenceManager that supplies the currency text, and the list
     * is read on every bind and count.
     */
    public DueUnitAmountAdapter(Context context, List<UnitReportResponse.PaymentReport> duePaymentReports) {
        this.duePaymentReports = duePaymentReports;
        this.context = context;
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public AmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_due_unit_amount, parent, false);
        AmountViewHolder amountViewHolder = new AmountViewHolder(view);
        return amountViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AmountViewHolder holder, int position) {

        // The currency string and amount are joined by one space. For example, a currency value X
        // and an amount of 500 give "X 500".
        holder.txtAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + duePaymentReports.get(position).getPaymentAmount());
        // Joining with "" turns the date into text, so a null date shows as "null".
        holder.txtDate.setText("" + duePaymentReports.get(position).getPaymentDate());

    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size. The fragment only builds this adapter for a
        // non-null, non-empty list.
        return duePaymentReports.size();
    }

    public static class AmountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAmount)
        public FincasysTextView txtAmount;

        @BindView(R.id.txtDate)
        public FincasysTextView txtDate;


        /**
         * Binding fills txtAmount and txtDate from itemView, so the row layout must contain both
         * ids.
         */
        public AmountViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
