/*
 * Shows category offers in a RecyclerView, each row with a store image, the offer name and a label
 * text followed by the formatted end date. The adapter keeps the full list and a displayed list,
 * which start as the same reference. search swaps in a filtered copy or restores the full list,
 * and UpdateCategoryOffer resets both lists to a new one. Binding, the item count and clicks all
 * read the displayed list, so a position passed to OnClickListener indexes that list, not the full
 * one.
 */
package com.group.diamondestate.offer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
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
import com.group.diamondestate.offer.responses.CategoryOfferListResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class CategoryOfferAdapter extends RecyclerView.Adapter<CategoryOfferAdapter.ViewHolder> {
    private final Context context;
    /**
     * Full, unfiltered offers; every search filters from this list.
     */
    private ArrayList<CategoryOfferListResponse.OffersList> offersLists;
    /**
     * List actually shown; either the same object as offersLists or a filtered copy.
     */
    private ArrayList<CategoryOfferListResponse.OffersList> offersListsSearch;
    private OnClickListener onClickListener;
    /**
     * Supplies the label text looked up under the key "Offer_valid_till" for each row.
     */
    private final PreferenceManager preferenceManager;

    public CategoryOfferAdapter(Context context, ArrayList<CategoryOfferListResponse.OffersList> offersLists) {
        this.context = context;
        this.offersLists = offersLists;
        this.offersListsSearch = offersLists;
        this.preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_category_offer, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Tools.displayImage(context, holder.ivStoreImage, offersListsSearch.get(position).getStoreImageUrl());
        holder.tvOfferText.setText(offersListsSearch.get(position).getOfferName());
        // Label and date are joined with no separator, so any spacing must come from the label
        // text; an empty result from getFormattedDate leaves only the label.
        holder.tvValidTill.setText(preferenceManager.getJSONKeyStringObject("Offer_valid_till") + getFormattedDate(offersListsSearch.get(position).getEndDate()));
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onClickListener != null) {
                    // position is the value captured at bind time, looked up in whatever list is
                    // displayed when the tap happens.
                    onClickListener.onClick(position, offersListsSearch.get(position));
                }
            }
        });

    }

    @SuppressLint("all")
    public static String getFormattedDate(String date) {
        if (date != null)
            try {
                Date dateTime;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Both formatters use the default locale and time zone, so the month name in
                    // the output follows the device language.
                    @SuppressLint({"NewApi", "LocalSuppress"}) SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    dateTime = sdfSource.parse(date);
                    @SuppressLint({"NewApi", "LocalSuppress"}) SimpleDateFormat sdfDestination = new SimpleDateFormat("dd-MMM-yyyy");
                    date = sdfDestination.format(dateTime);
                }
                return date;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        return "";
    }

    @SuppressLint("all")
    public void UpdateCategoryOffer(ArrayList<CategoryOfferListResponse.OffersList> offersLists) {
        this.offersLists = offersLists;
        this.offersListsSearch = offersLists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return offersListsSearch.size();
    }

    @SuppressLint("all")
    public void search(CharSequence charSequence, @NonNull LinearLayout linearLayoutNodata, @NonNull RecyclerView recyclerView) {
        try {
            String charString = charSequence.toString().trim();
            // A blank or whitespace-only query restores the full list.
            if (charString.isEmpty()) {
                offersListsSearch = offersLists;
                recyclerView.setVisibility(View.VISIBLE);
                linearLayoutNodata.setVisibility(View.GONE);
            } else {
                ArrayList<CategoryOfferListResponse.OffersList> itrmFilter = new ArrayList<>();
                boolean isFound = false;
                for (CategoryOfferListResponse.OffersList items : offersLists) {
                    if (items.getOfferName().toLowerCase().contains(charString.toLowerCase())) {
                        itrmFilter.add(items);
                        isFound = true;
                    }
                }
                // When nothing matches, only visibility changes and the displayed list keeps its
                // previous contents.
                if (isFound) {
                    offersListsSearch = itrmFilter;
                    recyclerView.setVisibility(View.VISIBLE);
                    linearLayoutNodata.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linearLayoutNodata.setVisibility(View.VISIBLE);
                }
            }
            // One full refresh covers every branch, since the row count may have changed.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("all")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivStoreImage)
        public ImageView ivStoreImage;
        @BindView(R.id.tvOfferText)
        public TextView tvOfferText;
        @BindView(R.id.tvValidTill)
        public TextView tvValidTill;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the row's position in the displayed list and the offer at that position.
     */
    public interface OnClickListener {
        void onClick(int position, CategoryOfferListResponse.OffersList offersList);
    }
}
