/*
 * Binds the single txt_day TextView of a SubScheduleAdapter.SchedarViewModel from an item view,
 * and unbind clears it again. A second unbind call throws, because target is already null by then.
 */
package com.group.diamondestate.facility.newfacility.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class SubScheduleAdapter$SchedarViewModel_ViewBinding implements Unbinder {
  private SubScheduleAdapter.SchedarViewModel target;

  @UiThread
  public SubScheduleAdapter$SchedarViewModel_ViewBinding(SubScheduleAdapter.SchedarViewModel target,
      View source) {
    this.target = target;

    // The lookup fails if txt_day is missing from source or is not a TextView.
    target.txt_day = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'txt_day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubScheduleAdapter.SchedarViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_day = null;
  }
}
