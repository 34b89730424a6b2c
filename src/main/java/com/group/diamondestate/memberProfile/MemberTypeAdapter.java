/*
 * Shows a list of member types, each row drawing a coloured marker and a translated name. The
 * adapter holds the current list and replaces it whole through Update, which redraws every row.
 * The name comes from the preference store by looking up each type's name key, and the holder
 * binds its two views when constructed.
 */
package com.group.diamondestate.memberProfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.BlockResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.List;

public class MemberTypeAdapter extends RecyclerView.Adapter<MemberTypeAdapter.MyHolder> {
    private List<BlockResponse.MemberType> memberTypes;
    private final PreferenceManager languagePreferenceManager;

    public MemberTypeAdapter(List<BlockResponse.MemberType> memberTypes, Context context) {
        this.memberTypes = memberTypes;
        // Built once and reused for every row to turn name keys into display text.
        languagePreferenceManager = new PreferenceManager(context);

    }

    @SuppressLint({"StringFormatInvalid", "NotifyDataSetChanged"})
    public void Update(List<BlockResponse.MemberType> memberTypes) {
        this.memberTypes = memberTypes;
        // Redraws every row because the whole list may differ; no per-item change is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_types, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as an
        // empty one. SRC_IN keeps the icon's shape and paints it in that colour, so "#FF0000"
        // gives a red marker.
        holder.iv_view_color.setColorFilter(Color.parseColor(memberTypes.get(position).getTypeKeyColour()), PorterDuff.Mode.SRC_IN);
        // The type's name is used as a key into the stored language strings, not shown as is.
        holder.memberFragmentTvName.setText(languagePreferenceManager.
                getJSONKeyStringObject(memberTypes.get(position).getTypeKeyName()));
    }

    @Override
    public int getItemCount() {
        // Assumes the list is non-null; a null list passed to the constructor or Update fails
        // here.
        return memberTypes.size();
    }

    @SuppressLint("StringFormatInvalid")
    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_view_color)
        public ImageView iv_view_color;
        @BindView(R.id.memberFragmentTvName)
        public FincasysTextView memberFragmentTvName;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from this row's view, so they are ready before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
