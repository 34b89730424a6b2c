/*
 * Looks up six views of OtherPropertyFragment in an inflated root view and stores them in the
 * fragment's fields, then clears those fields again on unbind. The constructor must run on the UI
 * thread once the layout exists. unbind works only once, because a second call finds target null
 * and throws.
 */
package com.group.diamondestate.rentAndSell.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class OtherPropertyFragment_ViewBinding implements Unbinder {
  private OtherPropertyFragment target;

  @UiThread
  public OtherPropertyFragment_ViewBinding(OtherPropertyFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type, so the layout cannot be bound unless it has all six ids.
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.TvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.TvNoDataAvailable, "field 'TvNoDataAvailable'", TextView.class);
    // The layout id recyData differs from the field name recy_data. The quoted text names the
    // field, not the id.
    target.recy_data = Utils.findRequiredViewAsType(source, R.id.recyData, "field 'recy_data'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPropertyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so those views are
    // not kept alive after they are destroyed.
    target.linLayNoData = null;
    target.lin_ps_load = null;
    target.imgIcon = null;
    target.swipe_refresh = null;
    target.TvNoDataAvailable = null;
    target.recy_data = null;
  }
}
