/*
 * Lists facility schedule slots, one row per entry, each showing a start time, the word "To" and
 * an end time.
 */
package com.group.diamondestate.facility.newfacility;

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

/**
 * The list is used as given and must not be null, because getItemCount reads its size and binding
 * reads each entry by position.
 */
public class SchedualeAdapter extends RecyclerView.Adapter<SchedualeAdapter.SchedularViewModel> {
    public List<SubFacilityDetailResponse.FacilitySchedule> schedules;
    public Context context;

    public SchedualeAdapter(List<SubFacilityDetailResponse.FacilitySchedule> schedules, Context context) {
        this.schedules = schedules;
        this.context = context;
    }

    @NonNull
    @Override
    public SchedularViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility_schedule, parent, false);
        return new SchedularViewModel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SchedularViewModel holder, int position) {
        // Concatenating with an empty string turns any time value into text, whatever its type; a
        // null value shows as "null".
        holder.select_text_start.setText(schedules.get(position).getFacilityStartTime() + "");
        holder.select_text_middel.setText("To");
        holder.select_text_end.setText(schedules.get(position).getFacilityEndTime() + "");
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    /**
     * Holds the three text views of one row, found once when the row is inflated so later binds
     * can reuse them without searching again.
     */
    public static class SchedularViewModel extends RecyclerView.ViewHolder {
        public FincasysTextView select_text_start;
        public FincasysTextView select_text_middel;
        public FincasysTextView select_text_end;

        public SchedularViewModel(@NonNull View itemView) {
            super(itemView);
            select_text_start = itemView.findViewById(R.id.select_text_start);
            select_text_middel = itemView.findViewById(R.id.select_text_middel);
            select_text_end = itemView.findViewById(R.id.select_text_end);
        }
    }
}
