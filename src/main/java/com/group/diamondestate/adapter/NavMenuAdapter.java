/*
 * Shows a navigation menu list in which each row has an icon and a title. Taps are reported
 * through MenuClickInterFace. upDate swaps in a new list and redraws every row. A single bounce
 * animation, loaded once in the constructor, is played on whichever row is tapped. The listener
 * must be set through setUpListener before any row is tapped, since the tap handler calls it
 * directly.
 */
package com.group.diamondestate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;

import java.util.List;

public class NavMenuAdapter extends RecyclerView.Adapter<NavMenuAdapter.MyMenuHolder> {
    public Context ctx;
    public List<HomeMenuResponse.Appmenu> list;
    private MenuClickInterFace menuClickInterFace;
    /**
     * Loaded once per adapter and reused for every row's tap instead of being reloaded on each
     * click.
     */
    private final Animation myAnim;

    public interface MenuClickInterFace {
        /**
         * The third argument receives the tapped row's adapter position, not a parent id.
         */
        void clickMenu(String menuId, String title, int parent, String icon);
    }

    public NavMenuAdapter(Context ctx, List<HomeMenuResponse.Appmenu> list) {
        this.ctx = ctx;
        this.list = list;
        myAnim = AnimationUtils.loadAnimation(ctx, R.anim.bounce);
    }

    /**
     * Replaces the list reference and redraws all rows, because no per-item change information is
     * computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void upDate(List<HomeMenuResponse.Appmenu> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setUpListener(MenuClickInterFace menuClickInterFace) {
        this.menuClickInterFace = menuClickInterFace;
    }

    @NonNull
    @Override
    public MyMenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_menu, parent, false);
        return new MyMenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMenuHolder holder, int position) {
        Tools.displayImageOriginal(ctx, holder.iv_menu, list.get(position).getMenuIcon());
        holder.tv_menu_name.setText(list.get(position).getMenuTitle());
        // A fresh listener is set on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Starts the bounce first, then reports the item's click id, title, position and
                // icon in that order.
                holder.itemView.startAnimation(myAnim);
                menuClickInterFace.clickMenu(list.get(position).getMenuClick(), list.get(position).getMenuTitle(), position, list.get(position).getMenuIcon());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class MyMenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_menu)
        public ImageView iv_menu;

        @BindView(R.id.tv_menu_name)
        public TextView tv_menu_name;


        public MyMenuHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
