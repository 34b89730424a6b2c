/*
 * Lists members in a RecyclerView, each row showing name, block and unit, avatar, an optional
 * gender icon, an optional dial button and an unread-count badge. onBindViewHolder reads the
 * member at each position and sets every view's content and visibility, so recycled rows never
 * keep another member's state. Item taps and long presses go to a NewChatInterface registered with
 * setUpInterface, and a dial tap opens the phone dialer directly. upDateData swaps the whole list
 * and redraws all rows.
 */
package com.group.diamondestate.fireChat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.MemberListResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class MemberListNewChatAdapter extends RecyclerView.Adapter<MemberListNewChatAdapter.MyChatNewHolder> {
    private NewChatInterface newChatInterface;
    private final Context context;
    private List<MemberListResponse.Member> list;

    public MemberListNewChatAdapter(Context context, List<MemberListResponse.Member> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the list reference and redraws all rows; the adapter reads the caller's list directly,
     * without copying it.
     */
    public void upDateData(List<MemberListResponse.Member> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Taps are routed to this listener; it must be set before the first item tap, since the
     * single-click handler calls it without a null check.
     */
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
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {
        holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()));
        // A non-empty unit name joins block and unit with a hyphen, e.g. block "A" and unit "101"
        // give "A-101"; a null or empty unit shows just "A".
        if (list.get(position).getUnitName() != null && list.get(position).getUnitName().length() > 0)
            holder.tv_block_number.setText(list.get(position).getBlockName() + "-" + list.get(position).getUnitName());
        else
            holder.tv_block_number.setText(list.get(position).getBlockName());
        Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfilePic());

        // Only gender strings longer than one character show an icon: "male" in any case picks the
        // male drawable, any other such value the female one.
        if (list.get(position).getGender() != null
                && list.get(position).getGender().length() > 1) {
            holder.ivGender.setVisibility(View.VISIBLE);
            if (list.get(position).getGender().equalsIgnoreCase("male")) {
                holder.ivGender.setImageResource(R.drawable.gender_male);
            } else {
                holder.ivGender.setImageResource(R.drawable.gender_female);
            }
        } else {
            holder.ivGender.setVisibility(View.GONE);
        }

        // The dial button appears only when the public-mobile flag is non-null and not "1"; a null
        // flag or "1" hides it.
        if (list.get(position).getPublicMobile() != null
                && !list.get(position).getPublicMobile().equalsIgnoreCase("1")) {

            holder.iv_call.setVisibility(View.VISIBLE);
            holder.iv_call.setOnClickListener(view -> {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).getUser_mobile()));
                // resolveActivity returns null when no app can handle the dial intent, which would
                // otherwise make startActivity throw; a toast is shown instead.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Tools.toast(context, "Calling Not Supported.", VariableBag.ERROR);
                }
            });
        } else {
            holder.iv_call.setVisibility(View.GONE);
        }


            // An item tap goes through OnSingleClickListener and hands the member at the position
            // captured when the row was bound to click.
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    newChatInterface.click(list.get(position));
                }
            });

        // Returning true consumes the long press, so lifting the finger does not also open the chat.
        holder.itemView.setOnLongClickListener(view -> {
            if (newChatInterface != null) {
                newChatInterface.clickLong(list.get(position));
            }
            return true;
        });

        // The badge shows only for a non-null count other than "0", e.g. "3" shows "3", while "0"
        // or null hides it.
        if (list.get(position).getChatCount() != null && !list.get(position).getChatCount().equalsIgnoreCase("0")) {
            holder.tv_count.setText(list.get(position).getChatCount());
            holder.tv_count.setVisibility(View.VISIBLE);
        } else {
            // The text is set even when the badge is hidden, so the view always holds the current
            // member's value.
            holder.tv_count.setText(list.get(position).getChatCount());
            holder.tv_count.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGender)
        public ImageView ivGender;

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

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * click receives item taps and clickLong receives long presses, each with the member that was
     * bound to the row.
     */
    public interface NewChatInterface {
        void click(MemberListResponse.Member member);

        void clickLong(MemberListResponse.Member member);
    }
}
