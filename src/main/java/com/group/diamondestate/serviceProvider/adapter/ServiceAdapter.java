/*
 * Binds LocalServiceProvider items to item_service_provider rows and reports taps through
 * ServiceClick. onCreateViewHolder widens each row to fill its parent unless isHome is set.
 * onBindViewHolder sets the name and image and installs a listener that passes the id, name,
 * current position and sub-category list. ServiceSubAdapter reuses ServiceHolder with the same row
 * layout.
 */
package com.group.diamondestate.serviceProvider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.ServiceProviderResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;

/**
 * Service provider categories: the dashboard's horizontal strip (isHome true, tiles keep their own
 * width) and the grid of the service provider screen (tiles fill their cell). A tap reports the
 * category with its sub-categories.
 */
public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceHolder> {

    private final Context context;
    /**
     * Stored as given; changes the caller makes show only after a notify call, and the list must
     * not be null because getItemCount reads its size.
     */
    private final ArrayList<ServiceProviderResponse.LocalServiceProvider> list;
    private final boolean isHome;
    /**
     * Null until setUpListner is called; taps before that are ignored.
     */
    private ServiceClick serviceClick;

    public ServiceAdapter(Context context, ArrayList<ServiceProviderResponse.LocalServiceProvider> list, boolean isHome) {
        this.context = context;
        this.list = list;
        this.isHome = isHome;
    }

    public void setUpListner(ServiceClick serviceClick) {
        this.serviceClick = serviceClick;
    }

    @NonNull
    @Override
    public ServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_provider, parent, false);
        if (!isHome) {
            // Changes the params that inflate set from the parent; in the home strip the tile
            // keeps the width from its layout.
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new ServiceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceHolder holder, int position) {
        ServiceProviderResponse.LocalServiceProvider provider = list.get(position);
        holder.tvServiceProviderName.setText(provider.getServiceProviderCategoryName());
        Tools.displayImage(context, holder.ivServiceProvider, provider.getServiceProviderCategoryImage());
        // Each bind sets a new listener, replacing the old one, so a recycled row reports its
        // current item.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (serviceClick != null) {
                    // The position is read at click time and can be RecyclerView.NO_POSITION (-1)
                    // if the row is being removed.
                    serviceClick.click(provider.getServiceProviderCategoryId(), provider.getServiceProviderCategoryName(),
                            holder.getAdapterPosition(), provider.getSubCategory());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ServiceClick {
        void click(String catId, String catName, int position, ArrayList<ServiceProviderResponse.LocalServiceSubProvider> subCategoryList);
    }

    /**
     * Public and static so that ServiceSubAdapter can build and bind the same holder.
     */
    public static class ServiceHolder extends RecyclerView.ViewHolder {
        public ImageView ivServiceProvider;
        public TextView tvServiceProviderName;

        public ServiceHolder(@NonNull View itemView) {
            super(itemView);
            ivServiceProvider = itemView.findViewById(R.id.ivServiceProvider);
            tvServiceProviderName = itemView.findViewById(R.id.tvServiceProviderName);
        }
    }
}
