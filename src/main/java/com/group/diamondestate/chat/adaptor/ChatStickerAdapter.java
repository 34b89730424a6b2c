/*
 * Inflates chat_sticker_item for each sticker and loads the sticker's image into it through
 * Tools.displayImage. The owner supplies the list and may set the click listener later, since it
 * is read at the moment of each tap.
 */
package com.group.diamondestate.chat.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.EmojiResponse;
import com.group.diamondestate.utils.Tools;

import java.util.List;

/** The stickers of one category, one image each; a tap reports the sticker and its view. */
public class ChatStickerAdapter extends RecyclerView.Adapter<ChatStickerAdapter.StickerHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, EmojiResponse.EmojiCategory.Emoji emoji, View view);
    }

    /**
     * Used only as the context for loading the images.
     */
    private final Context context;
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    private final List<EmojiResponse.EmojiCategory.Emoji> list;
    private OnItemClickListener onItemClickListener;

    public ChatStickerAdapter(Context context, List<EmojiResponse.EmojiCategory.Emoji> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public StickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_sticker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StickerHolder holder, int position) {
        // The root view of chat_sticker_item is cast to ImageView, so that layout's root has to be
        // an ImageView.
        Tools.displayImage(context, (ImageView) holder.itemView, list.get(position).getEmojiImage());
        holder.itemView.setOnClickListener(v -> {
            // The position and sticker are those of this bind; with no listener set, a tap does
            // nothing.
            if (onItemClickListener != null) onItemClickListener.onItemClick(position, list.get(position), v);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Adds nothing to RecyclerView.ViewHolder; the row view itself is the image.
     */
    static class StickerHolder extends RecyclerView.ViewHolder {
        StickerHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
