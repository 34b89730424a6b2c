/*
 * Connects a DialogShowListSlotFragment to the five views of its inflated layout and disconnects
 * it again. The constructor stores each required view in the matching fragment field, failing at
 * once if an id is missing or the view is of another type. unbind nulls those fields and throws if
 * called a second time.
 */
package com.group.diamondestate.facility.newfacility;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class DialogShowListSlotFragment_ViewBinding implements Unbinder {
  private DialogShowListSlotFragment target;

  @UiThread
  public DialogShowListSlotFragment_ViewBinding(DialogShowListSlotFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", FincasysTextView.class);
    target.tvTimeSlot = Utils.findRequiredViewAsType(source, R.id.tvTimeSlot, "field 'tvTimeSlot'", FincasysTextView.class);
    target.recySlot = Utils.findRequiredViewAsType(source, R.id.recySlot, "field 'recySlot'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first is what makes a second call throw.
    DialogShowListSlotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's title, days, reason and data fields are not views and stay as they are.
    target.tvTitle = null;
    target.tvDays = null;
    target.tvTimeSlot = null;
    target.recySlot = null;
    target.tvCancel = null;
  }
}
