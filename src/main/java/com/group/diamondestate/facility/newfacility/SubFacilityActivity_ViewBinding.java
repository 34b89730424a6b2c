/*
 * Binds the activity's annotated view fields to views in its window and clears them again on
 * unbind.
 */
package com.group.diamondestate.facility.newfacility;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class SubFacilityActivity_ViewBinding implements Unbinder {
  private SubFacilityActivity target;

  @UiThread
  public SubFacilityActivity_ViewBinding(SubFacilityActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubFacilityActivity_ViewBinding(SubFacilityActivity target, View source) {
    // Each lookup throws if the id is missing or the view is not the stated type, with the field
    // name in the message, so the layout must contain all five.
    this.target = target;

    target.psBar = Utils.findRequiredViewAsType(source, R.id.psBar, "field 'psBar'", ProgressBar.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    target.tvCheckAvailability = Utils.findRequiredViewAsType(source, R.id.tvCheckAvailability, "field 'tvCheckAvailability'", FincasysTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws. Otherwise every bound field is nulled, so the
    // activity no longer holds its views.
    SubFacilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psBar = null;
    target.recyView = null;
    target.tvCheckAvailability = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
