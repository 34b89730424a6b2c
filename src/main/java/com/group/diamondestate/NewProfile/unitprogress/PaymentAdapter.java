/*
 * Lists every payment report, due or paid, in one RecyclerView, using the paid-row layout plus an
 * icon. For each row, the payment status picks the branch. Status "0" shows the due date, the due
 * icon and the status text. Any other status shows the received date, the paid icon and the
 * payment mode. The amount always carries the currency prefix from PreferenceManager, and the
 * remark is shown as given.
 */
package com.group.diamondestate.NewProfile.unitprogress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.UnitReportResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {
    public Context context;
    public List<UnitReportResponse.PaymentReport> paymentReports;
    public PreferenceManager preferenceManager;

    public PaymentAdapter(Context context, List<UnitReportResponse.PaymentReport> paymentReports) {
        this.context = context;
        this.paymentReports = paymentReports;
        // The preference store built here supplies the currency string read on every bind.
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // This reuses item_paid_unit_amount, so that layout must also contain img_paymentyType for
        // PaymentViewHolder's binding to succeed.
        View view = inflater.inflate(R.layout.item_paid_unit_amount, parent, false);
        PaymentViewHolder paymentViewHolder = new PaymentViewHolder(view);
        return paymentViewHolder;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {

        // The currency and amount are joined by one space. For example, currency X and amount 750
        // give "X 750".
        holder.txtAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + paymentReports.get(position).getPaymentAmount());
        // The remark is passed as is, without the "" concatenation the other adapters use.
        holder.txtPaymentRemarks.setText(paymentReports.get(position).getPaymentRemark());

        // The status is compared as text, ignoring case. For example, "0" takes the due branch,
        // while "1" or any other non-null value takes the paid branch.
        if (paymentReports.get(position).getPaymentStatus().equalsIgnoreCase("0")) {
            holder.txtDate.setText(paymentReports.get(position).getPaymentDate());
            // The due icon is set through Tools.displayImageOriginal using the context kept by the
            // adapter.
            Tools.displayImageOriginal(context, holder.img_paymentyType, R.drawable.ic_due);
            // In the due branch the mode view carries the status text instead of a payment mode.
            holder.txtPaymentMode.setText(paymentReports.get(position).getPaymentStatusView());
        } else {
            holder.txtDate.setText(paymentReports.get(position).getPaymentReceivedDate());
            // Paid rows get the paid icon and their received date, mirroring the due branch field
            // for field.
            Tools.displayImageOriginal(context, holder.img_paymentyType, R.drawable.ic_paid);
            holder.txtPaymentMode.setText(paymentReports.get(position).getPaymentMode());
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the list size. UnitPaymentFragment only creates this adapter when the
        // report list is non-null and non-empty.
        return paymentReports.size();
    }

    @SuppressLint("ResourceType")
    public static class PaymentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtAmount)
        public FincasysTextView txtAmount;

        @BindView(R.id.txtDate)
        public FincasysTextView txtDate;

        @BindView(R.id.txtPaymentMode)
        public FincasysTextView txtPaymentMode;

        @BindView(R.id.txtPaymentRemarks)
        public FincasysTextView txtPaymentRemarks;

        @BindView(R.id.img_paymentyType)
        public ImageView img_paymentyType;

        /**
         * Binding fills all five fields from itemView before any bind call reads them.
         */
        public PaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
