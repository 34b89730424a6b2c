/*
 * Lists attendance entries as numbered rows, each with an in line, an out line and the entry's
 * time slot. The labels for the in and out lines are read from the preference manager under the
 * keys "in_time" and "out_time" on every bind, followed by a space and the entry's visit or exit
 * date.
 */
package com.group.diamondestate.facility.newfacility.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.EmployeeAttendanceResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.List;

public class SlotAttendanceAdapter extends RecyclerView.Adapter<SlotAttendanceAdapter.MyAttendHolder> {

    /**
     * Rows in display order; must not be null because getItemCount calls size on it.
     */
    public List<EmployeeAttendanceResponse.InOutTime> inOutTime;
    public Context context;
    public PreferenceManager preferenceManager;

    public SlotAttendanceAdapter(List<EmployeeAttendanceResponse.InOutTime> inOutTime, Context context) {
        this.inOutTime = inOutTime;
        this.context = context;
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public MyAttendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_resources_atten_time, parent, false);
        return new MyAttendHolder(mView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyAttendHolder holder, int position) {
        // The label is read from preferences on every bind, so a changed stored value shows the
        // next time a row is bound.
        holder.tv_time_in.setText(preferenceManager.getJSONKeyStringObject("in_time") + " " + inOutTime.get(position).getVisit_date());
        holder.tv_time_out.setText(preferenceManager.getJSONKeyStringObject("out_time") + " " + inOutTime.get(position).getExit_date());
        // Addition runs before the string concatenation, so position 0 shows "1." and position 9
        // shows "10.", not "01." or "91.".
        holder.tv_index.setText(position + 1 + ".");
        // The slot container is made visible on every bind, so each row shows its slot line.
        holder.linSlot.setVisibility(View.VISIBLE);
        // Appending an empty string turns the slot value into text, so setText receives a string
        // whatever type the getter returns.
        holder.tv_time_slot.setText(inOutTime.get(position).getTime_slot() + "");
    }

    @Override
    public int getItemCount() {
        return inOutTime.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class MyAttendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_in)
        public FincasysTextView tv_time_in;

        @BindView(R.id.tv_index)
        public FincasysTextView tv_index;

        @BindView(R.id.tv_time_out)
        public FincasysTextView tv_time_out;

        @BindView(R.id.linSlot)
        public LinearLayout linSlot;

        @BindView(R.id.tv_time_slot)
        public FincasysTextView tv_time_slot;

        public MyAttendHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
