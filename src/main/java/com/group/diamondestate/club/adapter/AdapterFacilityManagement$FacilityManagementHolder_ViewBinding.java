/*
 * Connects the two public view fields of a FacilityManagementHolder to the views inside one row
 * and disconnects them again. The constructor fills both fields from the row view.
 * ButterKnife.bind in the holder creates this object, and unbind reverses the binding.
 */
package com.group.diamondestate.club.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class AdapterFacilityManagement$FacilityManagementHolder_ViewBinding implements Unbinder {
  private AdapterFacilityManagement.FacilityManagementHolder target;

  @UiThread
  public AdapterFacilityManagement$FacilityManagementHolder_ViewBinding(
      AdapterFacilityManagement.FacilityManagementHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the source view or the
    // view there has a different class; the quoted string names the field in that message.
    target.tvTitalAdapterFacilityManagment = Utils.findRequiredViewAsType(source, R.id.tvTitalAdapterFacilityManagment, "field 'tvTitalAdapterFacilityManagment'", TextView.class);
    target.ivAdapterFacilityManagement = Utils.findRequiredViewAsType(source, R.id.ivAdapterFacilityManagement, "field 'ivAdapterFacilityManagement'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterFacilityManagement.FacilityManagementHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitalAdapterFacilityManagment = null;
    target.ivAdapterFacilityManagement = null;
  }
}
