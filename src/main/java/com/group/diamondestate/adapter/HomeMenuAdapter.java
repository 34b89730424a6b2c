/*
 * Turns a list of Appmenu entries into item_home_menu tiles and forwards taps to a
 * MenuClickInterFace. upDate swaps in a new list and redraws every tile. onBindViewHolder chooses
 * each tile's image source and sets the new-item dot. setUpListner has to be called before any
 * tile is tapped, because the click handler calls the listener without checking it.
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
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;

import java.util.List;

/**
 * Dashboard menu tiles: icon (the server's URL, or the drawable of a tile built on the device),
 * title and a dot while the tile has something new. A tap reports the tile's menu click, title,
 * position and icon.
 */
public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.MenuHolder> {

    private final Context ctx;
    /**
     * Public, and replaced rather than copied by upDate; whichever list it points to at bind time
     * is what the tiles show.
     */
    public List<HomeMenuResponse.Appmenu> list;
    private MenuClickInterFace menuClickInterFace;

    public HomeMenuAdapter(Context ctx, List<HomeMenuResponse.Appmenu> list) {
        this.ctx = ctx;
        this.list = list;
    }

    public void upDate(List<HomeMenuResponse.Appmenu> list) {
        this.list = list;
        // notifyDataSetChanged rebinds every tile, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public void setUpListner(MenuClickInterFace menuClickInterFace) {
        this.menuClickInterFace = menuClickInterFace;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        HomeMenuResponse.Appmenu menu = list.get(position);
        holder.tv_menu_name.setText(menu.getMenuTitle());
        // Tiles built on the device carry a drawable, while server tiles carry an icon URL, so the
        // image source is chosen per tile.
        if (menu.isLocalMenu()) {
            Tools.displayImageOriginal(ctx, holder.iv_menu, menu.getMenuDrawable());
        } else {
            Tools.displayImageOriginal(ctx, holder.iv_menu, menu.getMenuIcon());
        }
        // GONE rather than INVISIBLE, so the dot takes no space when the tile has nothing new.
        holder.viewNewNotification.setVisibility(menu.isSetNewNotification() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // getAdapterPosition is read at tap time, so it reflects any shift since binding;
                // the icon passed is getMenuIcon, even for a tile built on the device.
                menuClickInterFace.clickMenu(menu.getMenuClick(), menu.getMenuTitle(), holder.getAdapterPosition(), menu.getMenuIcon());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface MenuClickInterFace {
        void clickMenu(String menuClick, String menuTitle, int position, String menuIcon);
    }

    public static class MenuHolder extends RecyclerView.ViewHolder {

        final ImageView iv_menu;
        final TextView tv_menu_name;
        final View viewNewNotification;

        MenuHolder(@NonNull View itemView) {
            super(itemView);
            iv_menu = itemView.findViewById(R.id.iv_menu);
            tv_menu_name = itemView.findViewById(R.id.tv_menu_name);
            viewNewNotification = itemView.findViewById(R.id.viewNewNotification);
        }
    }
}
