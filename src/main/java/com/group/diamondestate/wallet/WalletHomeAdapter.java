/*
 * Shows a fixed list of wallet transactions, one row each, with the remark as title, the date, a
 * signed amount and the balance after the transaction. WalletHomeActivity creates a new adapter
 * for each successful response, so this list is never swapped. The currency prefix comes from a
 * PreferenceManager built on the application instance, and colours are resolved through the same
 * instance.
 */
package com.group.diamondestate.wallet;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.AppLevel;
import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.WalletResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import java.util.List;

public class WalletHomeAdapter extends RecyclerView.Adapter<WalletHomeAdapter.MyWalletHolder> {
    private final List<WalletResponse.Tansaction> tansactions;
    private final PreferenceManager preferenceManager;

    public WalletHomeAdapter(List<WalletResponse.Tansaction> tansactions) {
        this.tansactions = tansactions;
        // The application instance is used, so no Context has to be passed in.
        this.preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }

    @SuppressLint({"NonConstantResourceId"})
    public static class MyWalletHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tran_title)
        public TextView tv_tran_title;

        @BindView(R.id.tv_tran_date)
        public TextView tv_tran_date;

        @BindView(R.id.tv_tran_amount)
        public TextView tv_tran_amount;

        @BindView(R.id.tv_tran_remain_amount)
        public TextView tv_tran_remain_amount;

        @BindView(R.id.iv_change)
        public ImageView iv_change;

        public MyWalletHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @NonNull
    @Override
    public MyWalletHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_wallet_transection, parent, false);
        return new MyWalletHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyWalletHolder holder, int position) {
        // A row counts as credit only if the credit amount is non-null, non-empty and parses above
        // zero: "150.00" is credit, while "0" or "" falls to the debit branch. A value
        // Float.parseFloat cannot read throws NumberFormatException while binding.
        if (tansactions.get(position).getCreditAmount() != null && tansactions.get(position).getCreditAmount().length() > 0 && Float.parseFloat(tansactions.get(position).getCreditAmount()) > 0) {
            // The displayed figure comes from getCreditAmountView, not from the raw amount tested
            // above.
            holder.tv_tran_amount.setText("+ " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + tansactions.get(position).getCreditAmountView());
            holder.tv_tran_amount.setTextColor(ContextCompat.getColor(AppLevel.getInstance(), R.color.green_500));
            holder.tv_tran_title.setText(tansactions.get(position).getRemark());
            holder.iv_change.setImageResource(R.drawable.ic_arrow_downward);
            // Rotation is reset in both branches because recycled holders keep the last rotation;
            // 0 leaves the arrow pointing down for credits and 180 turns it up for debits.
            holder.iv_change.setRotation(0);
        } else {
            holder.tv_tran_amount.setText("- " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + tansactions.get(position).getDebitAmountView());
            holder.tv_tran_amount.setTextColor(ContextCompat.getColor(AppLevel.getInstance(), R.color.red_500));
            holder.tv_tran_title.setText(tansactions.get(position).getRemark());
            holder.iv_change.setImageResource(R.drawable.ic_arrow_downward);
            holder.iv_change.setRotation(180);

        }
        holder.tv_tran_date.setText(tansactions.get(position).getCreatedDate());
        // The balance after this transaction gets the same currency prefix as the amount, with no
        // space between them.
        holder.tv_tran_remain_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY)+ tansactions.get(position).getAvlBalanceView());
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at construction, since the list is final and never replaced.
        return tansactions.size();
    }
}
