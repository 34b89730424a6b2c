/*
 * Binds the row's blockname view to MyViewHolder.textView when ButterKnife.bind runs in the
 * holder's constructor, and clears it in unbind, which throws if called twice.
 */
package com.group.diamondestate.requestUserParking;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class SelectParkingBlockAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectParkingBlockAdapter.MyViewHolder target;

  @UiThread
  public SelectParkingBlockAdapter$MyViewHolder_ViewBinding(SelectParkingBlockAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain a FincasysTextView with id blockname, or this lookup throws.
    target.textView = Utils.findRequiredViewAsType(source, R.id.blockname, "field 'textView'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectParkingBlockAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
