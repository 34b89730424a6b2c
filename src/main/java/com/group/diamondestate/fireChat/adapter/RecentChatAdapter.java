/*
 * Shows one row per recent conversation from the list that each upDateData call replaces. It hands
 * the tapped RecentChat to the RecentInterface given to the constructor, which decides what to
 * open.
 */
package com.group.diamondestate.fireChat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.fireChat.model.RecentChat;
import com.group.diamondestate.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The signed-in member's recent Firebase conversations: name, last message and its time; a tap opens one. */
public class RecentChatAdapter extends RecyclerView.Adapter<RecentChatAdapter.RecentHolder> {

    private final RecentInterface recentInterface;
    /**
     * Empty until the first upDateData, so no rows show before then.
     */
    private List<RecentChat> list = new ArrayList<>();

    public RecentChatAdapter(RecentInterface recentInterface) {
        this.recentInterface = recentInterface;
    }

    public void upDateData(List<RecentChat> list) {
        // Stored as given and fully redrawn. The adapter does no sorting, so the row order is the
        // caller's.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_recent_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecentHolder holder, int position) {
        RecentChat recent = list.get(position);
        // The name is capitalized the same way the chat title is.
        holder.tv_username.setText(Tools.capitalize(recent.getName()));
        holder.tv_msg_chat.setText(recent.getMessage());
        // Day, English short month and twelve-hour time with no year, in the device's time zone.
        holder.tv_time_chat.setText(new SimpleDateFormat("dd MMM hh:mm a", Locale.ENGLISH).format(new Date(recent.getTime())));
        // The listener is set again on each bind, so a recycled row reports the conversation it
        // now shows.
        holder.itemView.setOnClickListener(v -> recentInterface.click(recent));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class RecentHolder extends RecyclerView.ViewHolder {
        public TextView tv_username;
        public TextView tv_msg_chat;
        public TextView tv_time_chat;

        public RecentHolder(@NonNull View itemView) {
            super(itemView);
            tv_username = itemView.findViewById(R.id.tv_username);
            tv_msg_chat = itemView.findViewById(R.id.tv_msg_chat);
            tv_time_chat = itemView.findViewById(R.id.tv_time_chat);
        }
    }

    /**
     * Implemented by the screen that lists recents; click receives the RecentChat of the tapped
     * row.
     */
    public interface RecentInterface {
        void click(RecentChat recent);
    }
}
