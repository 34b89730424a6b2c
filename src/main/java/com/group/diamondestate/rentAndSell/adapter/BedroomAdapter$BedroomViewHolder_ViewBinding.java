/*
 * Finds the bedroom row's text view and root layout inside the inflated item view and assigns them
 * to the view holder's fields. unbind reverses this and may be called only once.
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

public class BedroomAdapter$BedroomViewHolder_ViewBinding implements Unbinder {
  private BedroomAdapter.BedroomViewHolder target;

  @UiThread
  public BedroomAdapter$BedroomViewHolder_ViewBinding(BedroomAdapter.BedroomViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or the found view has a different type.
    target.tvBedRoom = Utils.findRequiredViewAsType(source, R.id.tvBedRoom, "field 'tvBedRoom'", TextView.class);
    target.lin_root = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'lin_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BedroomAdapter.BedroomViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBedRoom = null;
    target.lin_root = null;
  }
}
