/*
 * Shows a category's sub-categories in full-width rows and filters them by name. It keeps two
 * lists: allList, the full list from the constructor, and list, the rows now shown. search
 * rebuilds list from allList each time, so filters never stack, and an empty query restores every
 * named row. Binding, clicks and the count all read list, and taps go to SubServiceClick.
 */
package com.group.diamondestate.serviceProvider.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.ServiceProviderResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Sub-categories of one service provider category, in the category sheet. search narrows the rows
 * to the names that contain the text; a tap reports the sub-category id, its name and its category
 * id.
 */
public class ServiceSubAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceHolder> {

    private final Context context;
    /**
     * Never replaced; every search starts from it.
     */
    private final ArrayList<ServiceProviderResponse.LocalServiceSubProvider> allList;
    /**
     * Starts as the same object as allList; search assigns a new list instead of editing this one,
     * so allList stays whole.
     */
    private ArrayList<ServiceProviderResponse.LocalServiceSubProvider> list;
    private SubServiceClick subServiceClick;

    public ServiceSubAdapter(Context context, ArrayList<ServiceProviderResponse.LocalServiceSubProvider> list) {
        this.context = context;
        this.allList = list;
        this.list = list;
    }

    public void setUpListner(SubServiceClick subServiceClick) {
        this.subServiceClick = subServiceClick;
    }

    /**
     * Shows the rows whose name contains the text (any case), or the no-data view when none does.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence text, LinearLayout linLayNoData, RecyclerView recyclerView) {
        // The query and each name are lower-cased with Locale.ROOT, and the query is also trimmed,
        // so "  Plumb " matches "Plumber". An empty query matches every name, because every string
        // contains "".
        String query = text.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<ServiceProviderResponse.LocalServiceSubProvider> found = new ArrayList<>();
        for (ServiceProviderResponse.LocalServiceSubProvider sub : allList) {
            String name = sub.getServiceProviderSubCategoryName();
            // A sub-category with a null name never matches, even for an empty query.
            if (name != null && name.toLowerCase(Locale.ROOT).contains(query)) {
                found.add(sub);
            }
        }
        list = found;
        // The whole list is swapped, so a full refresh is used instead of item notifications, and
        // the lint warning about that is suppressed.
        notifyDataSetChanged();
        // The two views switch together: no match shows the no-data layout and hides the list, and
        // any match does the reverse.
        linLayNoData.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(found.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public ServiceAdapter.ServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_provider, parent, false);
        // Rows always fill the width here; only ServiceAdapter's home strip keeps the narrower
        // tile.
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return new ServiceAdapter.ServiceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceAdapter.ServiceHolder holder, int position) {
        ServiceProviderResponse.LocalServiceSubProvider sub = list.get(position);
        holder.tvServiceProviderName.setText(sub.getServiceProviderSubCategoryName());
        Tools.displayImage(context, holder.ivServiceProvider, sub.getServiceProviderSubCategoryImage());
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (subServiceClick != null) {
                    // The second argument is the sub-category's name and the third its parent
                    // category id, matching the interface's catName and serId.
                    subServiceClick.click(sub.getServiceProviderSubCategoryId(), sub.getServiceProviderSubCategoryName(),
                            sub.getServiceProviderCategoryId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the filtered rows, not allList.
        return list.size();
    }

    public interface SubServiceClick {
        void click(String serProSubId, String catName, String serId);
    }
}
