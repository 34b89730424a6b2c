/*
 * Shows seven bedroom tiles and highlights one of them. Each label is the row number followed by a
 * string read from preferences. The highlight follows pos, which update or a click sets. While
 * from is true, the tile whose full label equals the property's bedroom value is highlighted
 * instead. A click clears from, stores the index, redraws all rows and sends the label and index
 * to the listener given to setUpInterface.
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
import com.group.diamondestate.utils.PreferenceManager;

public class BedroomAdapter extends RecyclerView.Adapter<BedroomAdapter.BedroomViewHolder> {

    /**
     * Highlighted index; -1 matches none of the seven rows.
     */
    private int pos = -1;
    private final Context context;
    private SocietyInterface societyInterface;
    private final PropertyResponse.Property property;
    /**
     * Must be non-null because it is unboxed while binding; a click sets it to false.
     */
    private Boolean from;
    public PreferenceManager preferenceManager;

    public BedroomAdapter(Context context, PropertyResponse.Property property,Boolean from) {
        this.context = context;
        this.property = property;
        this.from = from;
        // Created here so every bind can read the label suffix.
        preferenceManager = new PreferenceManager(context);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void update(int pos) {
        this.pos = pos;
        // Full redraw so the old highlighted row is reset too.
        notifyDataSetChanged();
    }

    public void setUpInterface(SocietyInterface societyInterface) {
        this.societyInterface = societyInterface;
    }

    @NonNull
    @Override
    public BedroomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_bedroom, parent, false);
        return new BedroomViewHolder(v);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull BedroomViewHolder holder, int position) {
        // Index-based styling comes first; the property check below may overwrite it while from is
        // true.
        if (pos == position) {
            holder.tvBedRoom.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_gradient_primary));
            holder.tvBedRoom.setTextColor(ContextCompat.getColor(context, R.color.text_color_white));
        } else {
            holder.tvBedRoom.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_rounded_grey_10));
            holder.tvBedRoom.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_800));
        }
        // Row 0 shows "1" followed by the text stored under "one_bhk". The property's bedroom
        // value must contain that same full text, suffix included, to match.
        holder.tvBedRoom.setText((position+1)+preferenceManager.getJSONKeyStringObject("one_bhk"));
        // setUpInterface must have been called before a tile is tapped.
        holder.lin_root.setOnClickListener(view -> {
            from = false;
            this.pos = position;
            notifyDataSetChanged();
            societyInterface.click(holder.tvBedRoom.getText().toString(), position);
        });

        // property.getBedroom() must return a non-null string here.
        if (from) {
            checkPositon(property.getBedroom(), holder.tvBedRoom.getText().toString(), holder.tvBedRoom);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void checkPositon(String value, String positon, TextView tvBedRoom) {
        if (value.equalsIgnoreCase(positon)) {
            tvBedRoom.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_gradient_primary));
            tvBedRoom.setTextColor(ContextCompat.getColor(context, R.color.text_color_white));
        } else {
            tvBedRoom.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_rounded_grey_10));
            tvBedRoom.setTextColor(ContextCompat.getColor(context, R.color.blue_grey_800));
        }
    }

    @Override
    public int getItemCount() {
        // Always seven rows, labelled 1 to 7 plus the suffix.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("NonStaticInnerClassInFragment")
    public static class BedroomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBedRoom)
        public TextView tvBedRoom;
        @BindView(R.id.lin_root)
        public LinearLayout lin_root;

        public BedroomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the clicked tile's full label text and its zero-based position.
     */
    public interface SocietyInterface {
        void click(String s, int i);
    }
}
