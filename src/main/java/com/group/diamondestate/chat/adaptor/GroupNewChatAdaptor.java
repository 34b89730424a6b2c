/*
 * Lists members to pick for a group chat, each in one of three states. A blocked member is greyed
 * out with a " - Blocked" suffix and cannot be tapped. A member already in the group is greyed out
 * with a note and cannot be tapped. Any other member is selectable: a tap flips that member's
 * isSelected flag in the shared list and reports the member and position through NewChatInterface.
 * The call icon and count badge are hidden in every state.
 */
package com.group.diamondestate.chat.adaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.MemberListResponse;
import com.group.diamondestate.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class GroupNewChatAdaptor extends RecyclerView.Adapter<GroupNewChatAdaptor.MyChatNewHolder> {
    private final Context context;
    /**
     * This is the caller's list rather than a copy, and taps change isSelected on its Member
     * objects in place. The caller can read the selection back from the same objects.
     */
    private List<MemberListResponse.Member> list;
    private NewChatInterface newChatInterface;

    public GroupNewChatAdaptor(Context context, List<MemberListResponse.Member> listData) {
        this.context = context;
        this.list = listData;
    }

    public void upDateData(List<MemberListResponse.Member> listData) {
        list = listData;
        notifyDataSetChanged();
    }

    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list_new_layout, parent, false);
        return new MyChatNewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull GroupNewChatAdaptor.MyChatNewHolder holder, int position) {


        // A gender value longer than one character shows an icon: male for "male" ignoring case,
        // female for anything else. Values that are null or one character long hide it.
        if (list.get(position).getGender() != null && list.get(position).getGender().length() > 1) {
            holder.ivGender.setVisibility(View.VISIBLE);
            if (list.get(position).getGender().equalsIgnoreCase("male")) {
                holder.ivGender.setImageResource(R.drawable.gender_male);
            } else {
                holder.ivGender.setImageResource(R.drawable.gender_female);
            }
        } else {
            holder.ivGender.setVisibility(View.GONE);
        }

        // Blocked is checked before joined, so a member flagged as both shows as blocked. Every
        // branch sets the text colours, which keeps a recycled row from carrying another member's
        // grey or normal colours.
        if (list.get(position).isBlockStatus()) {
            holder.iv_call.setVisibility(View.GONE);
            holder.tv_count.setVisibility(View.GONE);
            holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()) + " - Blocked");
            holder.tv_block_number.setText(list.get(position).getBlockName() + "-" + list.get(position).getUnitName());
            Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfilePic());
            holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_20));
            holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.grey_20));
            // Clearing the listener removes any tap handler a recycled holder got from an earlier
            // selectable member.
            holder.itemView.setOnClickListener(null);
        } else if (list.get(position).isJoinStatus()) {
            holder.iv_call.setVisibility(View.GONE);
            holder.tv_count.setVisibility(View.GONE);
            // This row is greyed out like a blocked one, but with a note that the member is
            // already in the group.
            holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()) + " - All ready added in group");
            holder.tv_block_number.setText(list.get(position).getBlockName() + "-" + list.get(position).getUnitName());
            Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfilePic());
            holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_20));
            holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.grey_20));
            holder.itemView.setOnClickListener(null);
        } else {
            holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()));
            holder.tv_block_number.setText(list.get(position).getBlockName() + "-" + list.get(position).getUnitName());
            Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfilePic());
            holder.iv_call.setVisibility(View.GONE);
            // Each tap flips isSelected and then reports. A member starting unselected becomes
            // true on the first tap and false on the second, with click(member, position) sent
            // both times. Both branches set the same colours, so the current selection is not
            // shown through text colour.
            holder.itemView.setOnClickListener(v -> {
                // Without a registered interface a tap does nothing, and isSelected is not
                // changed.
                if (newChatInterface != null) {
                    if (list.get(position).isSelected()) {
                        holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_90));
                        holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        list.get(position).setSelected(false);
                        newChatInterface.click(list.get(position), position);
                    } else {
                        holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_90));
                        holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        list.get(position).setSelected(true);
                        newChatInterface.click(list.get(position), position);
                    }
                }
            });

            // These colours match the ones the tap handler sets, so a selectable row looks the
            // same whether or not it is selected.
            holder.tv_count.setVisibility(View.GONE);
            holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_90));
            holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView reuses a holder only for the
        // same position rather than across rows.
        return position;
    }

    /**
     * The caller's callbacks, each given the member together with its adapter position. click
     * arrives after isSelected has already been flipped.
     */
    public interface NewChatInterface {
        void click(MemberListResponse.Member blockEntity, int position);

        void isBlock(MemberListResponse.Member blockEntity, int position);
    }

    @SuppressLint("NonConstantResourceId")
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_call)
        public ImageView iv_call;
        @BindView(R.id.tv_block_number)
        public EmojiTextView tv_block_number;
        @BindView(R.id.tv_username)
        public TextView tv_username;
        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.ivGender)
        public ImageView ivGender;

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind assigns the @BindView fields through this holder's _ViewBinding
            // class. They cannot be used before this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
