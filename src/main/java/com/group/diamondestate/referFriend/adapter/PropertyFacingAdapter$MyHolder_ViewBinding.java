/*
 * Connects PropertyFacingAdapter.MyHolder's label and background fields to the views with matching
 * ids inside a row view, and nulls both fields again when the binding is released.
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

public class PropertyFacingAdapter$MyHolder_ViewBinding implements Unbinder {
  private PropertyFacingAdapter.MyHolder target;

  @UiThread
  public PropertyFacingAdapter$MyHolder_ViewBinding(PropertyFacingAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks a view with this id or that view is not of the given type; the
    // quoted text names the field in the error.
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tvPropertyType, "field 'tvPropertyType'", TextView.class);
    target.linLayBG = Utils.findRequiredViewAsType(source, R.id.linLayBG, "field 'linLayBG'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyFacingAdapter.MyHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPropertyType = null;
    target.linLayBG = null;
  }
}
