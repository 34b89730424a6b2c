/*
 * Finds the row's text view and root layout inside the inflated item view and assigns them to the
 * bath list's view holder fields. unbind reverses this and may be called only once.
 */
package com.group.diamondestate.rentAndSell.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class BathAdapter$BalconyViewHolder_ViewBinding implements Unbinder {
  private BathAdapter.BalconyViewHolder target;

  @UiThread
  public BathAdapter$BalconyViewHolder_ViewBinding(BathAdapter.BalconyViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or the found view has a different type.
    target.tvBalcony = Utils.findRequiredViewAsType(source, R.id.tvBalcony, "field 'tvBalcony'", TextView.class);
    target.lin_root = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'lin_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BathAdapter.BalconyViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalcony = null;
    target.lin_root = null;
  }
}
