/*
 * Looks up each of HosieInfoPageActivity's seven annotated views by id under a root view and
 * assigns it to the matching field, and unbind sets them all back to null. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.group.diamondestate.housie;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class HosieInfoPageActivity_ViewBinding implements Unbinder {
  private HosieInfoPageActivity target;

  @UiThread
  public HosieInfoPageActivity_ViewBinding(HosieInfoPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails if a view with that id is missing or has the wrong type, so the
   * layout must contain all seven ids.
   */
  @UiThread
  public HosieInfoPageActivity_ViewBinding(HosieInfoPageActivity target, View source) {
    this.target = target;

    target.lyt_loading = Utils.findRequiredViewAsType(source, R.id.lyt_loading, "field 'lyt_loading'", LinearLayout.class);
    target.lyt_no_data = Utils.findRequiredViewAsType(source, R.id.lyt_no_data, "field 'lyt_no_data'", LinearLayout.class);
    target.recy_game = Utils.findRequiredViewAsType(source, R.id.recy_game, "field 'recy_game'", RecyclerView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    target.tvNoGameAvailable = Utils.findRequiredViewAsType(source, R.id.tvNoGameAvailable, "field 'tvNoGameAvailable'", TextView.class);
    target.Buttonhistory2 = Utils.findRequiredViewAsType(source, R.id.Buttonhistory2, "field 'Buttonhistory2'", Button.class);
    target.lin_game_data = Utils.findRequiredViewAsType(source, R.id.lin_game_data, "field 'lin_game_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HosieInfoPageActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyt_loading = null;
    target.lyt_no_data = null;
    target.recy_game = null;
    target.tvLoading = null;
    target.tvNoGameAvailable = null;
    target.Buttonhistory2 = null;
    target.lin_game_data = null;
  }
}
