/*
 * Builds each row as a plain TextView in code, so it needs no layout. The owner supplies the
 * category's entries and may set the click listener later, since it is read at the moment of each
 * tap.
 */
package com.group.diamondestate.chat.adaptor;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.networkResponce.EmojiResponse;

import java.util.List;

/** The emoji of one category, one character each; a tap reports the emoji and its view. */
public class ChatEmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, EmojiResponse.EmojiCategory emojiCategory, View view);
    }

    private final List<EmojiResponse.EmojiCategory> list;
    private OnItemClickListener onItemClickListener;

    public ChatEmojiAdapter(List<EmojiResponse.EmojiCategory> list) {
        this.list = list;
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // setTextSize(24) is in sp, so the emoji scale with the user's font size.
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(24);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position).getCharacter());
        // The position and entry are those of this bind; with no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(position, list.get(position), v);
        });
    }

    @Override
    public int getItemCount() {
        // A page the framework recreates has no list.
        return list == null ? 0 : list.size();
    }
}
