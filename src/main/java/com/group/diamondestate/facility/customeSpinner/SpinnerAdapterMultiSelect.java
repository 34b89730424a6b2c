/*
 * Shows time slots as rows of a checkbox with the start time, a price and an availability message,
 * and records each slot's choice on the TimeSlot objects themselves. Binding an available slot
 * restores its stored selection and installs a listener that writes taps back, clearing all slots
 * first in single-select mode. Binding an unavailable slot greys it out and drops its selection.
 * getSelectedItems then reads the choices back from the same list, and the optional ClickSlot
 * callback is told of each change, while the isEnable flag decides whether a tap is stored or
 * turned into a deselection.
 */
package com.group.diamondestate.facility.customeSpinner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.AppLevel;
import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.FacilityAvailabilityResponse.TimeSlot;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAdapterMultiSelect extends RecyclerView.Adapter<SpinnerAdapterMultiSelect.MyHolder> {

    public List<TimeSlot> list;
    public Context context;
    /**
     * False makes selection exclusive: set() runs before each accepted tap.
     */
    private boolean isMulti = true;
    /**
     * When true the price text gets the currency string from preferences in front, e.g. prefix "Rs
     * " and price "200" show "Rs 200".
     */
    private boolean isPaid = true;
    public PreferenceManager preferenceManager;
    private ClickSlot clickSlot;
    /**
     * While false, taps on available rows store false and report false to ClickSlot instead of the
     * tapped state.
     */
    private boolean isEnable = true;

    public SpinnerAdapterMultiSelect(List<TimeSlot> list, Context context, boolean isMulti, boolean isPaid) {
        this.list = list;
        this.context = context;
        this.isMulti = isMulti;
        this.isPaid = isPaid;
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }

    /**
     * Optional; each listener checks for null before calling it.
     */
    public void setUp(ClickSlot clickSlot) {
        this.clickSlot = clickSlot;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void upDate(List<TimeSlot> list) {
        // Replaces the list that getSelectedItems reads, so selections held on the old TimeSlot
        // objects are no longer seen.
        this.list = list;
        notifyDataSetChanged();
    }


    @SuppressLint({"NotifyDataSetChanged"})
    public void upDateAll() {
        this.notifyDataSetChanged();
    }

    // Clears the selection of every slot (used in single-select mode)
    private void set() {
        for (TimeSlot timeSlot : list) {
            timeSlot.setSelected(false);
        }
    }

    /**
     * Listeners read the field at tap time; the rebind redraws each row's checkbox from the stored
     * selections.
     */
    public void isEnable(boolean val) {
        isEnable = val;
        notifyDataSetChanged();
    }

    public boolean getIsEnable() {
        return isEnable;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility_schedule_select, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.tvCapicity.setVisibility(View.VISIBLE);
        holder.tvPrice.setVisibility(View.VISIBLE);
        holder.tvCapicity.setText("" + list.get(position).getAvailableMessage());
        if (list.get(position).getAvailability()) {
            holder.ch_select.setText(list.get(position).getFacilityStartTime());
            // The listener is cleared before setChecked so restoring the stored state on a
            // recycled holder does not fire the listener installed for an earlier row.
            holder.ch_select.setOnCheckedChangeListener(null);
            if (isPaid)
                holder.tvPrice.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + list.get(position).getBookPrice());
            else
                holder.tvPrice.setText(list.get(position).getBookPrice());
            holder.ch_select.setEnabled(true);
            try {
                holder.ch_select.setChecked(list.get(position).getSelected());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            holder.ch_select.setOnCheckedChangeListener((compoundButton, b) -> {
                // In single-select mode, while enabled, every slot is cleared before the tapped one is
                // stored. The other visible rows keep their checkmark until upDate or upDateAll rebinds them.
                if (!isMulti && isEnable) {
                    set();
                }
                if (isEnable) {
                    list.get(position).setSelected(b);
                    if (clickSlot != null)
                        clickSlot.check(isMulti, b);
                } else {
                    list.get(position).setSelected(false);
                    if (clickSlot != null)
                        clickSlot.check(isMulti, false);
                }
            });
            CompoundButtonCompat.setButtonTintList(holder.ch_select, ColorStateList.valueOf(Color.parseColor("#2ab826")));
            holder.ch_select.setTextColor(ContextCompat.getColor(context, R.color.green_500));
            holder.tvCapicity.setTextColor(ContextCompat.getColor(context, R.color.green_500));
        } else {
            // Unavailable slots are unchecked and their stored selection is cleared, so once bound
            // they drop out of getSelectedItems.
            holder.ch_select.setOnCheckedChangeListener(null);
            holder.ch_select.setChecked(false);
            list.get(position).setSelected(false);
            holder.ch_select.setText(list.get(position).getFacilityStartTime());
            if (isPaid)
                holder.tvPrice.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + list.get(position).getBookPrice());
            else
                holder.tvPrice.setText(list.get(position).getBookPrice());
            holder.ch_select.setTextColor(ContextCompat.getColor(context, R.color.grey_60));
            holder.tvCapicity.setTextColor(ContextCompat.getColor(context, R.color.red_500));
            CompoundButtonCompat.setButtonTintList(holder.ch_select, ColorStateList.valueOf(Color.parseColor("#9e9e9e")));
            // Disabling the checkbox keeps taps from toggling it.
            holder.ch_select.setEnabled(false);
            holder.ch_select.setOnCheckedChangeListener(null);
        }
    }

    public List<TimeSlot> getSelectedItems() {
        // Builds a fresh list in adapter order; it is empty when nothing is selected or the list
        // is null.
        List<TimeSlot> list = new ArrayList<>();
        if (this.list != null) {
            for (TimeSlot timeSlot : this.list) {
                if (timeSlot.getSelected()) {
                    list.add(timeSlot);
                }
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint({"NonConstantResourceId"})
    public static class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPrice)
        public FincasysTextView tvPrice;
        @BindView(R.id.tvCapicity)
        public FincasysTextView tvCapicity;

        @BindView(R.id.ch_select)
        public CheckBox ch_select;

        // ButterKnife.bind fills the three annotated fields from itemView through
        // SpinnerAdapterMultiSelect$MyHolder_ViewBinding.
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the selection mode and the state just stored for the tapped slot, which is false
     * whenever the adapter is disabled.
     */
    public interface ClickSlot {
        void check(boolean isMulti, boolean isSelect);
    }
}
