/*
 * Displays apps as rows, each showing an icon and a name read from the AppList entry at the row's
 * position. The list and context passed to the constructor are kept in public fields and used
 * directly. Changes made to that list therefore appear only after the adapter is told to redraw.
 * Rows have no click handling.
 */
package com.group.diamondestate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.SecurityAlertAppResponse;
import com.group.diamondestate.utils.Tools;

import java.util.List;

public class SecurityAlertAppAdapter extends RecyclerView.Adapter<SecurityAlertAppAdapter.SecurityAppViewHolder> {
    @SuppressLint({})
    public static class SecurityAppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.app_icon)
        public ImageView app_icon;
        @BindView(R.id.app_name)
        public TextView app_name;

        public SecurityAppViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills app_icon and app_name from the inflated row view.
            ButterKnife.bind(this, itemView);
        }
    }

    public List<SecurityAlertAppResponse.AppList> appLists;
    public Context context;

    public SecurityAlertAppAdapter(List<SecurityAlertAppResponse.AppList> appLists, Context context) {
        this.appLists = appLists;
        this.context = context;
    }

    @NonNull
    @Override
    public SecurityAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row the RecyclerView's
        // layout parameters and leaves attaching the row to the RecyclerView itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_app, parent, false);
        return new SecurityAppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SecurityAppViewHolder holder, int position) {
        // Tools.displayImage loads the entry's icon value into the image view using the adapter's
        // context.
        Tools.displayImage(context,holder.app_icon,appLists.get(position).getAppIcon());
        holder.app_name.setText(appLists.get(position).getAppName());
    }

    @Override
    public int getItemCount() {
        return appLists.size();
    }
}
