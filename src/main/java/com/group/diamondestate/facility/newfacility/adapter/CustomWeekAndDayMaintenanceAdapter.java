/*
 * Lists weekly maintenance entries, each WeeklyMaintainace becoming a row with its week days,
 * title and slot count. It works like the date-wise maintenance adapter: updateSearch swaps the
 * held list and redraws all rows. A tap passes the row's entry to the DateClickView given to
 * setUp, or is ignored when none was given.
 */
package com.group.diamondestate.facility.newfacility.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.SubFacilityDetailResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;

import java.util.List;

public class CustomWeekAndDayMaintenanceAdapter  extends RecyclerView.Adapter<CustomWeekAndDayMaintenanceAdapter.AreaListViewHolder> {
    private final Context context;
    /**
     * Must be non-null because getItemCount calls size on it; the list is referenced, not copied,
     * so callers see outside edits only after a notify call.
     */
    private List<SubFacilityDetailResponse.WeeklyMaintainace> locationHelpers;
    private DateClickView dateClickView;
    /**
     * May be set at any time, since the click handler checks this field when the tap happens
     * rather than when the row is bound.
     */
    public void setUp(DateClickView dateClickView){
        this.dateClickView = dateClickView;
    }
    public CustomWeekAndDayMaintenanceAdapter(Context context, List<SubFacilityDetailResponse.WeeklyMaintainace> locationHelpers) {
        this.context = context;
        this.locationHelpers = locationHelpers;
    }

    @SuppressLint({"NotifyDataSetChanged", "RecyclerView"})
    public void updateSearch(List<SubFacilityDetailResponse.WeeklyMaintainace> locationHelpers) {
        this.locationHelpers = locationHelpers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AreaListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.facility_maintainnance_week_day_list_raw, parent, false);
        return new AreaListViewHolder(v);
    }
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull AreaListViewHolder holder, int position) {
        holder.tvDate.setText(locationHelpers.get(position).getWeekDays());
        holder.tvReason.setText(locationHelpers.get(position).getTitle());
        holder.tvSlotCount.setText("For "+locationHelpers.get(position).getTotalTimeslot()+" Slots");
        holder.tvSlotCount.setPaintFlags(holder.tvSlotCount.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Uses the position captured when the row was bound to read the entry from the list held
        // at tap time.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(dateClickView!=null){
                    dateClickView.click(locationHelpers.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return locationHelpers.size();
    }

    public static class AreaListViewHolder extends RecyclerView.ViewHolder {
        public FincasysTextView tvDate,tvReason,tvSlotCount;
        /**
         * Resolves the three text views once per holder, so each bind only updates their contents.
         */
        public AreaListViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvReason = itemView.findViewById(R.id.tvReason);
            tvSlotCount = itemView.findViewById(R.id.tvSlotCount);
        }
    }
    /**
     * Callback that receives the weekly entry of the tapped row.
     */
    public interface  DateClickView {
        public  void  click(SubFacilityDetailResponse.WeeklyMaintainace locationHelper);
    }
}
