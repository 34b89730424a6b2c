/*
 * Shows fund categories from a FacilityResponse as rows with an image, a title and a progress bar,
 * and passes a tapped category to a registered FacilityInterFace. Binding and counting both read
 * the current response, so updataData swaps the response and then redraws every row.
 * setUpInterFace has to run before the first tap, because the row listener calls the callback
 * without checking it.
 */
package com.group.diamondestate.funddonation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.FacilityResponse;
import com.group.diamondestate.utils.Tools;

public class FundAdapter extends RecyclerView.Adapter<FundAdapter.FacilityHolder> {
    private FacilityInterFace facilityInterFace;
    /**
     * Replaced whole by updataData. getItemCount and onBindViewHolder both index into its category
     * list, so the response and its list must be non-null once the adapter is attached.
     */
    private FacilityResponse facilityResponce;
    private final Context ctx;

    public FundAdapter(Context context, FacilityResponse facilityResponce) {
        this.ctx = context;
        this.facilityResponce = facilityResponce;
    }

    @SuppressLint("all")
    public void updataData(FacilityResponse facilityResponce) {
        this.facilityResponce = facilityResponce;
        // Because the whole response was replaced, every row and the item count may differ, so a
        // full redraw is requested instead of item-level notices.
        notifyDataSetChanged();
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull FacilityHolder holder, int position) {
        Tools.displayImage(ctx, holder.ImgFacility, facilityResponce.getFacilityCategory().get(position).getFacilityCategoryImage());
        holder.tv_facility_title.setText(facilityResponce.getFacilityCategory().get(position).getFacilityCategoryName());
        // The lambda fixes position at bind time but reads the facilityResponce field when tapped,
        // so it sends the category at that index of the response current at tap time.
        holder.itemView.setOnClickListener(v -> facilityInterFace.click(facilityResponce.getFacilityCategory().get(position)));
        holder.progressBarUnit.setProgress(60);
        holder.txtProgressUnit.setText("60%");
    }

    public interface FacilityInterFace {
        void click(FacilityResponse.FacilityCategory facilityCategory);
    }

    public void setUpInterFace(FacilityInterFace facilityInterFace) {
        this.facilityInterFace = facilityInterFace;
    }

    @NonNull
    @Override
    public FacilityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fund, parent, false);
        return new FacilityHolder(view);
    }

    @Override
    public int getItemCount() {
        return facilityResponce.getFacilityCategory().size();
    }

    @SuppressLint("all")
    public static class FacilityHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_facility_title)
        public TextView tv_facility_title;
        @BindView(R.id.txtProgressUnit)
        public TextView txtProgressUnit;

        @BindView(R.id.img_facility)
        public ImageView ImgFacility;

        @BindView(R.id.progressBarUnit)
        public ProgressBar progressBarUnit;

        public FacilityHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, whose lookups
            // throw if the item layout lacks a bound id.
            ButterKnife.bind(this, itemView);
        }
    }
}
