/*
 * Shows a list of unit progress reports, one row per report. Each row has a description, a date, a
 * status icon and label, and a nested three-column grid of report photos. onBindViewHolder reads
 * the report at the row position and picks the icon and colour from its step status code. When
 * photos exist, it builds a list of gallery entries that feeds a new NewGalleryImagesAdapter, and
 * tapping a photo opens GalleryViewActivity with that list and the tapped index. The holder gets
 * its views from ButterKnife when it is created.
 */
package com.group.diamondestate.NewProfile.unitprogress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.gallery.GalleryViewActivity;
import com.group.diamondestate.gallery.NewGalleryImagesAdapter;
import com.group.diamondestate.networkResponce.EventDetailsDataResponse;
import com.group.diamondestate.networkResponce.UnitReportResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnitReportAdapter extends RecyclerView.Adapter <UnitReportAdapter.UnitReportViewHolder> {
    public Context context;
    public List<UnitReportResponse.UnitReport> unitReports;
    /**
     * The list is kept by reference, so changes to it show only after the adapter is notified.
     */
    public UnitReportAdapter(Context context,List<UnitReportResponse.UnitReport> unitReports) {
        this.context = context;
        this.unitReports = unitReports;
    }

    @NonNull
    @Override
    public UnitReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_unit_report, parent, false);
        return new UnitReportViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull UnitReportViewHolder holder, int position) {
        UnitReportResponse.UnitReport data = unitReports.get(position);

        holder.tvDesc.setText(data.getReportDescription());
        holder.txtStepDate.setText(data.getCreatedDate());
        // Status "0" shows the work-in-progress icon and colour, and "1" shows the completed ones,
        // compared without case. Any other value changes neither the icon nor the status label.
        if(data.getUnitStepStatus().equalsIgnoreCase("0")){
            Tools.displayImageOriginal(context,holder.img_step_status, R.drawable.ic_work_in_progress);
            holder.txtStepStatus.setVisibility(View.VISIBLE);
            holder.txtStepStatus.setText(data.getStepStatus());
            holder.txtStepStatus.setTextColor(context.getResources().getColor(R.color.unit_work_in_process));
        }else if(data.getUnitStepStatus().equalsIgnoreCase("1")){
            Tools.displayImageOriginal(context,holder.img_step_status, R.drawable.ic_comleted);
            holder.txtStepStatus.setVisibility(View.VISIBLE);
            holder.txtStepStatus.setText(data.getStepStatus());
            holder.txtStepStatus.setTextColor(context.getResources().getColor(R.color.unit_comlepted));
        }
        // A null or empty photo list skips the gallery setup entirely and clears the nested grid.
        if(data.getReportPhoto()!=null && data.getReportPhoto().size() > 0){
            List<EventDetailsDataResponse.Gallery> galleries = new ArrayList<>();
            for(int i=0 ; i<data.getReportPhoto().size() ; i++){
                // Each report photo becomes one gallery entry carrying that photo's value; the
                // other constructor arguments are the same constants for every entry.
                EventDetailsDataResponse.Gallery galDataGal = new EventDetailsDataResponse.Gallery("0", "1", "", data.getReportPhoto().get(i).getReportPhoto(), "", "");
                galleries.add(galDataGal);
            }
            holder.GalleryrecyView.setHasFixedSize(true);
            // A new three-column vertical grid and adapter are set on every bind, so a recycled
            // row never keeps the previous report's photos.
            holder.GalleryrecyView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            NewGalleryImagesAdapter newGalleryImagesAdapter = new NewGalleryImagesAdapter(galleries, context);
            holder.GalleryrecyView.setAdapter(newGalleryImagesAdapter);
            // position1 is the tapped index inside galleries, so the third photo gives 2. It is
            // passed as "pos" together with the whole list so the viewer can start at that photo.
            newGalleryImagesAdapter.setUpInterface(position1 -> {
                Bundle bundle = new Bundle();
                // The cast holds because galleries is an ArrayList, which is Serializable.
                bundle.putSerializable("galleries", (Serializable) galleries);
                bundle.putBoolean("isGallery", true);
                bundle.putInt("pos", position1);
                Intent i = new Intent(context, GalleryViewActivity.class);
                i.putExtras(bundle);
                context.startActivity(i);
            });
        } else {
            holder.GalleryrecyView.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return unitReports.size();
    }

    public static class UnitReportViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDesc)
        public FincasysTextView tvDesc;

        @BindView(R.id.txtStepDate)
        public FincasysTextView txtStepDate;

        @BindView(R.id.img_step_status)
        public ImageView img_step_status;

        @BindView(R.id.txtStepStatus)
        public FincasysTextView txtStepStatus;

        @BindView(R.id.recyView)
        public RecyclerView GalleryrecyView;

        public UnitReportViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class; each bound id
            // must exist in the item_unit_report row.
            ButterKnife.bind(this, itemView);

        }
    }
}
