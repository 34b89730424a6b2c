/*
 * Shows a sub-facility's time slots as rows that read "start To end" in the string_list_raw
 * layout. Each row holder finds its three text views with findViewById. updateSearch replaces the
 * whole list and calls notifyDataSetChanged, so every visible row is bound again against the new
 * data.
 */
package com.group.diamondestate.facility.newfacility.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.SubFacilityDetailResponse;
import com.group.diamondestate.utils.FincasysTextView;

import java.util.List;

public class TimeSlotMaintenanceAdapter extends RecyclerView.Adapter<TimeSlotMaintenanceAdapter.AreaListViewHolder> {

    private final Context context;
    /**
     * This field is not final, so updateSearch can swap the list; getItemCount and
     * onBindViewHolder always read the current one.
     */
    private List<SubFacilityDetailResponse.TimeSlot> locationHelpers;

    public TimeSlotMaintenanceAdapter(Context context, List<SubFacilityDetailResponse.TimeSlot> locationHelpers) {
        this.context = context;
        this.locationHelpers = locationHelpers;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateSearch(List<SubFacilityDetailResponse.TimeSlot> locationHelpers) {
        this.locationHelpers = locationHelpers;
        // The adapter does not compare the old and new lists, so it asks for a full refresh
        // instead of per-item change events.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AreaListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the context given to the constructor, not the parent's.
        // attachToRoot is false because RecyclerView attaches rows itself.
        View v = LayoutInflater.from(context).inflate(R.layout.string_list_raw, parent, false);
        AreaListViewHolder areaListViewHolder = new AreaListViewHolder(v);
        return areaListViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AreaListViewHolder holder, int position) {

        // Example: a start time of "10:00 AM" and an end time of "11:00 AM" show as "10:00 AM",
        // "To", "11:00 AM". The "" prefix makes a null time show as "null".
        holder.select_text_start.setText("" + locationHelpers.get(position).getFacilityStartTime());
        // The middle label is set to the fixed word "To" on every bind.
        holder.select_text_middel.setText("To");
        holder.select_text_end.setText("" + locationHelpers.get(position).getFacilityEndTime());


    }

    @Override
    public int getItemCount() {
        return locationHelpers.size();
    }

    public static class AreaListViewHolder extends RecyclerView.ViewHolder {

        public FincasysTextView select_text_start;
        public FincasysTextView select_text_middel;
        public FincasysTextView select_text_end;


        /**
         * findViewById returns null if an id is missing from the layout, and that failure only
         * shows when onBindViewHolder calls setText.
         */
        public AreaListViewHolder(View view) {
            super(view);
            select_text_start = view.findViewById(R.id.select_text_start);
            select_text_middel = view.findViewById(R.id.select_text_middel);
            select_text_end = view.findViewById(R.id.select_text_end);
        }

    }

}
