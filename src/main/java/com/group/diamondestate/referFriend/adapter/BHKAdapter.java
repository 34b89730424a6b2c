/*
 * Shows a list of BHK items as toggleable rows, each with a label and a background that marks
 * whether it is selected. The selected flag lives on each BHK object in the caller's list, so the
 * adapter and its caller share that state. A row click changes nothing by itself; it reports
 * position and item to the OnClickListener, and the flag flips only when setSelected(pos) is
 * called, which then redraws every row. getSelectedBHK reads the flags back as one comma-joined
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
import com.group.diamondestate.referFriend.model.BHK;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;

public class BHKAdapter extends RecyclerView.Adapter<BHKAdapter.MyHolder> {

    public Context context;
    public PreferenceManager preferenceManager;
    /**
     * Reset to empty and rebuilt on every getSelectedBHK call, so it holds only the latest result.
     */
    public String selectedData="";
    public OnClickListener onClickListener;
    /**
     * Kept as the very list passed in, so flags changed here are seen by anyone else holding it.
     */
    private ArrayList<BHK> bhks;

    public BHKAdapter(Context context, ArrayList<BHK> bhks) {
        this.context = context;
        this.bhks = bhks;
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

        holder.tvPropertyType.setText(bhks.get(position).getBhk());
        if (bhks.get(position).isSelected()) {
            // Both branches set a background because rows are recycled; a row last drawn as
            // selected would otherwise keep the selected border.
            holder.linLayBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_prop_refer));
        }else {
            holder.linLayBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_select_user_type_login_grey));
        }

        holder.linLayBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // Sends the position this row had when it was bound; with no listener set the
                    // click does nothing.
                    onClickListener.onSelect(position,bhks.get(position));
                }
            }
        });
    }

    @SuppressLint("all")
    public void setSelected(int pos){
        if (bhks.get(pos).isSelected()) {
            bhks.get(pos).setSelected(false);
        }else {
            bhks.get(pos).setSelected(true);
        }
        // Rebinds all rows, not just pos, so the flipped flag shows up as a new background.
        notifyDataSetChanged();
    }

    public String getSelectedBHK(){
        selectedData = "";
        for (int i = 0; i < bhks.size(); i++) {
            if(bhks.get(i).isSelected()){
                // With rows "1 BHK", "2 BHK", "3 BHK" and the first and third selected, this
                // builds "1 BHK,3 BHK," which is then passed to removeLastCharacter; with none
                // selected the string stays empty.
                selectedData = selectedData + bhks.get(i).getBhk() + ",";
            }
        }
        return Tools.removeLastCharacter(selectedData);
    }

    @Override
    public int getItemCount() {
        return bhks.size();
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
        void onSelect(int pos, BHK bhk);
    }

}
