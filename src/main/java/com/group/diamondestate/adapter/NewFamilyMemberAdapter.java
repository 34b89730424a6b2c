/*
 * Lists family members, each row showing the name with the relation and the age. Row taps and the
 * remove icon call back through the MemberClick listener set with setUpInterFace. Row taps are
 * reported only when clickEnabled was true at construction, but the remove icon always reports.
 * updateData swaps the list and redraws everything, so callers replace the list rather than
 * editing single rows through this adapter.
 */
package com.group.diamondestate.adapter;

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
import com.group.diamondestate.helper.NewFamilyMemberHelper;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;

import java.util.List;

public class NewFamilyMemberAdapter extends RecyclerView.Adapter<NewFamilyMemberAdapter.FamilyMemberHolder> {

    public List<NewFamilyMemberHelper> list;
    public Context context;
    private MemberClick memberClick;
    /**
     * Fixed at construction and unboxed in the tap handler, so it must not be null.
     */
    private final Boolean clickEnabled;

    public NewFamilyMemberAdapter(List<NewFamilyMemberHelper> list, Context context,Boolean clickEnabled) {
        this.list = list;
        this.context = context;
        this.clickEnabled = clickEnabled;
    }

    public void setUpInterFace(MemberClick memberClick) {
        this.memberClick = memberClick;
    }


    /**
     * Replaces the list reference and refreshes every row.
     */
    public void updateData(List<NewFamilyMemberHelper> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public FamilyMemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_family_memger, parent, false);
        return new FamilyMemberHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FamilyMemberHolder holder, int position) {
        // The name goes through Tools.toCamelCase, and then the relation is added in parentheses.
        // For example, a relation of "Son" adds " (Son)".
        holder.memberName.setText(Tools.toCamelCase(list.get(position).memberName) + " (" + list.get(position).relation + ")");

        // An age of "12" shows as "Age: 12".
        holder.memberAge.setText("Age: " + list.get(position).memberAge);

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (clickEnabled) {
                    // Sends the name, age, relation, position and memberId in the order
                    // MemberClick.click declares them.
                    memberClick.click(list.get(position).memberName, list.get(position).memberAge, list.get(position).relation, position, list.get(position).memberId);

                }
            }
        });

        // Not gated by clickEnabled, so removal stays available even when row taps are switched
        // off.
        holder.iv_remove.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                memberClick.remove(list.get(position).memberId, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class FamilyMemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_membername)
        public TextView memberName;
        @BindView(R.id.textview_memberage)
        public TextView memberAge;

        @BindView(R.id.iv_remove)
        public ImageView iv_remove;

        public FamilyMemberHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Callbacks from a row. click reports the tapped member's details, and remove reports the
     * member id and its row position.
     */
    public interface MemberClick {
        void click(String name, String age, String relation, int position, String mid);

        void remove(String id, int position);
    }
}
