/*
 * Lists paid payment reports in a RecyclerView, one row per report. Each row shows the amount,
 * received date, payment mode and remark as plain text. Rows are inflated from
 * item_paid_unit_amount and bound into AmountViewHolder. They are filled by position from the list
 * given to the constructor, which is kept by reference.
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

import java.util.List;

public class PaidUnitAmountAdapter extends RecyclerView.Adapter<PaidUnitAmountAdapter.AmountViewHolder> {

    public Context context;
    public PreferenceManager preferenceManager;
    public List<UnitReportResponse.PaymentReport> paidPaymentReports;

    /**
     * No PreferenceManager is built here, so amounts are shown without the currency prefix the
     * other adapters add.
     */
    public PaidUnitAmountAdapter(Context context, List<UnitReportResponse.PaymentReport> paidPaymentReports) {
        this.context = context;
        this.paidPaymentReports = paidPaymentReports;
    }

    @NonNull
    @Override
    public AmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_paid_unit_amount, parent, false);
        AmountViewHolder amountViewHolder = new AmountViewHolder(view);
        return amountViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AmountViewHolder holder, int position) {


        // Each value is joined to "" so numbers and nulls become text. For example, an amount of
        // 1200 shows as "1200", and a null remark shows as "null".
        holder.txtAmount.setText("" + paidPaymentReports.get(position).getPaymentAmount());
        // The received date is shown here, while DueUnitAmountAdapter shows the due date from
        // getPaymentDate.
        holder.txtDate.setText("" + paidPaymentReports.get(position).getPaymentReceivedDate());
        holder.txtPaymentMode.setText("" + paidPaymentReports.get(position).getPaymentMode());
        holder.txtPaymentRemarks.setText("" + paidPaymentReports.get(position).getPaymentRemark());

    }

    @Override
    public int getItemCount() {
        // The row count is the current list size, and the fragment only creates this adapter when
        // that size is above zero.
        return paidPaymentReports.size();
    }

    public static class AmountViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtAmount)
        public FincasysTextView txtAmount;

        @BindView(R.id.txtDate)
        public FincasysTextView txtDate;

        @BindView(R.id.txtPaymentMode)
        public FincasysTextView txtPaymentMode;

        @BindView(R.id.txtPaymentRemarks)
        public FincasysTextView txtPaymentRemarks;


        /**
         * Binding fills all four text fields from itemView, and it fails if item_paid_unit_amount
         * lacks any of their ids.
         */
        public AmountViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
