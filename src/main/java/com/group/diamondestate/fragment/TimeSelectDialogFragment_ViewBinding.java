/*
 * Generated ButterKnife binding that fills TimeSelectDialogFragment's picker and two button fields
 * from the inflated layout by view id, and nulls them again on unbind. Each lookup fails with an
 * exception if the id is missing from the layout or the view has the wrong type, so the layout
 * must contain all three views.
 */
package com.group.diamondestate.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class TimeSelectDialogFragment_ViewBinding implements Unbinder {
  private TimeSelectDialogFragment target;

  @UiThread
  public TimeSelectDialogFragment_ViewBinding(TimeSelectDialogFragment target, View source) {
    this.target = target;

    target.addExpectedVisitorDialogTimePicker = Utils.findRequiredViewAsType(source, R.id.timePickerView, "field 'addExpectedVisitorDialogTimePicker'", TimePicker.class);
    target.addExpectedVisitorDialogBtnCancel = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogBtnCancel, "field 'addExpectedVisitorDialogBtnCancel'", Button.class);
    target.addExpectedVisitorDialogBtnSelectTime = Utils.findRequiredViewAsType(source, R.id.addExpectedVisitorDialogBtnSelectTime, "field 'addExpectedVisitorDialogBtnSelectTime'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSelectDialogFragment target = this.target;
    // A second unbind, or unbind after the target is cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addExpectedVisitorDialogTimePicker = null;
    target.addExpectedVisitorDialogBtnCancel = null;
    target.addExpectedVisitorDialogBtnSelectTime = null;
  }
}
