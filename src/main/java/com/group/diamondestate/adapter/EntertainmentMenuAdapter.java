/*
 * Shows app menu entries, each with an icon and a title, and reports taps to MenuClickInterFace.
 * Entries flagged as new show a dot that keeps bouncing for as long as the flag stays set. A tap
 * bounces the row, clears the flag, hides the dot and then calls clickMenu with the entry's click
 * key, title, position and icon. Each bind records the row view in views and in view so that
 * getCurrentView can return it later. upDate empties views along with the list swap. setUpListner
 * must run before taps, because clickMenu is called without a null check.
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
import com.group.diamondestate.utils.MyBounceInterpolator;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class EntertainmentMenuAdapter extends RecyclerView.Adapter<EntertainmentMenuAdapter.MyMenuHolder> {

  public Context ctx;
  public List<HomeMenuResponse.Appmenu> list;
  /**
   * Row views are appended on every bind in the order binding happens, so an index here is a bind
   * count, not an adapter position, and a rebound row appears more than once.
   */
  private final List<View> views;
  /**
   * The most recently bound row view, returned when getCurrentView's index is out of range.
   */
  private View view;
  private MenuClickInterFace menuClickInterFace;
  /**
   * A single bounce animation loaded once and reused by every row tap.
   */
  private final Animation myAnim;

  public EntertainmentMenuAdapter(Context ctx,
      List<HomeMenuResponse.Appmenu> list) {

    this.ctx = ctx;
    this.list = list;
    this.views = new ArrayList<>();
    this.myAnim = AnimationUtils.loadAnimation(ctx, R.anim.bounce);
  }

  public void upDate(List<HomeMenuResponse.Appmenu> list) {
    views.clear();
    this.list = list;
    notifyDataSetChanged();
  }

  /**
   * Returns the recorded view at that index when views holds more than position entries, and
   * otherwise the last bound row. For example, with three views recorded, position 5 returns the
   * last bound row, or null if no row has been bound yet.
   */
  public View getCurrentView(int position) {
    if (this.views != null && this.views.size() > position) {
      return this.views.get(position);
    } else {
      return view;
    }
  }

  public void setUpListner(MenuClickInterFace mcart) {
    this.menuClickInterFace = mcart;
  }

  @NonNull
  @Override
  public MyMenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_entertainment_menu, parent, false);
    return new MyMenuHolder(v);
  }

  @Override
  public void onBindViewHolder(@NonNull MyMenuHolder holder, int position) {

    Tools.displayImageOriginal(ctx, holder.iv_menu, list.get(position).getMenuIcon());
    holder.tv_menu_name.setText(list.get(position).getMenuTitle());


    // The "new" label is hidden on every row; only the dot marks new entries.
    holder.tvNew.setVisibility(View.GONE);
    holder.itemView.setOnClickListener(new OnSingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            holder.itemView.startAnimation(myAnim);

            holder.viewNewNotification.animate().cancel();
            holder.viewNewNotification.setVisibility(View.GONE);
            // The flag is cleared before clickMenu runs, so the dot's end-of-animation check fails
            // and its bounce loop stops after the current run.
            list.get(position)
                .setSetNewNotification(false);

            menuClickInterFace.clickMenu(list.get(position)
                .getMenuClick(), list.get(position)
                .getMenuTitle(), position, list.get(position)
                .getMenuIcon());
          }
        }
    );

    if (list.get(position)
        .isSetNewNotification()) {

      holder.viewNewNotification.setVisibility(View.VISIBLE);

      // Each bind loads a fresh animation, so its listener refers to this row's dot and its entry.
      Animation bounceAnim = AnimationUtils.loadAnimation(ctx, R.anim.bounce_one);
      bounceAnim.setInterpolator(new MyBounceInterpolator(0.2, 20));
      holder.viewNewNotification
          .startAnimation(bounceAnim);

      // The entry is captured at bind time so that the end callback checks the flag of the entry
      // shown now.
      final HomeMenuResponse.Appmenu item = list.get(position);
      bounceAnim.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          // Restarting on every end makes the dot bounce continuously while the flag is true; once
          // a tap clears it, the next end does not restart it.
          if (item
              .isSetNewNotification())
            holder.viewNewNotification
                .startAnimation(bounceAnim);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });

    } else {
      holder.viewNewNotification.setVisibility(View.GONE);
    }
    // Recorded after the whole bind so that getCurrentView returns a fully populated row.
    views.add(holder.itemView);
    this.view = holder.itemView;
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  public interface MenuClickInterFace {

    void clickMenu(String menuClick, String menuTitle, int pos, String menuIcon);
  }

  @SuppressLint("")
  public static class MyMenuHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_menu)
    public ImageView iv_menu;
    @BindView(R.id.tv_menu_name)
    public TextView tv_menu_name;
    @BindView(R.id.viewNewNotification)
    public View viewNewNotification;
    @BindView(R.id.tvNew)
    public TextView tvNew;

    public MyMenuHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
