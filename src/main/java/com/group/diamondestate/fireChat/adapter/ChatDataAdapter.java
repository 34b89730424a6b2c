/*
 * Holds the message list that each Firestore snapshot replaces, and picks a view type per message.
 * The signed-in member's own messages use one layout whatever their type, while other members'
 * messages split by type into text or location. Holders are built through the package-private text
 * and location factories, which ChatDataGroupAdapter overrides to supply its own holder classes.
 * onBindViewHolder then dispatches on the holder's class.
 */
package com.group.diamondestate.fireChat.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.fireChat.model.ChatData;
import com.group.diamondestate.utils.SeeMoreTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The messages of a one-to-one Firebase conversation: the signed-in user's on the right (MyHolderChat),
 * the other member's text (OtherTextHolderChat) and locations (OtherLocationHolderView) on the left.
 */
public class ChatDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and read back in onCreateViewHolder.
     */
    public static final int MY_MESSAGE = 0;
    public static final int OTHER_TEXT = 1;
    public static final int OTHER_LOCATION = 2;
    /**
     * Compared with each message's senderId to tell one's own messages from others'.
     */
    private final String myChatId;
    /**
     * Starts empty, so getItemCount is zero before the first snapshot.
     */
    private List<ChatData> list = new ArrayList<>();

    public ChatDataAdapter(String myChatId) {
        this.myChatId = myChatId;
    }

    public void upDateData(List<ChatData> list) {
        // The list is stored as given, not copied, and the whole view is redrawn.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Package-private so the group adapter can read the sender of a bound row.
     */
    ChatData getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // A location sent by oneself also takes this path, so it shows as plain text with no tap
        // action.
        if (myChatId.equals(list.get(position).getSenderId())) return MY_MESSAGE;
        return list.get(position).getType() == ChatData.LOCATION ? OTHER_LOCATION : OTHER_TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any other value falls through to the text layout, so OTHER_TEXT needs no check of its
        // own.
        if (viewType == MY_MESSAGE) return new MyHolderChat(inflater.inflate(R.layout.chat_text_item, parent, false));
        if (viewType == OTHER_LOCATION) return location(inflater.inflate(R.layout.chat_fire_other_location, parent, false));
        return text(inflater.inflate(R.layout.chat_fire_other_text, parent, false));
    }

    /**
     * Factory hooks; the group adapter returns its own holder subclasses here so it can bind the
     * sender name.
     */
    RecyclerView.ViewHolder text(View view) {
        return new OtherTextHolderChat(view);
    }

    RecyclerView.ViewHolder location(View view) {
        return new OtherLocationHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatData chat = list.get(position);
        // Twelve-hour clock with English AM/PM markers in the device's time zone, so a message
        // sent at 18:30 shows "06:30 PM".
        String time = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(chat.getTime()));
        // The group holders extend these holder classes, so they still match the right branch
        // here.
        if (holder instanceof MyHolderChat) {
            ((MyHolderChat) holder).rootView.setGravity(Gravity.END);
            ((MyHolderChat) holder).tv_msg_chat.setText(chat.getMessage());
            ((MyHolderChat) holder).tv_time_chat.setText(time);
        } else if (holder instanceof OtherLocationHolderView) {
            OtherLocationHolderView location = (OtherLocationHolderView) holder;
            location.tv_msg_chat.setText(chat.getMessage());
            location.tv_time_chat.setText(time);
            // The message "12.5,77.25" gives geo:12.5,77.25?q=12.5,77.25, which opens any app that
            // handles geo: links at that point.
            location.rootView.setOnClickListener(v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:" + chat.getMessage() + "?q=" + chat.getMessage()))));
        } else {
            ((OtherTextHolderChat) holder).tv_msg_chat.setText(chat.getMessage());
            ((OtherTextHolderChat) holder).tv_time_chat.setText(time);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are found by id, and the layout's rootView must be a LinearLayout for the setGravity
     * call.
     */
    public static class MyHolderChat extends RecyclerView.ViewHolder {
        public LinearLayout rootView;
        public TextView tv_msg_chat;
        public TextView tv_time_chat;

        public MyHolderChat(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            tv_msg_chat = itemView.findViewById(R.id.tv_msg_chat);
            tv_time_chat = itemView.findViewById(R.id.tv_time_chat);
        }
    }

    /**
     * Binding is left to ButterKnife.bind; onBindViewHolder reads only tv_msg_chat and
     * tv_time_chat.
     */
    public static class OtherTextHolderChat extends RecyclerView.ViewHolder {
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public TextView tvRplyImgName;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public TextView tvReplyMessage;
        public CardView cardReplyView;
        public ImageView ivReplyImage;
        public RelativeLayout rlIvReplyMsg;
        public RelativeLayout rootView;
        public LinearLayout linAudio;

        public OtherTextHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onBindViewHolder reads tv_msg_chat, tv_time_chat and rootView; rootView carries the tap that
     * opens the map.
     */
    public static class OtherLocationHolderView extends RecyclerView.ViewHolder {
        public ImageView iv_img_chat;
        public SeeMoreTextView tv_msg_chat;
        public TextView tv_time_chat;
        public ImageView imgSingleTick;
        public ImageView imgDoubleTick;
        public RelativeLayout rootView;

        public OtherLocationHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
