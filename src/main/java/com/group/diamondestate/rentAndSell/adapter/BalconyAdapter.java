/*
 * Shows a row of size numbered tiles labelled start, start+1 and so on, and highlights one of
 * them. The highlight comes from one of two sources. The first is the selected index pos, set by
 * update or by a click. The second applies while from is true: a field of the given property,
 * picked by the category text. A click turns from off permanently, records the index, redraws
 * every row and passes the label and index to the listener set with setUpInterface.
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

public class BalconyAdapter extends RecyclerView.Adapter<BalconyAdapter.BalconyViewHolder> {

    /**
     * Index of the highlighted row; -1 matches no position, so initially nothing is highlighted by
     * index.
     */
    private int pos = -1;
    private final Context context;
    /**
     * size is the row count; start is the number shown on row 0.
     */
    private final int size, start;
    private SocietyInterface societyInterface;
    public PropertyResponse.Property property;
    /**
     * While true, binding also highlights the row whose label equals the property's value for the
     * category; it must be non-null because it is unboxed in onBindViewHolder.
     */
    public Boolean from;
    /**
     * Category name, compared case-insensitively with six fixed names to choose the property
     * getter; any other value leaves the pos-based styling untouched.
     */
    public String str;

    public BalconyAdapter(Context context, int size, int start, PropertyResponse.Property property, Boolean from, String category) {
        this.context = context;
        this.size = size;
        this.start = start;
        this.property = property;
        this.from = from;
        this.str = category;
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
        // Styling from pos is applied first; when from is true the property check below may
        // overwrite it.
        if (pos == position) {
            holder.tvBalcony.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_gradient_primary));
            holder.tvBalcony.setTextColor(ContextCompat.getColor(context, R.color.text_color_white));
        } else {
            holder.tvBalcony.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_rounded_grey_10));
            holder.tvBalcony.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_800));
        }
        // Label is start plus position, e.g. start 1 and position 2 give "3"; this text is what
        // gets compared with the property value and sent to the listener.
        holder.tvBalcony.setText("" + (start + position));
        // position is captured at bind time; each click triggers a full rebind, so every row's
        // listener is refreshed. setUpInterface must have been called before the first click.
        holder.lin_root.setOnClickListener(view -> {
            // Clearing from stops the property from deciding the highlight, so after the first
            // click only pos does.
            from = false;
            pos = position;
            notifyDataSetChanged();
            societyInterface.click(holder.tvBalcony.getText().toString(), position);
        });
        // Each getter used below must return a non-null string, since checkPositon calls a method
        // on it.
        if (from) {
            if (str.equalsIgnoreCase("PoojaGhar")) {
                checkPositon(property.getPuja_ghar(), holder.tvBalcony.getText().toString(), holder.tvBalcony);
            }
            if (str.equalsIgnoreCase("Parking")) {
                checkPositon(property.getCar_parking(), holder.tvBalcony.getText().toString(), holder.tvBalcony);
            }
            if (str.equalsIgnoreCase("Kitchan")) {
                checkPositon(property.getKitchen(), holder.tvBalcony.getText().toString(), holder.tvBalcony);
            }
            if (str.equalsIgnoreCase("Cabins")) {
                checkPositon(property.getCabins(), holder.tvBalcony.getText().toString(), holder.tvBalcony);
            }
            if (str.equalsIgnoreCase("Bath")) {
                checkPositon(property.getBathroom(), holder.tvBalcony.getText().toString(), holder.tvBalcony);
            }
            if (str.equalsIgnoreCase("Balcony")) {
                checkPositon(property.getBalcony(), holder.tvBalcony.getText().toString(), holder.tvBalcony);
            }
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
        // Fixed at construction; update changes only the highlight, never the count.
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

    /**
     * Receives the clicked tile's label text and its zero-based position.
     */
    public interface SocietyInterface {
        void click(String s, int i);
    }
}
