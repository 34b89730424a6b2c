/*
 * Shows a list of members as rows for starting a new chat. Each row has a capitalised name, a
 * "block-unit" label, a profile picture, an optional gender icon, an optional call button and an
 * unread count. The adapter reads straight from the list it was given until upDateData swaps it.
 * Taps and long presses are passed back through NewChatInterface, which the caller registers with
 * setUpInterface.
 */
package com.group.diamondestate.chat.adaptor;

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
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class CraeteNewChatAdaptor extends RecyclerView.Adapter<CraeteNewChatAdaptor.MyChatNewHolder> {
    private final Context context;
    /**
     * The adapter holds the caller's list reference itself rather than a copy. A caller that
     * changes the list must then notify the adapter, for example through upDateData.
     */
    private List<MemberListResponse.Member> list;
    /**
     * This stays null until setUpInterface runs. The row tap listener calls it without a check, so
     * setUpInterface must come before any row is tapped.
     */
    private NewChatInterface newChatInterface;

    public CraeteNewChatAdaptor(Context context, List<MemberListResponse.Member> listData) {
        this.context = context;
        this.list = listData;
    }

    public void upDateData(List<MemberListResponse.Member> listData) {
        list = listData;
        // notifyDataSetChanged rebinds every visible row, because the new list may differ in size
        // and order.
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
    public void onBindViewHolder(@NonNull CraeteNewChatAdaptor.MyChatNewHolder holder, int position) {

        holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()));
        // The label joins block and unit with a hyphen. For example, block "A" and unit "101" show
        // as "A-101".
        holder.tv_block_number.setText(list.get(position).getBlockName() + "-" + list.get(position).getUnitName());
        Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfilePic());

        // The icon appears only for gender values longer than one character. Any such value other
        // than "male" (compared ignoring case) gets the female icon. So "M" hides the icon, "MALE"
        // shows male, and "other" shows female.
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


        // The call button appears only when the public-mobile value is non-null and not "1". Both
        // null and "1" hide the button and leave no new listener set.
        if (list.get(position).getPublicMobile() != null && !list.get(position).getPublicMobile().equalsIgnoreCase("1")) {
            holder.iv_call.setVisibility(View.VISIBLE);
            holder.iv_call.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + list.get(position).getUser_mobile()));

                // Checking resolveActivity first avoids the exception startActivity would throw
                // when no app can handle ACTION_DIAL. In that case a toast appears instead.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Tools.toast(context, "Calling Not Supported.", VariableBag.ERROR);
                }
            });
        } else {
            holder.iv_call.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> newChatInterface.click(list.get(position)));

        holder.itemView.setOnLongClickListener(v -> {
            if (newChatInterface != null)
                newChatInterface.clickLong(list.get(position));

            // Returning false leaves the long press unconsumed, so releasing the finger can also
            // trigger the tap listener above after clickLong.
            return false;
        });

        // The count badge shows only for a non-null value other than "0". The text is set in both
        // branches so a recycled row never keeps a stale count.
        if (list.get(position).getChatCount() != null && !list.get(position).getChatCount().equalsIgnoreCase("0")) {
            holder.tv_count.setText(list.get(position).getChatCount());
            holder.tv_count.setVisibility(View.VISIBLE);
        } else {
            holder.tv_count.setText(list.get(position).getChatCount());
            holder.tv_count.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The caller's callbacks: click for a tap on a row and clickLong for a long press. Each
     * receives the member at the row's position.
     */
    public interface NewChatInterface {
        void click(MemberListResponse.Member blockEntity);

        void clickLong(MemberListResponse.Member blockEntity);
    }

    @SuppressLint("NonConstantResourceId")
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_call)
        public ImageView iv_call;
        @BindView(R.id.ivGender)
        public ImageView ivGender;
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
            // ButterKnife.bind finds this holder's _ViewBinding class and assigns the @BindView
            // fields. Those fields stay null until this call returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
