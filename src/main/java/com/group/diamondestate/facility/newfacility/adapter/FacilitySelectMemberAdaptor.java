/*
 * Shows a searchable list of members to pick from, one row per member with photo, capitalized
 * name, block and unit, and a gender icon when gender text is present. Blocked or already-joined
 * members are drawn grey with a suffix and get no tap handler. The remaining members toggle their
 * selected flag on tap and report the member to the listener set through setUpInterface. Two list
 * references are kept: listMain holds the full data and list holds what is displayed, which search
 * switches between listMain and a filtered copy. upDateData resets both to the new list, so any
 * active filter is dropped.
 */
package com.group.diamondestate.facility.newfacility.adapter;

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
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("UseCompatLoadingForDrawables")
public class FacilitySelectMemberAdaptor extends RecyclerView.Adapter<FacilitySelectMemberAdaptor.MyChatNewHolder> {

    /**
     * Full, unfiltered data; search always filters from here, never from list.
     */
    private List<MemberListResponse.Member> listMain;
    private final Context mContext;
    private NewChatInterface newChatInterface;
    /**
     * Rows currently shown; getItemCount and onBindViewHolder read only this list. Filtered lists
     * hold the same member objects, so a setSelected made on a visible row is also seen through
     * listMain.
     */
    private List<MemberListResponse.Member> list = new ArrayList<>();
    /**
     * When true, an empty query hides the list and shows the no-data view instead of restoring the
     * full list.
     */
    private boolean isMembers = false;

    /**
     * Both references point at the caller's list, which must not be null because getItemCount
     * calls size on it. isMember fixes the empty-query behaviour of search for the adapter's
     * lifetime; upDateData does not change it.
     */
    public FacilitySelectMemberAdaptor(Context context, List<MemberListResponse.Member> newChatStories, boolean isMember) {
        this.mContext = context;
        this.listMain = newChatStories;
        this.list = newChatStories;
        this.isMembers = isMember;
    }

