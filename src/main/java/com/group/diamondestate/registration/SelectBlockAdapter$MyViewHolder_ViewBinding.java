/*
 * Binds the single text view of a block-list row holder to the blockname id and clears it on
 * unbind. The constructor requires the view to exist with type FincasysTextView, and unbind throws
 * if it is called twice.
 */
package com.group.diamondestate.registration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class SelectBlockAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectBlockAdapter.MyViewHolder target;

  @UiThread
  public SelectBlockAdapter$MyViewHolder_ViewBinding(SelectBlockAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks blockname or it is not a FincasysTextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.blockname, "field 'textView'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBlockAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
