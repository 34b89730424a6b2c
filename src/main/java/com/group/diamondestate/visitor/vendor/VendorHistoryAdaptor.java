/*
 * Shows a list of visit entries as two kinds of rows: date headers and entry rows. getItemViewType
 * picks the kind from each entry's getDate() flag, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the row by checking which holder class it received. Headers
 * show getMsgDate(), while entry rows show visitor name, visit time and exit time. upDateData
 * swaps in a new list and redraws every row.
 */
package com.group.diamondestate.visitor.vendor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.FrequentResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class VendorHistoryAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Holds the caller's list itself, so changes made by the caller appear at the next bind; a
     * null list fails in getItemCount.
     */
    private List<FrequentResponse.VisitEntry> list;

    private NewChatInterface newChatInterface;

    // view types: entry row and date header
    private static final int ChatList = 0;
    private static final int MiDelChatList = 1;

    public VendorHistoryAdaptor(Context context, List<FrequentResponse.VisitEntry> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * notifyDataSetChanged rebinds every visible row with no item animations, whatever actually
     * changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void upDateData(List<FrequentResponse.VisitEntry> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface NewChatInterface {
        void click(FrequentResponse.VisitEntry model, int position);
    }

    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }

    /**
     * For entries whose flags are true, false, false, the types are 1, 0, 0: one header followed
     * by two entry rows.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getDate()) {
            return MiDelChatList;
        } else return ChatList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ChatList falls to the header layout.
        if (viewType == ChatList) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_vendor_in_out_list, parent, false);
            return new MyChatNewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.middel_side_vendor_date, parent, false);
            return new MidelChat(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatching on the holder's class keeps each row bound with the fields its own layout
        // provides.
        if (holder instanceof MyChatNewHolder) {
            MyChatNewHolder newHolder = (MyChatNewHolder) holder;
            newHolder.tvUsername.setText(list.get(position).getVisitorName());
            newHolder.tvIn.setText(list.get(position).getVisitTime());
            newHolder.tvOut.setText(list.get(position).getExitTime());


        } else if (holder instanceof MidelChat) {
            MidelChat chatHolder = (MidelChat) holder;
            chatHolder.tv_time_chat.setVisibility(View.VISIBLE);
            chatHolder.tv_time_chat.setText(list.get(position).getMsgDate());

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the generated
     * MyChatNewHolder binding class.
     */
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_user_pic)
        public CircularImageView cirUserPic;
        @BindView(R.id.tv_username)
        public FincasysTextView tvUsername;
        @BindView(R.id.tv_in)
        public FincasysTextView tvIn;
        @BindView(R.id.tv_out)
        public FincasysTextView tvOut;

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header row holder; its one text field is filled by the generated MidelChat binding class.
     */
    public static class MidelChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        public MidelChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
