/*
 * Shows a list of members, one row each, with a name, a block-unit label, a profile picture, an
 * optional call button and a chat count badge. Each row is bound from the member at its position
 * in the current list, and upDateData swaps in a new list and redraws every row. Taps and long
 * presses on a row go to the NewChatInterface set through setUpInterface, along with the member at
 * that position.
 */
package com.group.diamondestate.adapter;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.MemberListResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class SearchMemberAdapter extends RecyclerView.Adapter<SearchMemberAdapter.MyChatNewHolder> {
    @SuppressLint({})
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_call)
        public ImageView iv_call;

        @BindView(R.id.tv_block_number)
        public FincasysTextView tv_block_number;

        @BindView(R.id.tv_username)
        public FincasysTextView tv_username;

        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;

        @BindView(R.id.tv_count) public TextView tv_count;

        // ButterKnife.bind fills the @BindView fields from the inflated row, so the fields can be
        // used as soon as the constructor returns.
        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //region variable declaration
    private final Context context;
    /**
     * Receives row taps and long presses. It stays null until setUpInterface is called.
     */
    private NewChatInterface newChatInterface;
    private List<MemberListResponse.Member> list;
    //endregion

    //region constructor
    public SearchMemberAdapter(Context context, List<MemberListResponse.Member> list) {
        this.context = context;
        this.list = list;
    }
    //endregion

    //region all override method
    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_search_layout, parent, false);
        return new MyChatNewHolder(itemView);
    }

    /**
     * Replaces the list reference instead of copying into it. notifyDataSetChanged then rebinds
     * every row, because no item-level change is worked out.
     */
    public void upDateData(List<MemberListResponse.Member> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, final int position) {
        holder.tv_username.setTextWithMarquee(Tools.capitalize(list.get(position).getUserFullName()));
        // The label joins the block and the unit with a hyphen, so block "A" and unit "101" show
        // as "A-101".
        holder.tv_block_number.setTextWithMarquee(list.get(position).getBlockName() + "-" + list.get(position).getUnitName());
        Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfilePic());
        // The call button shows only when the public-mobile flag is present and is not "1" in any
        // letter case. A null flag hides it.
        if (list.get(position).getPublicMobile() != null && !list.get(position).getPublicMobile().equalsIgnoreCase("1")) {
            holder.iv_call.setVisibility(View.VISIBLE);
            holder.iv_call.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The number gets a "tel:" prefix so the dialer opens with it filled in.
                    // resolveActivity returns null when no installed app handles the dial intent,
                    // and then an error toast shows instead.
                    Intent dialNumberIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).getUser_mobile()));
                    if (dialNumberIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(dialNumberIntent);
                    } else {
                        Tools.toast(context, "Calling Not Supported.", VariableBag.ERROR);
                    }
                }
            });
        } else {
            holder.iv_call.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // position is the index captured at bind time, so the member passed is whichever
                // one sits at that index when the tap happens.
                newChatInterface.click(list.get(position));
            }
        });

        holder.itemView.setOnLongClickListener((View.OnLongClickListener) view -> {
            if (newChatInterface != null) {
                newChatInterface.clickLong(list.get(position));
            }
            // Returning false leaves the long press unconsumed.
            return false;
        });


        // The badge shows only for a non-null count other than "0". The text is set in both
        // branches, so a hidden badge on a recycled row still holds this member's value.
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
    //endregion

    public interface NewChatInterface {
        public void click(MemberListResponse.Member member);

        public void clickLong(MemberListResponse.Member member);
    }
}
