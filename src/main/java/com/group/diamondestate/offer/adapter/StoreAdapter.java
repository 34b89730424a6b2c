/*
 * Shows stores as image-only rows in a RecyclerView and reports taps with the row position and the
 * store. storeLists holds the full list and storeListsSearch the displayed one. The two are the
 * same reference until a search narrows the display to stores whose names contain the query.
 * Binding, counting and clicks all read storeListsSearch, so positions refer to the filtered rows.
 */
package com.group.diamondestate.offer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.offer.responses.StoreListResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {

    private final Context context;
    /**
     * Final, so filtering always starts from the list the constructor received.
     */
    private final ArrayList<StoreListResponse.StoreList> storeLists;
    /**
     * Displayed list; same object as storeLists until a non-blank search finds matches.
     */
    private ArrayList<StoreListResponse.StoreList> storeListsSearch;
    private OnClickListener onClickListener;

    public StoreAdapter(Context context, ArrayList<StoreListResponse.StoreList> storeLists) {
        this.context = context;
        this.storeLists = storeLists;
        this.storeListsSearch = storeLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_offer_store, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Only the image is bound; the store name is used solely for searching.
        Tools.displayImage(context, holder.ivStoreImage, storeListsSearch.get(position).getStoreImageUrl());
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onClickListener != null) {
                    // Uses the position captured at bind time to index the list displayed when the
                    // tap happens.
                    onClickListener.onClick(position, storeListsSearch.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after a matching search only the filtered stores appear.
        return storeListsSearch.size();
    }

    @SuppressLint("all")
    public void search(CharSequence charSequence, @NonNull LinearLayout linearLayoutNodata, @NonNull RecyclerView recyclerView) {
        try {
            String charString = charSequence.toString().trim();
            // A blank or whitespace-only query resets to the full list and shows it.
            if (charString.isEmpty()) {
                storeListsSearch = storeLists;
                recyclerView.setVisibility(View.VISIBLE);
                linearLayoutNodata.setVisibility(View.GONE);
            } else {
                ArrayList<StoreListResponse.StoreList> itrmFilter = new ArrayList<>();
                boolean isFound = false;
                for (StoreListResponse.StoreList items : storeLists) {
                    if (items.getStoreName().toLowerCase().contains(charString.toLowerCase())) {
                        itrmFilter.add(items);
                        isFound = true;
                    }
                }
                if (isFound) {
                    storeListsSearch = itrmFilter;
                    recyclerView.setVisibility(View.VISIBLE);
                    linearLayoutNodata.setVisibility(View.GONE);
                } else {
                    // With no match the list is hidden and the no-data layout shown, without
                    // changing storeListsSearch.
                    recyclerView.setVisibility(View.GONE);
                    linearLayoutNodata.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @SuppressLint("all")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivStoreImage)
        public ImageView ivStoreImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a tapped row, given its displayed-list position and its store.
     */
    public interface OnClickListener {
        void onClick(int position, StoreListResponse.StoreList storeList);
    }
}
