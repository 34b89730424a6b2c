/*
 * Builds on ChatDataAdapter by overriding its two holder factories to return this class's holders.
 * It then adds the sender's name after the base binding has filled in everything else.
 */
package com.group.diamondestate.fireChat.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.utils.FincasysTextView;

/**
 * The messages of a Firebase group conversation: as in a one-to-one conversation, with the sender's
 * name (tv_msg_from) above the other members' messages.
 */
public class ChatDataGroupAdapter extends ChatDataAdapter {

    public ChatDataGroupAdapter(String myChatId) {
        super(myChatId);
    }

    @Override
    RecyclerView.ViewHolder text(View view) {
        return new OtherTextHolderChat(view);
    }

    @Override
    RecyclerView.ViewHolder location(View view) {
        return new OtherLocationHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first and sets message, time and map tap; the name is added
        // afterwards.
        super.onBindViewHolder(holder, position);
        // Own messages use MyHolderChat, which has no tv_msg_from, so from stays null and no name
        // is shown.
        FincasysTextView from = holder instanceof OtherTextHolderChat ? ((OtherTextHolderChat) holder).tv_msg_from
                : holder instanceof OtherLocationHolderView ? ((OtherLocationHolderView) holder).tv_msg_from : null;
        if (from != null) {
            from.setVisibility(View.VISIBLE);
            from.setText(getItem(position).getSenderName());
        }
    }

    /**
     * Inside this class these nested names hide the base ones, so text, location and the
     * instanceof checks above all use these subclasses.
     */
    public static class OtherTextHolderChat extends ChatDataAdapter.OtherTextHolderChat {
        public FincasysTextView tv_msg_from;

        public OtherTextHolderChat(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class OtherLocationHolderView extends ChatDataAdapter.OtherLocationHolderView {
        public FincasysTextView tv_msg_from;

        public OtherLocationHolderView(@NonNull View itemView) {
            super(itemView);
        }
    }
}
