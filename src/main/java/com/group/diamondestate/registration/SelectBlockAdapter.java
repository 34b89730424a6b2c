/*
 * Lists block names from a BlockResponse in a RecyclerView and reports taps through
 * BlockInterface. Each row inflates custome_selectblockview and binds its name view through
 * MyViewHolder. The tap callback is supplied separately with setUpInterFace, after construction.
 */
package com.group.diamondestate.registration;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.BlockResponse;
import com.group.diamondestate.utils.FincasysTextView;

public class SelectBlockAdapter extends RecyclerView.Adapter<SelectBlockAdapter.MyViewHolder>{
    /**
     * The row count and every row's text and click values come from getBlock() of this response,
     * read again on each bind.
     */
    private final BlockResponse blockResponce;
    private BlockInterface blockInterface;

    public SelectBlockAdapter(BlockResponse blockResponce){
        this.blockResponce = blockResponce;
    }

    /**
     * Must be called before any row is tapped, because the click handler calls the listener
     * without a null check.
     */
    public void setUpInterFace(BlockInterface blockInterface){
        this.blockInterface = blockInterface;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_selectblockview,parent,false);
        return new MyViewHolder(view);
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // setTextWithMarquee is used so long names can scroll, and the concatenation turns a null
        // name into the text "null".
        holder.textView.setTextWithMarquee(""+blockResponce.getBlock().get(position).getBlockName());
        // The listener reads the block at the position captured when the row was bound.
        holder.itemView.setOnClickListener(v->{
            blockInterface.blockClick(blockResponce.getBlock().get(position).getBlockId(),
                    blockResponce.getBlock().get(position).getBlockName(),
                    blockResponce.getBlock().get(position).getBlockId(),position);
        });

    }

    @Override
    public int getItemCount() {
        // getBlock() must be non-null, since its size is taken directly.
        return blockResponce.getBlock().size();
    }
    @SuppressLint({})
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.blockname)
        public FincasysTextView textView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface  BlockInterface{
        void blockClick(String blockId,String blocktName,String blockNumber,int position);
    }
}
