/*
 * Binds each FincasysTeam entry to one item_title_detail row: the name as title, the designation
 * as detail, and the photo loaded through Tools.displayImageProfile with the context given to the
 * constructor.
 */
package com.group.diamondestate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.FincasysTeamResponse;
import com.group.diamondestate.utils.Tools;

import java.util.List;

/**
 * The support team's members (ContactsFincasysFragment's grid): photo, name and designation.
 */
public class FincaTeamAdapter extends RecyclerView.Adapter<FincaTeamAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held as given and must not be null, since getItemCount calls size on it.
     */
    private final List<FincasysTeamResponse.FincasysTeam> list;

    public FincaTeamAdapter(Context context, List<FincasysTeamResponse.FincasysTeam> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvRowTitle.setText(list.get(position).getName());
        holder.tvRowDetail.setText(list.get(position).getDesignation());
        // Runs on every bind, so a recycled row gets the new member's photo in place of the
        // previous one.
        Tools.displayImageProfile(context, holder.ivRowImage, list.get(position).getPhoto());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivRowImage;
        public TextView tvRowTitle, tvRowDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivRowImage = itemView.findViewById(R.id.ivRowImage);
            // The image view is made visible once, when the holder is built, so every row, new or
            // recycled, shows the photo slot.
            ivRowImage.setVisibility(View.VISIBLE);
            tvRowTitle = itemView.findViewById(R.id.tvRowTitle);
            tvRowDetail = itemView.findViewById(R.id.tvRowDetail);
        }
    }
}
