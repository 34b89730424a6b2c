/*
 * Looks up the wing label and the root layout of a wing row by id and stores them in the holder's
 * public fields, checking each one's class. unbind clears both fields and the holder reference.
 */
package com.group.diamondestate.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class WingSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WingSelectAdapter.ViewHolder target;

  @UiThread
  public WingSelectAdapter$ViewHolder_ViewBinding(WingSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing under source or the view is of another class.
    target.tv_wing = Utils.findRequiredViewAsType(source, R.id.tv_wing, "field 'tv_wing'", FincasysTextView.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WingSelectAdapter.ViewHolder target = this.target;
    // A second unbind call throws, since the reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wing = null;
    target.root_view = null;
  }
}
