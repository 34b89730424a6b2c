/*
 * Shows a list of facility sub-categories. Each row has a photo, a combined name, a description,
 * an address, a paid or free badge and, when coordinates exist, a map button. The constructor
 * keeps the given list itself rather than a copy, and no method here replaces it. Row taps go to
 * the FacilityInterFace set through setUpInterFace, which must be set before any tap because the
 * row lambda calls it unchecked.
 */
package com.group.diamondestate.funddonation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.group.diamondestate.networkResponce.SubFacilityResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.List;

public class SubFundListAdapter extends RecyclerView.Adapter<SubFundListAdapter.MyHolder> {
    private final List<SubFacilityResponse.FacilitySubCategory> list;
    private FacilityInterFace facilityInterFace;
    private final PreferenceManager preferenceManager;
    private final Context context;

    public interface FacilityInterFace {
        void click(SubFacilityResponse.FacilitySubCategory list);

        void tc(SubFacilityResponse.FacilitySubCategory list);
    }

    public void setUpInterFace(FacilityInterFace facilityInterFace) {
        this.facilityInterFace = facilityInterFace;
    }

    public SubFundListAdapter(List<SubFacilityResponse.FacilitySubCategory> list, Context context) {
        this.list = list;
        this.context = context;
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fund_sub, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        Tools.displayImage(context, holder.ImgFacility, list.get(position).getFacilityPhoto());
        // The title joins both names with a dash; "Hall" and "Events" give "Hall - Events".
        holder.tv_facility_title.setText(list.get(position).getFacilityName() + " - " + list.get(position).getFacilityCategoryName());
        holder.tv_facility_desc.setText(list.get(position).getFacilityCategoryDescription());
        // The description, address and book views are made visible on each bind, whatever their
        // visibility in the layout.
        holder.tv_facility_desc.setVisibility(View.VISIBLE);
        holder.tv_facility_address.setText(list.get(position).getFacilityAddress());
        holder.tv_facility_address.setVisibility(View.VISIBLE);
        holder.tv_facility_book.setVisibility(View.VISIBLE);
        // position is fixed at bind time, and the item at that index of the list is read when the
        // row is tapped.
        holder.itemView.setOnClickListener(v -> facilityInterFace.click(list.get(position)));
        // The map button appears only when the latitude string is non-null and non-empty. The
        // longitude is not checked and is appended as returned. The else branch hides the button,
        // so a recycled row does not keep one.
        if (list.get(position).getFacilityLatitude() != null && list.get(position).getFacilityLatitude().length() > 0) {
            holder.iv_location.setVisibility(View.VISIBLE);
            holder.iv_location.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    try {
                        // Builds a map query from latitude and longitude separated by a comma and
                        // opens it with ACTION_VIEW. If startActivity throws, for example because
                        // no app handles the URI, the exception is printed and the tap has no
                        // further effect.
                        String map = "http://maps.google.com/maps?q=loc:" + list.get(position).getFacilityLatitude() + "," + list.get(position).getFacilityLongitude();
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(map));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            holder.iv_location.setVisibility(View.GONE);
        }
        // The badge is made visible in both branches; only its label differs. The label is read by
        // key as "paid" when the flag equals "1" ignoring case, and as "free" for any other value.
        // A null flag throws here.
        if (list.get(position).getIsPaidFacility().equalsIgnoreCase("1")) {
            holder.badge.setVisibility(View.VISIBLE);
            holder.tv_paid_status.setText(preferenceManager.getJSONKeyStringObject("paid"));
        } else {
            holder.badge.setVisibility(View.VISIBLE);
            holder.tv_paid_status.setText(preferenceManager.getJSONKeyStringObject("free"));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the constructor's list on each call, so a change to that list shows only after the
        // adapter is notified.
        return list.size();
    }

    @SuppressLint("all")
    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_facility_title)
        public TextView tv_facility_title;

        @BindView(R.id.img_facility)
        public ImageView ImgFacility;

        @BindView(R.id.badge)
        public LinearLayout badge;
        @BindView(R.id.tv_paid_status)
        public TextView tv_paid_status;
        @BindView(R.id.tv_facility_desc)
        public FincasysTextView tv_facility_desc;

        @BindView(R.id.tv_facility_address)
        public FincasysTextView tv_facility_address;

        @BindView(R.id.iv_location)
        public ImageView iv_location;
        @BindView(R.id.tv_facility_book)
        public FincasysTextView tv_facility_book;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the eight @BindView fields through the matching ViewBinding class, which
            // throws if the item layout lacks one of them.
            ButterKnife.bind(this, itemView);
        }
    }
}
