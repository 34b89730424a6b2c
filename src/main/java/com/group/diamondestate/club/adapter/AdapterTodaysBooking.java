/*
 * Lists facility categories from a FacilityResponse as booking rows, taking each row's image and
 * title from the category at that position. The adapter keeps the response it was built with and
 * has no method to swap it, so a different data set needs a new adapter. Its ViewHolder binds six
 * views, but only the image and the title text are set for each row.
 */
package com.group.diamondestate.club.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.FacilityResponse;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;

public class AdapterTodaysBooking extends RecyclerView.Adapter<AdapterTodaysBooking.ViewHolder> {
    private final FacilityResponse memberResponce;
    private final Context ctx;
    private WingSelectInterface wingSelectInterface;

    public AdapterTodaysBooking(FacilityResponse menberResponce, Context ctx) {
        this.memberResponce = menberResponce;
        this.ctx=ctx;
    }


    public void setUpInterface(WingSelectInterface wingSelectInterface) {
         this.wingSelectInterface =wingSelectInterface;
    }

    public interface WingSelectInterface {
        void click(String name, String id, int pos,ViewHolder holder);
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With false, parent supplies only layout params; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_adapter_todays_booking, parent, false);
        return new ViewHolder(view);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both lines read the category at this position from the same list that getItemCount()
        // measures.
        Tools.displayImage(ctx,holder.ivAdapterTodayBooking,memberResponce.getFacilityCategory().get(position).getFacilityCategoryImage());
        holder.tvTitalAdapterTodaysBooking.setText(memberResponce.getFacilityCategory().get(position).getFacilityCategoryName());
    }

    @Override
    public int getItemCount() {
        // Read on every call; an empty category list gives zero rows.
        return memberResponce.getFacilityCategory().size();
    }

    /**
     * As an inner class, each holder keeps a reference to the adapter instance that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvStartTimeAdapterTodayBookind)
        @SuppressLint("NonConstantResourceId")
        public FincasysTextView tvStartTimeAdapterTodayBookind;
        @BindView(R.id.tvEndTimeAdapterTodayBookind)
        @SuppressLint("NonConstantResourceId")
        public FincasysTextView tvEndTimeAdapterTodayBookind;
        @BindView(R.id.tvTitalAdapterTodaysBooking)
        @SuppressLint("NonConstantResourceId")
        public FincasysTextView tvTitalAdapterTodaysBooking;
        @BindView(R.id.tvLocationAdapterTodayBooking)
        @SuppressLint("NonConstantResourceId")
        public FincasysTextView tvLocationAdapterTodayBooking;
        @BindView(R.id.btnContinue)
        @SuppressLint("NonConstantResourceId")
        public FincasysButton btnContinue;
        @BindView(R.id.ivAdapterTodayBooking)
        @SuppressLint("NonConstantResourceId")
        public ImageView ivAdapterTodayBooking;

        public ViewHolder(View v) {
            super(v);
            // Fills the six annotated fields through the matching _ViewBinding class, so a missing
            // view throws here while the row is being created.
            ButterKnife.bind(this, v);

        }

        @SuppressLint("NotifyDataSetChanged")
        public void changeView() {

        }

        @SuppressLint("NotifyDataSetChanged")
        public void changeView2() {

        }
    }
}
