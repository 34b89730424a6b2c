/*
 * Shows facility subcategories as cards, each with a photo, a "name - category" title,
 * description, address, a paid or free badge and an optional map button. onCreateViewHolder
 * inflates item_facility_sub, and MyHolder binds its views through ButterKnife. onBindViewHolder
 * then fills those views from the list entry at each position. The list is kept by reference, not
 * copied. A tap on a card is passed to the FacilityInterFace set through setUpInterFace, which
 * must run before the first tap because the click handler calls it without a null check.
 */
package com.group.diamondestate.facility.newfacility.adapter;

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

public class SubFacilityListAdapter extends RecyclerView.Adapter<SubFacilityListAdapter.MyHolder> {
    private final List<SubFacilityResponse.FacilitySubCategory> list;
    private final Context context;
    private final PreferenceManager preferenceManager;
    /**
     * Receives card taps; it stays null until setUpInterFace is called.
     */
    private FacilityInterFace facilityInterFace;

    public void setUpInterFace(FacilityInterFace  facilityInterFace) {
        this.facilityInterFace = facilityInterFace;
    }

    public SubFacilityListAdapter(List<SubFacilityResponse.FacilitySubCategory> list, Context context) {
        this.list = list;
        this.context = context;
        // Supplies the localized "paid" and "free" labels, which onBindViewHolder reads by key.
        preferenceManager = new PreferenceManager(context);

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility_sub, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        Tools.displayImage(context, holder.ImgFacility, list.get(position).getFacilityPhoto());
        // Example: facility name "Pool" and category "Adult" produce the title "Pool - Adult".
        holder.tv_facility_title.setText(list.get(position).getFacilityName() + " - " + list.get(position).getFacilityCategoryName());
        holder.tv_facility_desc.setText(list.get(position).getFacilityCategoryDescription());
        holder.tv_facility_desc.setVisibility(View.VISIBLE);
        holder.tv_facility_address.setText(list.get(position).getFacilityAddress());
        holder.tv_facility_address.setVisibility(View.VISIBLE);
        holder.tv_facility_book.setVisibility(View.VISIBLE);
        // The lambda captures the position from bind time, so the tap sends whatever entry sits at
        // that index of list when the tap happens.
        holder.itemView.setOnClickListener(view -> {
            facilityInterFace.click(list.get(position));
        });


        // Only latitude decides whether the map button shows; it needs a non-null, non-empty
        // value, and longitude is not checked.
        if (list.get(position).getFacilityLatitude() != null && list.get(position).getFacilityLatitude().length() > 0) {
            holder.iv_location.setVisibility(View.VISIBLE);
            holder.iv_location.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    try {
                        // Example: latitude 23.02 and longitude 72.57 end the query with
                        // loc:23.02,72.57.
                        String strUri = "http://maps.google.com/maps?q=loc:" + list.get(position).getFacilityLatitude() + "," + list.get(position).getFacilityLongitude();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));

                        // If starting the activity fails, for example when no app can handle the
                        // VIEW intent, the exception is only printed and the tap does nothing.
                        context.startActivity(intent);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            });
        } else {
            // Hiding the button in this branch stops a recycled holder from keeping a button it
            // showed for an earlier item.
            holder.iv_location.setVisibility(View.GONE);
        }

        // The value "1", compared without case, marks a paid facility, and any other value gets
        // the free label. getIsPaidFacility must not return null, because equalsIgnoreCase is
        // called on its result.
        if (list.get(position).getIsPaidFacility().equalsIgnoreCase("1")) {
            holder.badge.setVisibility(View.VISIBLE);
            holder.tv_paid_status.setText(preferenceManager.getJSONKeyStringObject("paid"));
        } else {
            // The badge is made visible in both branches; only its label text differs.
            holder.badge.setVisibility(View.VISIBLE);
            holder.tv_paid_status.setText(preferenceManager.getJSONKeyStringObject("free"));
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("NonConstantResourceId")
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
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The host activity or fragment implements this; the card click handler hands it the tapped
     * subcategory through click.
     */
    public interface FacilityInterFace {


        void click(SubFacilityResponse.FacilitySubCategory bookFacilities);


        void tc(SubFacilityResponse.FacilitySubCategory bookFacilities);
    }
}
