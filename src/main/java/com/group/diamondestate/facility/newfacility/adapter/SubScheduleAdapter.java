/*
 * Lists a facility's time slots one row per entry and shows each slot's opening time in the
 * item_facility_sub_schedule layout. The holder binds its txt_day view with ButterKnife. The
 * adapter keeps the given list and context in public fields. Callers can replace schedules, but
 * nothing here notifies the RecyclerView when they do.
 */
package com.group.diamondestate.facility.newfacility.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.FacilityFullDetailsResponse;

import java.util.List;

public class SubScheduleAdapter extends RecyclerView.Adapter<SubScheduleAdapter.SchedarViewModel> {
    public Context context;

    /**
     * getItemCount and onBindViewHolder read this field on every call, so they always use the list
     * it currently refers to.
     */
    public List<FacilityFullDetailsResponse.TimeSlotNew> schedules;

    public SubScheduleAdapter(List<FacilityFullDetailsResponse.TimeSlotNew> schedules, Context context) {
        this.schedules = schedules;
        this.context = context;
    }

    @NonNull
    @Override
    public SchedarViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility_sub_schedule, parent, false);
        return new SchedarViewModel(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SchedarViewModel holder, int position) {
        // Appending "" turns the opening time into a String, so a null value shows as the text
        // "null".
        holder.txt_day.setText(schedules.get(position).getOpeningTime() + "");

    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class SchedarViewModel extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_day)
        public TextView txt_day;

        public SchedarViewModel(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
