/*
 * Connects PropertyTypeAdapter.MyHolder's icon, label and background fields to the views with
 * matching ids inside a row view, and nulls all three when unbound.
 */
package com.group.diamondestate.referFriend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class PropertyTypeAdapter$MyHolder_ViewBinding implements Unbinder {
  private PropertyTypeAdapter.MyHolder target;

  @UiThread
  public PropertyTypeAdapter$MyHolder_ViewBinding(PropertyTypeAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Unlike the other holders, this one also needs an imgType view, which row_property_type
    // provides.
    target.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    // Each lookup throws if the id is missing from the row or its view has the wrong type; the
    // quoted text names the field.
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tvPropertyType, "field 'tvPropertyType'", TextView.class);
    target.linLayBG = Utils.findRequiredViewAsType(source, R.id.linLayBG, "field 'linLayBG'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyTypeAdapter.MyHolder target = this.target;
    // Fails on a repeat call, since the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgType = null;
    target.tvPropertyType = null;
    target.linLayBG = null;
  }
}
