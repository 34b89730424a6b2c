/*
 * Connects PropertyStatusAdapter.MyHolder's label and background fields to the views with matching
 * ids inside a row view, and clears both fields again when the binding is released.
 */
package com.group.diamondestate.referFriend.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class PropertyStatusAdapter$MyHolder_ViewBinding implements Unbinder {
  private PropertyStatusAdapter.MyHolder target;

  @UiThread
  public PropertyStatusAdapter$MyHolder_ViewBinding(PropertyStatusAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Throws when the row lacks a view with this id or that view has another type; the quoted
    // field name appears in that error.
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tvPropertyType, "field 'tvPropertyType'", TextView.class);
    target.linLayBG = Utils.findRequiredViewAsType(source, R.id.linLayBG, "field 'linLayBG'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyStatusAdapter.MyHolder target = this.target;
    // Only the first unbind succeeds; it nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPropertyType = null;
    target.linLayBG = null;
  }
}
