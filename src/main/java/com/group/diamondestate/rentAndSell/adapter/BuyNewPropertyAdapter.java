/*
 * Shows rent and sale property listings in a RecyclerView, one raw_property row per entry.
 * onCreateViewHolder inflates a row and the holder binds its views. onBindViewHolder then copies
 * one PropertyResponse.Property into those views: it joins numbers with text labels read from
 * PreferenceManager, picks the commercial or residential block, and feeds the entry's photos into
 * a per-row ViewPager through MyCustomPagerPropertyAdapter. Taps on the owner area go to the
 * PropertyInterFcae callback, which must be set with setUpInterface before any row is tapped.
 */
package com.group.diamondestate.rentAndSell.adapter;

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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.NewsFeedResponse;
import com.group.diamondestate.networkResponce.PropertyResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class BuyNewPropertyAdapter extends RecyclerView.Adapter<BuyNewPropertyAdapter.MyHolder> {
    /**
     * Stored as given, not copied; the item count and every bind read it directly.
     */
    private final List<PropertyResponse.Property> list;
    private final Context ctx;
    /**
     * Created once per adapter and used for the text labels keyed by strings such as "sell", and
     * for the currency.
     */
    private final PreferenceManager preferenceManager;
    /**
     * Null until setUpInterface is called; the owner-area click listener calls it directly, so it
     * must be set before such a tap.
     */
    private PropertyInterFcae propertyInterFcae;

    public BuyNewPropertyAdapter(List<PropertyResponse.Property> list, Context ctx) {
        this.list = list;
        this.ctx = ctx;
        preferenceManager = new PreferenceManager(ctx);
    }

    public interface PropertyInterFcae {
        /**
         * The first argument is filled from the entry's getRent_sale_id(), pos is the adapter
         * position and v is the tapped owner view.
         */
        void onNameClick(String user_id, int pos, View v, PropertyResponse.Property property);
    }

    public void setUpInterface(PropertyInterFcae propertyInterFcae) {
        this.propertyInterFcae = propertyInterFcae;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_property, parent, false);
        return new MyHolder(v);

    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {


        // property_for is compared as a string, ignoring case: "1" gives the "sell" label and "0"
        // gives the "rent" label, and both set the name to the category.
        if (list.get(position).getProperty_for().equalsIgnoreCase("1")) {
            holder.tv_propertyName.setText(list.get(position).getProperty_category());
            holder.tv_propertyFor.setText(preferenceManager.getJSONKeyStringObject("sell"));
        } else if (list.get(position).getProperty_for().equalsIgnoreCase("0")) {
            holder.tv_propertyName.setText(list.get(position).getProperty_category());
            holder.tv_propertyFor.setText(preferenceManager.getJSONKeyStringObject("rent"));
        }

        // A property_type of "1" shows lin_commer and hides lin_resident, and any other value does
        // the reverse; both are set on every bind because holders are reused across entries.
        if (list.get(position).getProperty_type().equalsIgnoreCase("1")) {
            holder.lin_commer.setVisibility(View.VISIBLE);
            holder.lin_resident.setVisibility(View.GONE);
        } else {
            holder.lin_commer.setVisibility(View.GONE);
            holder.lin_resident.setVisibility(View.VISIBLE);
        }


        holder.tv_date.setText(list.get(position).getModify_date());

        // The value and label are joined with one space; for example 3 cabins with the label
        // "Cabins" give "3 Cabins".
        holder.tv_cabin.setText(list.get(position).getCabins() + " " + preferenceManager.getJSONKeyStringObject("cabins"));
        holder.tv_seat.setText(list.get(position).getSeats() + " " + preferenceManager.getJSONKeyStringObject("seats_capacity"));

        holder.tv_propertyFurniture.setText(list.get(position).getFurnishing());
        holder.tv_bath_count.setText(list.get(position).getBathroom() + " " + preferenceManager.getJSONKeyStringObject("bathroom"));
        // Appending "" makes the argument a String whatever type getBedroom returns.
        holder.tv_homeType.setText(list.get(position).getBedroom() + "");

        // The stored currency, a space, then the expected price; for example "$" and 250000 give
        // "$ 250000".
        holder.tv_price.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + list.get(position).getExpected_price());
        holder.tv_status.setText(list.get(position).getProperty_status());
        // tv_bed_count shows the balcony value and its label, joined with two spaces.
        holder.tv_bed_count.setText(list.get(position).getBalcony() + "  " + preferenceManager.getJSONKeyStringObject("balcony"));

        holder.tv_propertyAddress.setText(list.get(position).getProperty_address());
        holder.tv_grage.setText(list.get(position).getCar_parking() + "  " + preferenceManager.getJSONKeyStringObject("parking_rent_sell"));
        holder.tv_pooja.setText(list.get(position).getPuja_ghar() + " " + preferenceManager.getJSONKeyStringObject("pooja_ghar"));

        holder.tv_user_name.setText(list.get(position).getProperty_holder_name());
        // The three-dot and delete controls are hidden on every row of this list.
        holder.linearThreeDot.setVisibility(View.GONE);
        holder.linearDelete.setVisibility(View.GONE);

        // The lambda captures this bind's position; when a holder is rebound for another entry,
        // its listener is replaced.
        holder.lin_user.setOnClickListener(v -> propertyInterFcae.onNameClick(list.get(position).getRent_sale_id(), position, v, list.get(position)));
        holder.tv_sqrt.setText(list.get(position).getProperty_area_super());

        // With a null or empty photo list the pager is left without an adapter.
        holder.viewPager.setAdapter(null);
        // Photos are handled only for a non-null, non-empty list; otherwise the pager keeps the
        // null adapter set just above.
        if (list.get(position).getProperty_photo() != null && list.get(position).getProperty_photo().size() > 0) {
            List<NewsFeedResponse.FeedImg> tempList = new ArrayList<>();
            // A single photo is used without the trailing "/" check that the branch below applies.
            if (list.get(position).getProperty_photo().size() < 2) {
                for (int i = 0; i < list.get(position).getProperty_photo().size(); i++) {
                    NewsFeedResponse.FeedImg feedImg = new NewsFeedResponse.FeedImg();
                    feedImg.setFeedImg(list.get(position).getProperty_photo().get(i).getProperty_photo());
                    tempList.add(feedImg);
                }
                // Here tempList holds exactly one image, so the pager gets one page.
                if (tempList.size() > 0) {
                    MyCustomPagerPropertyAdapter customPagerImageAdapter = new MyCustomPagerPropertyAdapter(ctx, tempList);
                    holder.viewPager.setAdapter(customPagerImageAdapter);
                    // With autoRefresh true, the tab indicators stay in step with the pager
                    // adapter's page count.
                    holder.tab_layout.setupWithViewPager(holder.viewPager, true);
                }

            } else {

                // skip photo paths ending in "/" (no file name)
                for (int i = 0; i < list.get(position).getProperty_photo().size(); i++) {
                    String img = list.get(position).getProperty_photo().get(i).getProperty_photo();
                    // Takes the last character of the path; for example "uploads/" ends in "/" and
                    // is dropped, while "uploads/a.jpg" ends in "g" and is kept.
                    String last = img.substring(img.length() - 1);
                    if (!last.equalsIgnoreCase("/")) {
                        NewsFeedResponse.FeedImg feedImg = new NewsFeedResponse.FeedImg();
                        feedImg.setFeedImg(list.get(position).getProperty_photo().get(i).getProperty_photo());
                        tempList.add(feedImg);
                    }
                }
                // If every path ended in "/", no adapter is set and the pager stays empty from the
                // earlier reset.
                if (tempList.size() > 0) {
                    MyCustomPagerPropertyAdapter customPagerImageAdapter = new MyCustomPagerPropertyAdapter(ctx, tempList);
                    holder.viewPager.setAdapter(customPagerImageAdapter);
                    holder.tab_layout.setupWithViewPager(holder.viewPager, true);
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint({})
    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewPager)
        public ViewPager viewPager;
        @BindView(R.id.tab_layout)
        public TabLayout tab_layout;
        @BindView(R.id.tv_propertyName)
        public TextView tv_propertyName;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.iv_close)
        public ImageView iv_close;
        @BindView(R.id.linearThreeDot)
        public LinearLayout linearThreeDot;
        @BindView(R.id.linearDelete)
        public LinearLayout linearDelete;
        @BindView(R.id.tv_homeType)
        public TextView tv_homeType;
        @BindView(R.id.tv_bath_count)
        public TextView tv_bath_count;
        @BindView(R.id.tv_sqrt)
        public TextView tv_sqrt;
        @BindView(R.id.tv_bed_count)
        public TextView tv_bed_count;
        @BindView(R.id.tv_propertyFor)
        public TextView tv_propertyFor;
        @BindView(R.id.tv_grage)
        public TextView tv_grage;
        @BindView(R.id.tv_pooja)
        public TextView tv_pooja;
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;
        @BindView(R.id.lin_user)
        public LinearLayout lin_user;
        @BindView(R.id.tv_propertyAddress)
        public TextView tv_propertyAddress;
        @BindView(R.id.tv_propertyFurniture)
        public TextView tv_propertyFurniture;
        @BindView(R.id.lin_commer)
        public LinearLayout lin_commer;
        @BindView(R.id.lin_resident)
        public LinearLayout lin_resident;
        @BindView(R.id.tv_cabin)
        public TextView tv_cabin;
        @BindView(R.id.tv_seat)
        public TextView tv_seat;
        @BindView(R.id.tv_date)
        public TextView tv_date;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
