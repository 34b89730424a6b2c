/*
 * Lists the family members added so far, one row each with an initial, the full name, the relation
 * and a remove icon. The list is held by reference, and upDate swaps in a new list and redraws
 * every row. Removal is not done here: the icon passes the row's position to removeFamily on the
 * hosting UserRegistrationActivity.
 */
package com.group.diamondestate.registration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;

import java.util.List;

public class FamilyRegisterAdapter extends RecyclerView.Adapter<FamilyRegisterAdapter.MyHolderFamily> {
    public List<FamilyHelper> familyHelpers;
    public Context context;

    public FamilyRegisterAdapter(List<FamilyHelper> familyHelpers, Context context) {
        this.familyHelpers = familyHelpers;
        this.context = context;
    }

    @SuppressLint("all")
    public void upDate(List<FamilyHelper> familyHelpers) {
        this.familyHelpers = familyHelpers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolderFamily onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custome_register_family, parent, false);

        return new MyHolderFamily(view);
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull MyHolderFamily holder, int position) {

        // The badge shows the upper-cased first letter, so "abc" gives "A". A null or empty first
        // name leaves the badge blank.
        if (familyHelpers.get(position).getUserFName() != null && familyHelpers.get(position).getUserFName().length() > 0) {
            holder.tvShortName.setText(""+ familyHelpers.get(position).getUserFName().toUpperCase().charAt(0));
        } else {
            holder.tvShortName.setText("");
        }

        // The full name is the first and last name joined by one space.
        holder.textview_userName.setText(familyHelpers.get(position).getUserFName()+" "+familyHelpers.get(position).getUserLName());
        holder.textview_relation.setText(familyHelpers.get(position).getUserRelation());
        // The position is captured at bind time, and context is cast to UserRegistrationActivity,
        // so the adapter must be built with that activity as its context.
        holder.iv_remove.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((UserRegistrationActivity) context).removeFamily(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return familyHelpers.size();
    }

    /**
     * The four view fields are filled by ButterKnife.bind in the constructor, which looks up the
     * matching ViewBinding class by the holder's name.
     */
    @SuppressLint("all")
    public static class MyHolderFamily extends RecyclerView.ViewHolder {
        @BindView(R.id.tvShortName)
        public FincasysTextView tvShortName;
        @BindView(R.id.textview_userName)
        public FincasysTextView textview_userName;
        @BindView(R.id.textview_relation)
        public FincasysTextView textview_relation;
        @BindView(R.id.iv_remove)
        public ImageView iv_remove;

        public MyHolderFamily(@NonNull View itemView) {
            super(itemView);
            //ButterKnife bind for viewHolder
            ButterKnife.bind(this, itemView);
        }
    }

}