    /**
     * Points both the full and the displayed list at newChatStories, then redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void upDateData(List<MemberListResponse.Member> newChatStories, boolean isMember) {
        this.listMain = newChatStories;
        this.list = newChatStories;
        notifyDataSetChanged();
    }

    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_list_new_layout, parent, false);
        return new MyChatNewHolder(mView);
    }

    /**
     * Each row is drawn in one of three states, checked in order: blocked wins over joined, and
     * only rows that are neither get a click handler. A holder can be bound again, so each branch
     * sets visibility, text colour and the click listener itself to keep no state from the
     * previous bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {
        // Gender text longer than one character shows the icon: "male" in any letter case gives
        // the male icon and any other such text, for example "Female" or "other", gives the female
        // icon. Null, empty or one-character values hide the icon.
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
        // A blocked member gets " - Blocked" appended to the capitalized name, grey name and block
        // text, and a null listener so taps do nothing.
        if (list.get(position).isBlockStatus()) {
            holder.iv_call.setVisibility(View.GONE);
            holder.tv_count.setVisibility(View.GONE);
            holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()) + " - Blocked");
            holder.tv_block_number.setText(list.get(position).getBlockName() + " " + list.get(position).getUnitName());
            Tools.displayImageURL(mContext, holder.cir_user_pic, list.get(position).getUserProfilePic());
            holder.tv_username.setTextColor(ContextCompat.getColor(mContext, R.color.grey_20));
            holder.tv_block_number.setTextColor(ContextCompat.getColor(mContext, R.color.grey_20));
            holder.itemView.setOnClickListener(null);
        }else if (list.get(position).isJoinStatus()) {
            holder.iv_call.setVisibility(View.GONE);
            holder.tv_count.setVisibility(View.GONE);
            holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()) + " - All ready added in group");
            holder.tv_block_number.setText(list.get(position).getBlockName() + " " + list.get(position).getUnitName());
            Tools.displayImageURL(mContext, holder.cir_user_pic, list.get(position).getUserProfilePic());
            holder.tv_username.setTextColor(ContextCompat.getColor(mContext, R.color.grey_20));
            holder.tv_block_number.setTextColor(ContextCompat.getColor(mContext, R.color.grey_20));
            holder.itemView.setOnClickListener(null);
        } else {
            holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()));
            holder.tv_block_number.setText(list.get(position).getBlockName() + " " + list.get(position).getUnitName());
            Tools.displayImageURL(mContext, holder.cir_user_pic, list.get(position).getUserProfilePic());

            holder.iv_call.setVisibility(View.GONE);
            // The tap flips the member's selected flag and then passes the member and its bound
            // position to the listener, so the listener sees the new value. With no listener set,
            // a tap changes nothing, not even the flag.
            holder.itemView.setOnClickListener(view -> {
                if (newChatInterface != null) {
                    if (list.get(position).isSelected()) {
                        holder.tv_username.setTextColor(ContextCompat.getColor(mContext, R.color.grey_90));
                        holder.tv_block_number.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                        list.get(position).setSelected(false);
                        newChatInterface.click(list.get(position), position);
                    } else {
                        holder.tv_username.setTextColor(ContextCompat.getColor(mContext, R.color.grey_90));
                        holder.tv_block_number.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                        list.get(position).setSelected(true);
                        newChatInterface.click(list.get(position), position);
                    }
                }
            });
            // These colours restore the normal look for a holder that was last bound to a grey
            // blocked or joined row.
            holder.tv_count.setVisibility(View.GONE);
            holder.tv_username.setTextColor(ContextCompat.getColor(mContext, R.color.grey_90));
            holder.tv_block_number.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Filters members by a case-insensitive substring of the full name and switches which of the
     * two views is visible. Example: " Ra " is trimmed to "Ra" and both sides are lowercased, so
     * "Ravi Shah" matches and "Amit" does not. When nothing matches, list keeps its previous
     * contents and only the recycler view is hidden. Any exception is printed; a null charSequence
     * fails at toString before anything changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence charSequence, FincasysTextView tv_no_data, RecyclerView recycler_my_chat) {
        try {
            String textSearch = charSequence.toString().trim();
            if (textSearch.isEmpty()) {
                if (isMembers) {
                    recycler_my_chat.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    list = listMain;
                    recycler_my_chat.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                }
            } else {
                boolean isFound = false;
                List<MemberListResponse.Member> mSearch = new ArrayList<>();
                // The filtered list is rebuilt from listMain on every call, so narrowing and
                // widening a query both start from the full data.
                for (MemberListResponse.Member filter : listMain) {
                    // A member with a null full name never matches a non-empty query.
                    if (filter.getUserFullName() != null && (filter.getUserFullName().toLowerCase()).contains(textSearch.toLowerCase())) {
                        mSearch.add(filter);
                        isFound = true;
                    }
                }
                if (isFound) {
                    list = mSearch;
                    recycler_my_chat.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                } else {
                    recycler_my_chat.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }
            // Runs after every branch, including a miss, so the adapter redraws from whatever list
            // now holds.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the six row views; ButterKnife.bind fills the annotated fields by id when the holder
     * is created.
     */
    @SuppressLint("NonConstantResourceId")
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_username)
        public TextView tv_username;

        @BindView(R.id.tv_count)
        public TextView tv_count;

        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;

        @BindView(R.id.iv_call)
        public ImageView iv_call;

        @BindView(R.id.ivGender)
        public ImageView ivGender;

        @BindView(R.id.tv_block_number)
        public EmojiTextView tv_block_number;

        public MyChatNewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the row at
     * the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Callback for row taps; click receives the member after its selected flag has already been
     * flipped.
     */
    public interface NewChatInterface {
        void click(MemberListResponse.Member model, int newPosition);

        void isBlock(MemberListResponse.Member model, int newPosition);
    }
}
