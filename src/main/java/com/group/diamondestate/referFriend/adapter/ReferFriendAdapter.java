/*
 * Adapts a list of ReferFriend records to a RecyclerView, one row_refer_friend row per item.
 * onCreateViewHolder inflates the row, and MyHolder binds its views through ButterKnife.
 * onBindViewHolder fills each title label with a string read from PreferenceManager by key plus "
 * : ", and fills each value label from the item's getters. The edit and delete icons pass the
 * bound position and item to the OnClickListener given through setOnClickListener, if one is set.
 * The list is kept by reference, so caller changes show up in getItemCount and later binds.
 */
package com.group.diamondestate.referFriend.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.group.diamondestate.referFriend.ReferFriendResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.List;

public class ReferFriendAdapter extends RecyclerView.Adapter<ReferFriendAdapter.MyHolder> {

    /**
     * Same list object the caller passed in, never copied. Size and contents are read on every
     * count and bind.
     */
    private List<ReferFriendResponse.ReferFriend> referFriendList;
    /**
     * Null until setOnClickListener is called. While it is null, taps on edit and delete do
     * nothing.
     */
    public ReferFriendAdapter.OnClickListener onClickListener;
    public PreferenceManager preferenceManager;
    public Context context;

    public interface OnClickListener {
        void onEdit(int position, ReferFriendResponse.ReferFriend referFriend);
        void onDelete(int position, ReferFriendResponse.ReferFriend referFriend);
    }

    /**
     * The click handlers read this field at tap time, so setting it after rows are bound still
     * takes effect for them.
     */
    public void setOnClickListener(ReferFriendAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ReferFriendAdapter(Context context, List<ReferFriendResponse.ReferFriend> addCustomerModelList) {
        this.context = context;
        this.referFriendList = addCustomerModelList;
        // A single PreferenceManager is built from the constructor's context and reused for every
        // bind.
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the row's layout params are resolved.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_refer_friend, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // position must be below getItemCount(), which follows the list's current size.
        ReferFriendResponse.ReferFriend referFriend = referFriendList.get(position);

        // Labels are re-read from preferences on every bind. For example, a key that yields "Name"
        // displays as "Name : ". Because this is string concatenation, a null result would show as
        // "null : ".
        holder.tvNameTitle.setText(preferenceManager.getJSONKeyStringObject("name") + " : ");
        holder.tvMobileNoTitle.setText(preferenceManager.getJSONKeyStringObject("mobile_no") + " : ");
        holder.tvBudgetTitle.setText(preferenceManager.getJSONKeyStringObject("budget") + " : ");
        holder.tvBHKTitle.setText(preferenceManager.getJSONKeyStringObject("bhk") + " : ");
        holder.tvRemarkTitle.setText(preferenceManager.getJSONKeyStringObject("remark") + " : ");
        holder.tvLookingForTitle.setText(preferenceManager.getJSONKeyStringObject("looking_for") + " : ");
        holder.tvPropertyStatusTitle.setText(preferenceManager.getJSONKeyStringObject("property_status") + " : ");
        holder.tvPreferredLocationTitle.setText(preferenceManager.getJSONKeyStringObject("preferred_location") + " : ");
        holder.tvPropertyFacingTitle.setText(preferenceManager.getJSONKeyStringObject("property_facing") + " : ");

        // Value labels come straight from the item's getters, with no formatting applied here.
        holder.tvNameValue.setText(referFriend.getReferName());
        holder.tvMobileNoValue.setText(referFriend.getReferMobileNumber());
        holder.tvBHKValue.setText(referFriend.getBhk());
        holder.tvBudgetValue.setText(referFriend.getBudget());
        holder.tvRemarkValue.setText(referFriend.getRemark());
        holder.tvDate.setText(referFriend.getReferDate());
        holder.tvLookingForValue.setText(referFriend.getLookingFor());
        holder.tvPropertyStatusValue.setText(referFriend.getPropertyStatus());
        holder.tvPreferredLocationValue.setText(referFriend.getPreferredLocation());
        holder.tvPropertyFacingValue.setText(referFriend.getPropertyFacing());

        // A new listener is set on each bind and replaces the one left by the previous item on a
        // recycled holder. The position and item captured are those at bind time.
        holder.imgDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (onClickListener != null) onClickListener.onDelete(position,referFriend);
            }
        });
        holder.imgEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (onClickListener != null) onClickListener.onEdit(position,referFriend);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's size, so the caller must notify the adapter after changing
        // that list.
        return referFriendList.size();
    }

    /**
     * Static holder whose public fields are filled by ButterKnife through the generated
     * ViewBinding class.
     */
    @SuppressLint({})
    public static class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvNameTitle)
        public TextView tvNameTitle;
        @BindView(R.id.tvNameValue)
        public TextView tvNameValue;
        @BindView(R.id.tvMobileNoTitle)
        public TextView tvMobileNoTitle;
        @BindView(R.id.tvMobileNoValue)
        public TextView tvMobileNoValue;
        @BindView(R.id.tvBudgetTitle)
        public TextView tvBudgetTitle;
        @BindView(R.id.tvBudgetValue)
        public TextView tvBudgetValue;
        @BindView(R.id.tvBHKTitle)
        public TextView tvBHKTitle;
        @BindView(R.id.tvBHKValue)
        public TextView tvBHKValue;
        @BindView(R.id.tvRemarkTitle)
        public TextView tvRemarkTitle;
        @BindView(R.id.tvRemarkValue)
        public TextView tvRemarkValue;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvLookingForValue)
        public TextView tvLookingForValue;
        @BindView(R.id.tvPropertyStatusValue)
        public TextView tvPropertyStatusValue;
        @BindView(R.id.tvPreferredLocationValue)
        public TextView tvPreferredLocationValue;
        @BindView(R.id.tvPreferredLocationTitle)
        public TextView tvPreferredLocationTitle;
        @BindView(R.id.tvPropertyStatusTitle)
        public TextView tvPropertyStatusTitle;
        @BindView(R.id.tvLookingForTitle)
        public TextView tvLookingForTitle;
        @BindView(R.id.tvPropertyFacingTitle)
        public TextView tvPropertyFacingTitle;
        @BindView(R.id.tvPropertyFacingValue)
        public TextView tvPropertyFacingValue;
        @BindView(R.id.imgDelete)
        public ImageView imgDelete;
        @BindView(R.id.imgEdit)
        public ImageView imgEdit;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens in the constructor, so every field is set before onBindViewHolder
            // reads it. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

}
