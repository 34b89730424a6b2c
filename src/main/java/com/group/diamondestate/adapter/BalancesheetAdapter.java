/*
 * Lists the balance sheets of a BalanceSheetCatResponse by name, one row each, and opens a tapped
 * sheet's PDF in an InvoiceFragment dialog when Tools.isValidUrl accepts its link. UpDateData
 * swaps the response that the rows and the count are read from, then redraws everything.
 */
package com.group.diamondestate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.fragment.InvoiceFragment;
import com.group.diamondestate.networkResponce.BalanceSheetCatResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;

/**
 * One row per balance sheet of a BalanceSheetCatResponse; tapping a row with a valid PDF link
 * shows it in an InvoiceFragment. context must be a FragmentActivity.
 */
public class BalancesheetAdapter extends RecyclerView.Adapter<BalancesheetAdapter.ViewHolder> {

    private final Context context;
    /**
     * Must not be null, as getItemCount and onBindViewHolder call getBalancesheet on it; only that
     * list may be null.
     */
    private BalanceSheetCatResponse response;

    public BalancesheetAdapter(Context context, BalanceSheetCatResponse response) {
        this.context = context;
        this.response = response;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void UpDateData(BalanceSheetCatResponse response) {
        this.response = response;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BalanceSheetCatResponse.Balancesheet balancesheet = response.getBalancesheet().get(position);
        holder.tvRowTitle.setText(balancesheet.getBalancesheetName());
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A link that fails the check makes the tap do nothing.
                if (Tools.isValidUrl(balancesheet.getBalancesheetPdf())) {
                    // The cast needs context to be a FragmentActivity; any other Context throws
                    // ClassCastException on tap.
                    new InvoiceFragment(balancesheet.getBalancesheetPdf()).show(((FragmentActivity) context).getSupportFragmentManager(), "invoiceDialog");
                }
            }
        });
    }

    // A 200 answer without a list shows no rows.
    @Override
    public int getItemCount() {
        return response.getBalancesheet() == null ? 0 : response.getBalancesheet().size();
    }

    /**
     * Holds only the title; the detail and time views of item_title_detail are left as inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvRowTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRowTitle = itemView.findViewById(R.id.tvRowTitle);
        }
    }
}
