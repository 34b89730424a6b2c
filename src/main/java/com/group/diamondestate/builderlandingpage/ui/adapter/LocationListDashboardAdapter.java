/*
 * Binds each city to a row_location_list_dashboard row showing its name, and passes row taps to
 * the single listener set through setOnUserAddListener1. The click handler reads the listener
 * field when the tap happens, so the listener may be set before or after binding; while none is
 * set, taps do nothing.
 */
package com.group.diamondestate.builderlandingpage.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.LocationListResponse;
import com.group.diamondestate.utils.OnSingleClickListener;

import java.util.List;

/**
 * One row per city of the builder landing page; a tap reports the city. A null list shows no rows.
 */
public class LocationListDashboardAdapter extends RecyclerView.Adapter<LocationListDashboardAdapter.ViewHolder> {

    private final Context context;
    private final List<LocationListResponse.City> cities;
    /**
     * Set by setOnUserAddListener1 and read only when a row is tapped.
     */
    private OnAdapterItemClick onAdapterItemClick;

    public LocationListDashboardAdapter(Context context, List<LocationListResponse.City> cities) {
        this.context = context;
        this.cities = cities;
    }

    public void setOnUserAddListener1(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public interface OnAdapterItemClick {
        void onLocationClick(int position, LocationListResponse.City city);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_location_list_dashboard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list is never indexed here, because getItemCount returns 0 for it and no row is
        // bound.
        LocationListResponse.City city = cities.get(position);
        holder.tvCityName.setText(city.getCityName());
        // A new listener replaces the old one on each bind, so a recycled row reports the city it
        // now shows.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onAdapterItemClick != null) {
                    // The position is read when the tap happens and can be
                    // RecyclerView.NO_POSITION (-1) while the row is being removed. The city is
                    // the one captured at bind time.
                    onAdapterItemClick.onLocationClick(holder.getAdapterPosition(), city);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than throwing.
        return cities == null ? 0 : cities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCityName;

        public ViewHolder(View view) {
            super(view);
            tvCityName = view.findViewById(R.id.tvCityName);
        }
    }
}
