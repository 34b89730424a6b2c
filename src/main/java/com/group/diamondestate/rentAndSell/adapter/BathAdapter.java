/*
 * Shows size numbered tiles starting at start and highlights one. The highlight follows pos, which
 * update or a click sets. While from is true, the tile whose label equals the property's bathroom
 * value is highlighted instead. A click sets from to false, stores the index, redraws all rows and
 * reports the label and index through the listener given to setUpInterface.
 */
package com.group.diamondestate.rentAndSell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.PropertyResponse;

public class BathAdapter extends RecyclerView.Adapter<BathAdapter.BalconyViewHolder> {

    /**
     * Highlighted index; -1 matches no row until update or a click sets it.
     */
    private int pos = -1;
    private final Context context;
    /**
     * size is the number of tiles; start is the label of tile 0.
     */
    private final int size, start;
    private SocietyInterface societyInterface;
    public PropertyResponse.Property property;
    /**
     * Must be non-null because it is unboxed while binding; once a click clears it, the property
     * no longer affects the highlight.
     */
    public Boolean from;

    public BathAdapter(Context context, int size, int start, PropertyResponse.Property property, Boolean from) {
        this.context = context;
        this.size = size;
        this.start = start;
        this.property = property;
        this.from = from;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void update(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public void setUpInterface(SocietyInterface societyInterface) {
        this.societyInterface = societyInterface;
    }

    @NonNull
    @Override
    public BalconyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_balcony, parent, false);
        return new BalconyViewHolder(v);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull BalconyViewHolder holder, final int position) {
        // Index-based styling comes first and may be overwritten by the property check at the end
        // of this method.
        if (pos == position) {
            holder.tvBalcony.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_gradient_primary));
            holder.tvBalcony.setTextColor(ContextCompat.getColor(context, R.color.text_color_white));
        } else {
            holder.tvBalcony.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_rounded_grey_10));
            holder.tvBalcony.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_800));
        }
        // With start 0, position 3 shows "3"; with start 1 it shows "4".
        holder.tvBalcony.setText("" + (start + position));
        // setUpInterface must have been called before any tile is tapped, since the listener is
        // invoked unconditionally.
        holder.lin_root.setOnClickListener(view -> {
            from = false;
            pos = position;
            notifyDataSetChanged();
            societyInterface.click(holder.tvBalcony.getText().toString(), position);
        });
        // property.getBathroom() must return a non-null string here.
        if (from) {
            checkPositon(property.getBathroom(), holder.tvBalcony.getText().toString(), holder.tvBalcony);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void checkPositon(String value, String positon, TextView tvBalcony) {
        if (value.equalsIgnoreCase(positon)) {
            tvBalcony.setBackground(context.getResources().getDrawable(R.drawable.bg_round_gradient_primary));
            tvBalcony.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tvBalcony.setBackground(context.getResources().getDrawable(R.drawable.btn_rounded_grey_10));
            tvBalcony.setTextColor(context.getResources().getColor(R.color.blue_grey_800));
        }
    }

    @Override
    public int getItemCount() {
        // Row count set in the constructor and never changed.
        return size;
    }

    @SuppressLint("NonStaticInnerClassInFragment")
    public static class BalconyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBalcony)
        public TextView tvBalcony;
        @BindView(R.id.lin_root)
        public LinearLayout lin_root;

        public BalconyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SocietyInterface {
        void click(String s, int i);
    }
}
