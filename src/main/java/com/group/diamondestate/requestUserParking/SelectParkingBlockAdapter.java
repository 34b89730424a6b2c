/*
 * Shows each parking block name in a RecyclerView row and reports the tapped block through a
 * BlockInterface callback. The caller passes in the block list, then registers the callback with
 * setUpInterFace. The callback must be set before any row is tapped, because the click handler
 * calls it without a null check.
 */
package com.group.diamondestate.requestUserParking;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;

import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class SelectParkingBlockAdapter extends RecyclerView.Adapter<SelectParkingBlockAdapter.MyViewHolder> {
    // Holds the list that was passed in, not a copy. It must not be null, because getItemCount
    // reads its size.
    public List<ParkingTypeResponse.SBlock> blockResponce;
    private BlockInterface blockInterface;

    public SelectParkingBlockAdapter(List<ParkingTypeResponse.SBlock> societyModelList) {
        this.blockResponce = societyModelList;
    }

    public void setUpInterFace(BlockInterface blockInterface) {
        this.blockInterface = blockInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_selectblockview, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Concatenation turns a null block name into the text null instead of passing null to the
        // view.
        holder.textView.setTextWithMarquee("" + blockResponce.get(position).getSocieatyParkingName());
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Picks the block by the position captured at bind time, and calls blockInterface,
                // which must already be set.
                blockInterface.blockClick(blockResponce.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return blockResponce.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.blockname)
        public FincasysTextView textView;

        /**
         * ButterKnife.bind fills textView through
         * SelectParkingBlockAdapter$MyViewHolder_ViewBinding.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface BlockInterface {
        void blockClick(ParkingTypeResponse.SBlock block);
    }

}
