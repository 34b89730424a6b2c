/*
 * Finds each view BuyNewActivity uses under a root view, casts it to the declared type and stores
 * it in the activity's matching field; unbind later sets those fields back to null. The
 * one-argument constructor uses the activity window's decor view as that root. Each lookup is
 * required, so a missing id or a view of another type makes construction fail. The target is kept
 * only until unbind, and one binding can be unbound once.
 */
package com.group.diamondestate.rentAndSell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class BuyNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings are already cleared.
   */
  private BuyNewActivity target;

  @UiThread
  public BuyNewActivity_ViewBinding(BuyNewActivity target) {
    // The decor view is the top of the activity's window hierarchy, so every id set by the
    // activity's content layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyNewActivity_ViewBinding(BuyNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // or the view has another type, so a layout change surfaces here rather than as a later null.
    target.recy_data = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recy_data'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.MainLayout = Utils.findRequiredViewAsType(source, R.id.MainLayout, "field 'MainLayout'", LinearLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.lin_state = Utils.findRequiredViewAsType(source, R.id.lin_state, "field 'lin_state'", LinearLayout.class);
    target.lin_city = Utils.findRequiredViewAsType(source, R.id.lin_city, "field 'lin_city'", LinearLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.progressFilter = Utils.findRequiredViewAsType(source, R.id.progressFilter, "field 'progressFilter'", ProgressBar.class);
    target.TvNodataAvailable = Utils.findRequiredViewAsType(source, R.id.TvNodataAvailable, "field 'TvNodataAvailable'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyNewActivity target = this.target;
    // A second unbind call reaches this check with a null target and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding keeps no reference to the activity
    // even while the fields are being nulled.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they can be collected
    // once the activity no longer uses them.
    target.recy_data = null;
    target.linLayNoData = null;
    target.MainLayout = null;
    target.lin_ps_load = null;
    target.imgIcon = null;
    target.swipe_refresh = null;
    target.lin_state = null;
    target.lin_city = null;
    target.tv_state = null;
    target.tv_city = null;
    target.progressFilter = null;
    target.TvNodataAvailable = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
