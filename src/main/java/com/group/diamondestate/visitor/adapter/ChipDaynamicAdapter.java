/*
 * Adapts a list of day strings to a RecyclerView, one padded plain TextView per day, trimming
 * surrounding spaces as each one is bound. The list is held by reference, not copied, so changes
 * to it show only after the caller notifies the adapter.
 */
package com.group.diamondestate.visitor.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One chip (a padded text) per day a frequent visitor may come, in a horizontal row.
 */
public class ChipDaynamicAdapter extends RecyclerView.Adapter<ChipDaynamicAdapter.ChipHolder> {

    private final List<String> days;

    public ChipDaynamicAdapter(List<String> days) {
        this.days = days;
    }

    @NonNull
    @Override
    public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        // The padding is in pixels, not dp: 24 left and right, 8 top and bottom. Chips therefore
        // look smaller on denser screens.
        chip.setPadding(24, 8, 24, 8);
        return new ChipHolder(chip);
    }

    /**
     * Trimming lets a piece split from text like "Mon, Tue" show as "Tue" without its leading
     * space.
     */
    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
        ((TextView) holder.itemView).setText(days.get(position).trim());
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class ChipHolder extends RecyclerView.ViewHolder {
        ChipHolder(TextView chip) {
            super(chip);
        }
    }
}
