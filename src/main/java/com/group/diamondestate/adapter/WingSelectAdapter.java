/*
 * Shows the blocks (wings) of a BlockResponse as capsule chips. Every bind resets a chip to the
 * unselected look, white background with black text. A tap passes the block id, name, position and
 * holder to the WingSelectInterface. The receiver can call changeView on that holder to highlight
 * it, or changeView2 to revert it. Because each rebind resets the look, a highlight is lost
 * whenever a row is rebound or recycled, and must be applied again by the caller. setUpInterface
 * must be called before any tap, because the click is passed on without a null check.
 */
package com.group.diamondestate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.BlockResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;

public class WingSelectAdapter extends RecyclerView.Adapter<WingSelectAdapter.ViewHolder> {
    /**
     * getBlock() is read on every count and bind, so list changes show only after the adapter is
     * notified.
     */
    private final BlockResponse memberResponce;
    private final Context ctx;
    private WingSelectInterface wingSelectInterface;

    public void setUpInterface(WingSelectInterface wingSelectInterface) {
        this.wingSelectInterface = wingSelectInterface;
    }

    public interface WingSelectInterface {
        /**
         * Passes the holder so the receiver can restyle that chip directly.
         */
        void click(String blockId, String blockName, int pos, ViewHolder viewHolder);
    }


    public WingSelectAdapter(BlockResponse memberResponce, Context ctx) {
        this.memberResponce = memberResponce;
        this.ctx = ctx;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public WingSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wings, parent, false);
        return new WingSelectAdapter.ViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull WingSelectAdapter.ViewHolder holder, int position) {
        // Reset on every bind, because a recycled holder may still carry the highlighted style
        // from changeView.
        holder.root_view.setBackground(ContextCompat.getDrawable(ctx, R.drawable.capsule_shape_white));

        holder.tv_wing.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        // Concatenating with an empty string turns a null block name into the text "null" instead
        // of failing.
        holder.tv_wing.setTextWithMarquee("" + memberResponce.getBlock().get(position).getBlockName());

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // position is the index captured at bind time; id and name are read again from the
                // response when the tap happens.
                wingSelectInterface.click(memberResponce.getBlock().get(position).getBlockId(), memberResponce.getBlock().get(position).getBlockName(), position, holder);
            }
        });
    }


    @Override
    public int getItemCount() {
        return memberResponce.getBlock().size();
    }


    /**
     * An inner class, not a static one, so changeView and changeView2 can reach the adapter's ctx.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_view)
        @SuppressLint("NonConstantResourceId")
        public RelativeLayout root_view;
        @BindView(R.id.tv_wing)
        @SuppressLint("NonConstantResourceId")
        public FincasysTextView tv_wing;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        public void changeView() {
            root_view.setBackground(ContextCompat.getDrawable(ctx, R.drawable.capsule_shape_colorprimery));
            tv_wing.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        public void changeView2() {
            root_view.setBackground(ContextCompat.getDrawable(ctx, R.drawable.capsule_shape_white));
            tv_wing.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        }


    }
}
