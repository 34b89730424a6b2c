/*
 * Shows a list of PropertyType items as toggleable rows, each with an icon, a label and a
 * background for its selected state. The selected flag is kept on each PropertyType object in the
 * list passed to the constructor, which the adapter holds rather than copies. A row click only
 * hands position and item to the OnClickListener; setSelected(pos) is what flips the flag and
 * redraws all rows. getSelectedType joins the selected labels into one comma-separated string.
 */
package com.group.diamondestate.referFriend.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.referFriend.model.PropertyType;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;

public class PropertyTypeAdapter extends RecyclerView.Adapter<PropertyTypeAdapter.MyHolder> {

    public Context context;
    public PreferenceManager preferenceManager;
    public OnClickListener onClickListener;
    private ArrayList<PropertyType> propertyTypes;
    /**
     * Cleared and rebuilt each time getSelectedType is called.
     */
    public String selectedData="";

    public PropertyTypeAdapter(Context context, ArrayList<PropertyType> propertyTypes) {
        this.context = context;
        this.propertyTypes = propertyTypes;
        this.preferenceManager = new PreferenceManager(context);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses row_property_type rather than row_property_facing, because this row also carries
        // the imgType icon.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_property_type, parent, false);
        return  new MyHolder(view);
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // getDrawable() supplies a drawable resource id, passed straight to setImageResource.
        holder.imgType.setImageResource(propertyTypes.get(position).getDrawable());
        holder.tvPropertyType.setText(propertyTypes.get(position).getPropertyType());
        if (propertyTypes.get(position).isSelected()) {
            // Both branches set a background so a recycled row cannot keep the previous item's
            // border.
            holder.linLayBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_prop_refer));
        }else {
            holder.linLayBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_select_user_type_login_grey));
        }

        holder.linLayBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // Sends the position this row was bound with; a null listener makes the click
                    // do nothing.
                    onClickListener.onSelect(position,propertyTypes.get(position));
                }
            }
        });
    }

    public String getSelectedType(){
        selectedData = "";
        for (int i = 0; i < propertyTypes.size(); i++) {
            if(propertyTypes.get(i).isSelected()){
                // For types "Flat", "Villa", "Plot" with Flat and Plot selected, this builds
                // "Flat,Plot," which then goes through removeLastCharacter; with none selected it
                // stays empty.
                selectedData = selectedData + propertyTypes.get(i).getPropertyType() + ",";
            }
        }
        return Tools.removeLastCharacter(selectedData);
    }

    @SuppressLint("all")
    public void setSelected(int pos){
        // Toggles the flag; a pos outside the list throws from ArrayList.get.
        if (propertyTypes.get(pos).isSelected()) {
            propertyTypes.get(pos).setSelected(false);
        }else {
            propertyTypes.get(pos).setSelected(true);
        }
        // Rebinds every row so the toggled item's background updates.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return propertyTypes.size();
    }

    @SuppressLint("all")
    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgType)
        public ImageView imgType;
        @BindView(R.id.tvPropertyType)
        public TextView tvPropertyType;
        @BindView(R.id.linLayBG)
        public LinearLayout linLayBG;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields from the inflated row view, matching each field to
            // the view with its id.
            ButterKnife.bind(this,itemView);

        }
    }

    public interface OnClickListener {
        void onSelect(int pos, PropertyType propertyType);
    }

}
