/*
 * Shows a list of Facing items as toggleable rows, each showing its facing text and a background
 * that marks selection. Selection is stored as a flag on each Facing object in the list handed to
 * the constructor, which the adapter keeps rather than copies. Clicking a row only calls the
 * OnClickListener with the position and item; setSelected(pos) is what flips the flag and triggers
 * a full redraw. getSelectedFacing then collects the selected labels into a single comma-joined
 * string.
 */
package com.group.diamondestate.referFriend.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.referFriend.model.Facing;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;

public class PropertyFacingAdapter extends RecyclerView.Adapter<PropertyFacingAdapter.MyHolder> {

    public Context context;
    public PreferenceManager preferenceManager;
    /**
     * Cleared and refilled each time getSelectedFacing runs.
     */
    public String selectedData="";
    public OnClickListener onClickListener;
    /**
     * Same list object the caller passed in, so flag changes are shared both ways.
     */
    private ArrayList<Facing> facingArray;

    public PropertyFacingAdapter(Context context, ArrayList<Facing> facingArray) {
        this.context = context;
        this.facingArray = facingArray;
        this.preferenceManager = new PreferenceManager(context);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_property_facing, parent, false);
        return  new MyHolder(view);
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // Rows use the same row_property_facing layout as BHKAdapter and PropertyStatusAdapter, so
        // the same tvPropertyType and linLayBG ids apply.
        holder.tvPropertyType.setText(facingArray.get(position).getFacing());
        if (facingArray.get(position).isSelected()) {
            // A background is set on every bind, selected or not, so a recycled row never shows a
            // stale border.
            holder.linLayBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_prop_refer));
        }else {
            holder.linLayBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_select_user_type_login_grey));
        }

        holder.linLayBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // Passes the position captured at bind time; a null listener means the click
                    // is ignored.
                    onClickListener.onSelect(position,facingArray.get(position));
                }
            }
        });
    }

    @SuppressLint("all")
    public void setSelected(int pos){
        // Toggles the flag: true becomes false and false becomes true; an out-of-range pos throws
        // from ArrayList.get.
        if (facingArray.get(pos).isSelected()) {
            facingArray.get(pos).setSelected(false);
        }else {
            facingArray.get(pos).setSelected(true);
        }
        // Rebinds every row so the toggled item's background changes.
        notifyDataSetChanged();
    }

    public String getSelectedFacing(){
        selectedData = "";
        for (int i = 0; i < facingArray.size(); i++) {
            if(facingArray.get(i).isSelected()){
                // For facings "East", "North", "West" with East and West selected, this builds
                // "East,West," before removeLastCharacter is applied; if nothing is selected the
                // string stays empty.
                selectedData = selectedData + facingArray.get(i).getFacing() + ",";
            }
        }
        return Tools.removeLastCharacter(selectedData);
    }

    @Override
    public int getItemCount() {
        return facingArray.size();
    }

    @SuppressLint("all")
    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPropertyType)
        public TextView tvPropertyType;
        @BindView(R.id.linLayBG)
        public LinearLayout linLayBG;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    public interface OnClickListener {
        void onSelect(int pos, Facing facing);
    }

}
