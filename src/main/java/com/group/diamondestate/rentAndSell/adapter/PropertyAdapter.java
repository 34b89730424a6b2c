/*
 * Shows each PropertyResponse.Property as a card. onBindViewHolder copies the listing's fields
 * into the holder's text views, translates the sale or rent flag and puts the stored currency in
 * front of the price. The isMine flag is fixed at construction and shows or hides the edit and
 * delete controls on every row. Taps on those controls go to the listener most recently passed to
 * setUpInterface.
 */
package com.group.diamondestate.rentAndSell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.PropertyResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import java.util.List;

/**
 * Rent and sell listings as cards. With isMine the edit and delete actions are shown and reported
 * through PropertyInterFcae with the row's rent_sale_id.
 */
public class PropertyAdapter extends RecyclerView.Adapter<PropertyAdapter.MyHolder> {
    /**
     * Kept by reference as given, so a caller that changes the list must also notify the adapter
     * before the rows change.
     */
    private final List<PropertyResponse.Property> list;
    private final boolean isMine;
    private final PreferenceManager preferenceManager;
    /**
     * Null until setUpInterface is called, and edit and delete taps are silently ignored while it
     * is null.
     */
    private PropertyInterFcae propertyInterFcae;

    public PropertyAdapter(List<PropertyResponse.Property> list, Context context, boolean isMine) {
        this.list = list;
        this.isMine = isMine;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Both callbacks get the listing's rent_sale_id, the row's adapter position at the moment of
     * the tap, the tapped view and the listing itself.
     */
    public interface PropertyInterFcae {
        void edit(String id, int position, View view, PropertyResponse.Property property);

        void delete(String id, int position, View view, PropertyResponse.Property property);
    }

    public void setUpInterface(PropertyInterFcae propertyInterFcae) {
        this.propertyInterFcae = propertyInterFcae;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_property, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        PropertyResponse.Property property = list.get(position);
        holder.tv_propertyName.setText(property.getProperty_category());
        // property_for "1" is a sale, anything else a rental.
        holder.tv_propertyFor.setText(preferenceManager.getJSONKeyStringObject("1".equals(property.getProperty_for()) ? "sell" : "rent"));
        // The currency and the price are joined with a space, so a stored currency "$" and an
        // expected price "5000" give "$ 5000".
        holder.tv_price.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + property.getExpected_price());
        holder.tv_status.setText(property.getProperty_status());
        holder.tv_propertyAddress.setText(property.getProperty_address());
        holder.tv_user_name.setText(property.getProperty_holder_name());
        holder.tv_date.setText(property.getModify_date());
        // Visibility is set in both directions on every bind because holders are recycled, and a
        // row from another adapter state must not keep stale controls.
        holder.linearThreeDot.setVisibility(isMine ? View.VISIBLE : View.GONE);
        holder.linearDelete.setVisibility(isMine ? View.VISIBLE : View.GONE);
        // Listeners are attached again on each bind so they capture this row's property.
        // getAdapterPosition is read at tap time, so it follows moves since binding and can be
        // NO_POSITION (-1) while the row is being removed.
        holder.linearThreeDot.setOnClickListener(v -> {
            if (propertyInterFcae != null) {
                propertyInterFcae.edit(property.getRent_sale_id(), holder.getAdapterPosition(), v, property);
            }
        });
        holder.linearDelete.setOnClickListener(v -> {
            if (propertyInterFcae != null) {
                propertyInterFcae.delete(property.getRent_sale_id(), holder.getAdapterPosition(), v, property);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up its views once per inflated row, so later binds skip findViewById.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView tv_propertyName, tv_propertyFor, tv_price, tv_status, tv_propertyAddress, tv_user_name, tv_date;
        public LinearLayout linearThreeDot, linearDelete;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_propertyName = itemView.findViewById(R.id.tv_propertyName);
            tv_propertyFor = itemView.findViewById(R.id.tv_propertyFor);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_propertyAddress = itemView.findViewById(R.id.tv_propertyAddress);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            linearThreeDot = itemView.findViewById(R.id.linearThreeDot);
            linearDelete = itemView.findViewById(R.id.linearDelete);
        }
    }
}
