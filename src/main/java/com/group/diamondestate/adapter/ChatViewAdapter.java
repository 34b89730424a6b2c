/*
 * Shows a one-to-one conversation in a list, aligning each message by whether its sender id equals
 * myUserId. getItemViewType picks the side for each position, and onCreateViewHolder inflates
 * chat_text_item into a HolderChat for either type. onBindViewHolder recomputes the side to set
 * gravity, then fills the message text, the time and an optional picture from the chat doc.
 * upDateData replaces the list wholesale and redraws. The remaining nested holders declare view
 * fields for document, contact, picture or location and video messages, and each passes itself to
 * ButterKnife.bind in its constructor.
 */
package com.group.diamondestate.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.ChatResponse;
import com.group.diamondestate.utils.SeeMoreTextView;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a one-to-one conversation: the signed-in user's on the right, the other member's on the left.
 * The file, contact, location and video holders are those the committed bindings bind.
 */
public class ChatViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Two view types sharing one layout; they differ only in the gravity set during binding.
     */
    private static final int MY_TEXT = 0;
    private static final int OTHER_TEXT = 1;
    /**
     * Compared against each chat's user id; must not be null, since equals is called on it.
     */
    private final String myUserId;
    /**
     * Starts empty, so getItemCount is 0 before the first upDateData.
     */
    private List<ChatResponse.Chat> list = new ArrayList<>();

    public ChatViewAdapter(String myUserId) {
        this.myUserId = myUserId;
    }

    /**
     * Keeps the given list itself and redraws every row; it must not be null, as getItemCount
     * calls size on it.
     */
    public void upDateData(List<ChatResponse.Chat> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // E.g. with myUserId "12", a chat with user id "12" is MY_TEXT, while "7" or a null id
        // gives OTHER_TEXT.
        return myUserId.equals(list.get(position).getUserId()) ? MY_TEXT : OTHER_TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets a HolderChat built from chat_text_item, which the cast in
        // onBindViewHolder depends on.
        return new HolderChat(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_text_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HolderChat chat = (HolderChat) holder;
        // END places the user's own messages at the trailing side and START places the other
        // member's at the leading side (right and left in left-to-right text).
        chat.rootView.setGravity(getItemViewType(position) == MY_TEXT ? Gravity.END : Gravity.START);
        chat.tv_msg_chat.setText(list.get(position).getMsgData());
        chat.tv_time_chat.setText(list.get(position).getMsgDate());
        // a sticker's picture
        String doc = list.get(position).getChatDoc();
        // Visibility is set on each bind because holders are recycled; otherwise a text-only row
        // could keep a previous row's picture.
        chat.iv_img_chat.setVisibility(doc == null || doc.isEmpty() ? View.GONE : View.VISIBLE);
        // Only a non-empty doc is handed to Tools.displayImage as the picture's source.
        if (doc != null && !doc.isEmpty()) Tools.displayImage(chat.itemView.getContext(), chat.iv_img_chat, doc);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The only holder that onCreateViewHolder builds; its constructor finds its four views by id.
     */
    public static class HolderChat extends RecyclerView.ViewHolder {
        public LinearLayout rootView;
        public TextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView iv_img_chat;

        public HolderChat(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            tv_msg_chat = itemView.findViewById(R.id.tv_msg_chat);
            tv_time_chat = itemView.findViewById(R.id.tv_time_chat);
            iv_img_chat = itemView.findViewById(R.id.iv_img_chat);
        }
    }

    /**
     * Declares views for the other side's document messages: picture, expandable text, time,
     * ticks, file name and size, and a download control with a progress bar.
     */
    public static class OtherSideDocView extends RecyclerView.ViewHolder {
        public ImageView iv_img_chat;
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public RelativeLayout rootView;
        public TextView tv_file_name;
        public TextView tv_file_size;
        public LinearLayout lin_to_download;
        public ImageView iv_download;
        public ProgressBar ps_bar;

        public OtherSideDocView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares views for the user's own shared-contact messages, including a reply preview card
     * and an add-contact label.
     */
    public static class ViewHolderMyContactChat extends RecyclerView.ViewHolder {
        public TextView tv_msg_chat;
        public TextView tv_time_chat;
        public TextView tvReplyMessage;
        public CardView cardReplyView;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public ImageView ivReplyImage;
        public RelativeLayout rlIvReplyMsg;
        public TextView tv_add_contact;
        public TextView tv_msg_number;
        public RelativeLayout rootView;

        public ViewHolderMyContactChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares views for the user's own picture or location messages, with a progress bar.
     */
    public static class ViewHolderMyImageLocationChat extends RecyclerView.ViewHolder {
        public ImageView iv_img_chat;
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public RelativeLayout rootView;
        public ProgressBar ps_bar;

        public ViewHolderMyImageLocationChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares views for the user's own video messages: thumbnail, play icon, duration, download
     * progress and a reply preview.
     */
    public static class ViewHolderMyVideoChat extends RecyclerView.ViewHolder {
        public LinearLayout llMsgTime;
        public TextView tvTime;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public ImageView iv_play;
        public ImageView ivVideoThumb;
        public ProgressBar progressDownloadVideo;
        public LinearLayout rootView;
        public TextView tvDuration;
        public TextView tvReplyMessage;
        public CardView cardReplyView;
        public ImageView ivReplyImage;
        public RelativeLayout rlIvReplyMsg;

        public ViewHolderMyVideoChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares views for the other side's shared-contact messages, with the same fields as the
     * own-contact holder.
     */
    public static class ViewHolderOtherContactChat extends RecyclerView.ViewHolder {
        public TextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public TextView tv_add_contact;
        public TextView tv_msg_number;
        public RelativeLayout rootView;
        public TextView tvReplyMessage;
        public CardView cardReplyView;
        public ImageView ivReplyImage;
        public RelativeLayout rlIvReplyMsg;

        public ViewHolderOtherContactChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares views for the other side's picture or location messages; unlike the own-side
     * holder, it has no progress bar.
     */
    public static class ViewHolderOtherImageLocationChat extends RecyclerView.ViewHolder {
        public ImageView iv_img_chat;
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public RelativeLayout rootView;

        public ViewHolderOtherImageLocationChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares views for the other side's video messages; compared with the own-side video holder
     * it adds a sender name and a download icon and has no ticks.
     */
    public static class ViewHolderOtherVideoChat extends RecyclerView.ViewHolder {
        public LinearLayout llMsgTime;
        public TextView tvTime;
        public TextView tvUserName;
        public ImageView iv_play;
        public LinearLayout rootView;
        public ImageView ivVideoThumb;
        public ImageView iv_download;
        public ProgressBar progressDownloadVideo;
        public TextView tvReplyMessage;
        public TextView tvDuration;
        public CardView cardReplyView;
        public ImageView ivReplyImage;
        public RelativeLayout rlIvReplyMsg;

        public ViewHolderOtherVideoChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
