/*
 * Shows a list of Status items as toggleable rows, each with the status text and a background for
 * its selected state. The selected flag sits on each Status object in the list given to the
 * constructor, so the adapter and its caller see the same state. A row click only forwards the
 * position and item to the OnClickListener; the flag changes when setSelected(pos) is called,
 * which flips it and redraws all rows. getSelectedStatus turns the selected labels into one
 * comma-joined string.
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
import com.group.diamondestate.referFriend.model.Status;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;

public class PropertyStatusAdapter extends RecyclerView.Adapter<PropertyStatusAdapter.MyHolder> {

    public Context context;
    public PreferenceManager preferenceManager;
    /**
     * Rebuilt from empty by every getSelectedStatus call.
     */
    public String selectedData="";
    public OnClickListener onClickListener;
    /**
     * Held by reference, not copied, so toggled flags are visible to the code that supplied the
     * list.
     */
    private ArrayList<Status> statusArrayList;

    public PropertyStatusAdapter(Context context, ArrayList<Status> statusArrayList) {
        this.context = context;
        this.statusArrayList = statusArrayList;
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

        // Reuses the row_property_facing layout, so the holder binds the same two view ids as the
        // facing and BHK adapters.
        holder.tvPropertyType.setText(statusArrayList.get(position).getStatus());
        if (statusArrayList.get(position).isSelected()) {
            // Setting the background in both branches matters because recycled rows keep whatever
            // background they were last given.
            holder.linLayBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_prop_refer));
        }else {
            holder.linLayBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_select_user_type_login_grey));
        }

        holder.linLayBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // Reports the position from bind time; without a listener the click has no
                    // effect.
                    onClickListener.onSelect(position,statusArrayList.get(position));
                }
            }
        });
    }

    @SuppressLint("all")
    public void setSelected(int pos){
        // Flips the flag for pos; a pos outside the list throws from ArrayList.get.
        if (statusArrayList.get(pos).isSelected()) {
            statusArrayList.get(pos).setSelected(false);
        }else {
            statusArrayList.get(pos).setSelected(true);
        }
        // Redraws every row so the new selection state is shown.
        notifyDataSetChanged();
    }

    public String getSelectedStatus(){
        selectedData = "";
        for (int i = 0; i < statusArrayList.size(); i++) {
            if(statusArrayList.get(i).isSelected()){
                // With statuses "Ready", "Under Construction" and only "Ready" selected, this
                // builds "Ready," before removeLastCharacter; with none selected the string stays
                // empty.
                selectedData = selectedData + statusArrayList.get(i).getStatus() + ",";
            }
        }
        return Tools.removeLastCharacter(selectedData);
    }

    @Override
    public int getItemCount() {
        return statusArrayList.size();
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
        void onSelect(int pos, Status status);
    }

}
