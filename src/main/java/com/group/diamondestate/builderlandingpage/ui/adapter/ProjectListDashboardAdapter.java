/*
 * Binds each project to a row_project_list_dashboard card with its name and a brochure label, and
 * sends taps to one OnAdapterItemClick: a tap on the whole card calls onPropertyClick and a tap on
 * the label calls onPropertyBrochureClick. The adapter only reports taps; opening details or a
 * brochure is up to the listener. It creates its own PreferenceManager from the context to look up
 * the label text.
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
import com.group.diamondestate.networkResponce.PopularPropertyResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.List;

/**
 * One card per project of the builder landing page: its name and a brochure link. A tap on the
 * card or on the link reports the project. A null list shows no cards.
 */
public class ProjectListDashboardAdapter extends RecyclerView.Adapter<ProjectListDashboardAdapter.ViewHolder> {

    private final Context context;
    private final List<PopularPropertyResponse.Property> properties;
    /**
     * Created once in the constructor and used on each bind to look up the brochure label.
     */
    private final PreferenceManager preferenceManager;
    /**
     * Read when a tap happens, so it can be set after the list is attached; while it is null, taps
     * do nothing.
     */
    private OnAdapterItemClick onAdapterItemClick;

    public ProjectListDashboardAdapter(Context context, List<PopularPropertyResponse.Property> properties) {
        this.context = context;
        this.properties = properties;
        preferenceManager = new PreferenceManager(context);
    }

    public void setOnUserAddListener1(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public interface OnAdapterItemClick {
        void onPropertyClick(int i, PopularPropertyResponse.Property property);

        void onPropertyBrochureClick(int i, PopularPropertyResponse.Property property);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_project_list_dashboard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list is never indexed, because getItemCount returns 0 for it.
        PopularPropertyResponse.Property property = properties.get(position);
        holder.tvProjectName.setText(property.getPropertyName());
        // Every card gets the same label text, looked up by the brochure key.
        holder.tvBrochure.setText(preferenceManager.getJSONKeyStringObject("brochure"));
        // Both click handlers are replaced on each bind, so a recycled card reports the project it
        // now shows.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onAdapterItemClick != null) {
                    // The position is taken when the tap happens and may be
                    // RecyclerView.NO_POSITION (-1) during removal. The project is the one
                    // captured at bind time.
                    onAdapterItemClick.onPropertyClick(holder.getAdapterPosition(), property);
                }
            }
        });
        // The label has its own click listener, so it takes the tap: a label tap calls only
        // onPropertyBrochureClick, not the card's onPropertyClick.
        holder.tvBrochure.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onAdapterItemClick != null) {
                    onAdapterItemClick.onPropertyBrochureClick(holder.getAdapterPosition(), property);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero cards.
        return properties == null ? 0 : properties.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvProjectName;
        public TextView tvBrochure;

        public ViewHolder(View view) {
            super(view);
            tvProjectName = view.findViewById(R.id.tvProjectName);
            tvBrochure = view.findViewById(R.id.tvBrochure);
        }
    }
}
