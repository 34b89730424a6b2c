package com.group.diamondestate.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * One text row per item, for the screens that list plain texts (timeline notifications,
 * members, requests); a tap reports the row's position when a click is given.
 */
public class TextRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> rows;
    private final IntConsumer click;

    public TextRowAdapter(List<String> rows, IntConsumer click) {
        this.rows = rows;
        this.click = click;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
        if (click != null) holder.itemView.setOnClickListener(v -> click.accept(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
