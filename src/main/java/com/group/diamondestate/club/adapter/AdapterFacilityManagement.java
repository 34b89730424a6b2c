/*
 * Shows the facility categories of a FacilityResponse as a scrolling list, one row per category
 * with its image and name, and reports which category a tapped row holds. The response given to
 * the constructor, or later to updataData, is the only data source: getItemCount and
 * onBindViewHolder both index its getFacilityCategory() list by position. Taps go to the listener
 * stored by setUpInterFace, so it has to be set before any row can be tapped.
 */
package com.group.diamondestate.club.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.FacilityResponse;
import com.group.diamondestate.utils.Tools;

public class AdapterFacilityManagement extends RecyclerView.Adapter<AdapterFacilityManagement.FacilityManagementHolder> {
    private final Context ctx;
    private FacilityInterFace FacilityInterFace;
    /**
     * Replaced as a whole by updataData, and read again on every count and bind, so the list
     * always reflects the latest response passed in.
     */
    private FacilityResponse facilityResponce;

    public AdapterFacilityManagement(Context ctx,FacilityResponse facilityResponce) {
        this.ctx = ctx;
        this.facilityResponce=facilityResponce;

    }

    public interface FacilityInterFace {
        void click(FacilityResponse.FacilityCategory facilityCategory);
    }
    @SuppressLint("NotifyDataSetChanged")
    public  void updataData(FacilityResponse facilityResponce){
        this.facilityResponce = facilityResponce;
        // Redraws every row, because the new response may hold a different number of categories
        // and no finer change information is available.
        notifyDataSetChanged();
    }

    public void setUpInterFace(FacilityInterFace FacilityInterFace) {
            this.FacilityInterFace = FacilityInterFace;
    }

    @SuppressLint("NonConstantResourceId")
    public static class FacilityManagementHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitalAdapterFacilityManagment)
        public TextView tvTitalAdapterFacilityManagment;
        @BindView(R.id.ivAdapterFacilityManagement)
        public ImageView ivAdapterFacilityManagement;

        public FacilityManagementHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    @NonNull
    @Override
    public FacilityManagementHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_adapter_facility_management, parent, false);
        return new FacilityManagementHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull FacilityManagementHolder holder, int position) {
        Tools.displayImage(ctx,holder.ivAdapterFacilityManagement,facilityResponce.getFacilityCategory().get(position).getFacilityCategoryImage());
        holder.tvTitalAdapterFacilityManagment.setText(facilityResponce.getFacilityCategory().get(position).getFacilityCategoryName());
        // The listener receives the category object itself rather than its position, so the
        // callback needs no access to the adapter's data.
        holder.itemView.setOnClickListener(v->FacilityInterFace.click(facilityResponce.getFacilityCategory().get(position)));
    }


    @Override
    public int getItemCount() {
        // The row count is the category list size, read on each call; an empty list shows no rows.
        return facilityResponce.getFacilityCategory().size();
    }



}
