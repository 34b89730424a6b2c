/*
 * Shows offer categories in a RecyclerView, each row with the category's short name and image, and
 * forwards taps to an optional listener. categoryList is the fixed full list and
 * categoryListSearch the displayed one; they start as the same reference. search swaps in a copy
 * filtered by short name, or restores the full list when the query is blank. Binding, the count
 * and click callbacks all index the displayed list.
 */
package com.group.diamondestate.offer.adapter;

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
import com.group.diamondestate.offer.responses.CategoryListResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;

public class OfferCategoryAdapter extends RecyclerView.Adapter<OfferCategoryAdapter.ViewHolder> {
    private final Context context;
    /**
     * Final and never replaced, so every search filters the list given to the constructor.
     */
    private final ArrayList<CategoryListResponse.CategoryList> categoryList;
    /**
     * Displayed list; positions passed to the listener refer to this list.
     */
    private ArrayList<CategoryListResponse.CategoryList> categoryListSearch;
    private OnClickListener onClickListener;

    public OfferCategoryAdapter(Context context, ArrayList<CategoryListResponse.CategoryList> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
        this.categoryListSearch = categoryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_offer_category, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvCategoryName.setText(categoryListSearch.get(position).getShortName());
        Tools.displayImage(context, holder.ivCategoryImage, categoryListSearch.get(position).getImageUrl());

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taps do nothing until setOnClickListener has been called.
                if (onClickListener != null) {
                    onClickListener.onClick(position, categoryListSearch.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null displayed list makes size() throw; the catch turns that into zero rows.
        try {
            return categoryListSearch.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @SuppressLint("all")
    public void search(CharSequence charSequence, @NonNull LinearLayout linearLayoutNodata, @NonNull RecyclerView recyclerView) {
        try {
            String charString = charSequence.toString().trim();
            if (charString.isEmpty()) {
                categoryListSearch = categoryList;
                recyclerView.setVisibility(View.VISIBLE);
                linearLayoutNodata.setVisibility(View.GONE);
            } else {
                ArrayList<CategoryListResponse.CategoryList> filterIntList = new ArrayList<>();
                boolean isFound = false;
                for (CategoryListResponse.CategoryList event : categoryList) {
                    if (event.getShortName().toLowerCase().contains(charString.toLowerCase())) {
                        filterIntList.add(event);
                        isFound = true;
                    }
                }
                if (isFound) {
                    categoryListSearch = filterIntList;
                    recyclerView.setVisibility(View.VISIBLE);
                    linearLayoutNodata.setVisibility(View.GONE);
                } else {
                    // With no matches the RecyclerView is hidden and the no-data layout shown;
                    // categoryListSearch is not reassigned in this branch.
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
        @BindView(R.id.tvCategoryName)
        public TextView tvCategoryName;
        @BindView(R.id.ivCategoryImage)
        public ImageView ivCategoryImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickListener {
        void onClick(int position, CategoryListResponse.CategoryList categoryList);
    }
}
