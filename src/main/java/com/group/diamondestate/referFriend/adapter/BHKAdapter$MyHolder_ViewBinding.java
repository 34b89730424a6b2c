/*
 * Connects BHKAdapter.MyHolder's label and background fields to the views with matching ids inside
 * a row view, and nulls both fields again on unbind.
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

public class BHKAdapter$MyHolder_ViewBinding implements Unbinder {
  private BHKAdapter.MyHolder target;

  @UiThread
  public BHKAdapter$MyHolder_ViewBinding(BHKAdapter.MyHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is of another type; the quoted text
    // names the field in the error.
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tvPropertyType, "field 'tvPropertyType'", TextView.class);
    target.linLayBG = Utils.findRequiredViewAsType(source, R.id.linLayBG, "field 'linLayBG'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BHKAdapter.MyHolder target = this.target;
    // Unbinding works once: the first call nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPropertyType = null;
    target.linLayBG = null;
  }
}
