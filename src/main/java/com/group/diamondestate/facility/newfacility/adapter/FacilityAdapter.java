/*
 * Displays facility categories from a FacilityResponse as rows, each showing a category's image
 * and name. FacilityHolder gets its views through ButterKnife.bind, and onBindViewHolder reads the
 * category at the row's position on every bind. A tap hands that category to the FacilityInterFace
 * given to setUpInterFace, and updataData swaps the whole response and redraws.
 */
package com.group.diamondestate.facility.newfacility.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.FacilityResponse;
import com.group.diamondestate.utils.Tools;

public class FacilityAdapter extends RecyclerView.Adapter<FacilityAdapter.FacilityHolder> {

    private final Context ctx;
    /**
     * Must be non-null with a non-null category list, since getItemCount and every bind call
     * getFacilityCategory on it.
     */
    private FacilityResponse facilityResponce;

    private FacilityInterFace facilityInterFace;

    public FacilityAdapter(Context ctx, FacilityResponse catalogList) {
        this.ctx = ctx;
        this.facilityResponce = catalogList;
    }
    @SuppressLint("NotifyDataSetChanged")
    public void updataData(FacilityResponse catalogList){
        this.facilityResponce=catalogList;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public FacilityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility, parent, false);
        return new FacilityHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull FacilityHolder holder, int position) {

        // Passes the category's image value and the adapter's context to Tools.displayImage.
        Tools.displayImage(ctx, holder.ImgFacility, facilityResponce.getFacilityCategory().get(position).getFacilityCategoryImage());

        holder.tv_facility_title.setText(facilityResponce.getFacilityCategory().get(position).getFacilityCategoryName());

        // The listener calls facilityInterFace with no null check, so setUpInterFace must run
        // before any row can be tapped; the category is looked up at tap time using the position
        // captured at bind.
        holder.itemView.setOnClickListener(view -> facilityInterFace.click(facilityResponce.getFacilityCategory().get(position)));

        // Hidden on every bind, so a recycled holder never shows the badge.
        holder.badge.setVisibility(View.GONE);
    }

    public void setUpInterFace(FacilityInterFace facilityInterFace)
    {
        this.facilityInterFace = facilityInterFace;
    }


    @Override
    public int getItemCount() {
        return facilityResponce.getFacilityCategory().size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class FacilityHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_facility_title)
        public TextView tv_facility_title;

        @BindView(R.id.img_facility)
        public ImageView ImgFacility;

        @BindView(R.id.badge)
        public LinearLayout badge;

        @BindView(R.id.tv_paid_status)
        public TextView tv_paid_status;

        public FacilityHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Callback that receives the category of the tapped row.
     */
    public interface FacilityInterFace{
        void click(FacilityResponse.FacilityCategory facilityCategory);
    }

}
