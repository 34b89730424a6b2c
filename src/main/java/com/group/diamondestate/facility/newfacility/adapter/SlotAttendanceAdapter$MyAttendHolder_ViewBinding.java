/*
 * Binds the five views of an attendance-slot row to its holder: index, in time, out time, the slot
 * container and the slot text. Each view is found by id in the row, cast to its expected type and
 * stored in the holder. unbind takes the holder out of this binding before nulling the five
 * fields.
 */
package com.group.diamondestate.facility.newfacility.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class SlotAttendanceAdapter$MyAttendHolder_ViewBinding implements Unbinder {
  private SlotAttendanceAdapter.MyAttendHolder target;

  @UiThread
  public SlotAttendanceAdapter$MyAttendHolder_ViewBinding(SlotAttendanceAdapter.MyAttendHolder target,
      View source) {
    this.target = target;

    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", FincasysTextView.class);
    target.tv_time_in = Utils.findRequiredViewAsType(source, R.id.tv_time_in, "field 'tv_time_in'", FincasysTextView.class);
    target.tv_time_out = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'tv_time_out'", FincasysTextView.class);
    target.linSlot = Utils.findRequiredViewAsType(source, R.id.linSlot, "field 'linSlot'", LinearLayout.class);
    target.tv_time_slot = Utils.findRequiredViewAsType(source, R.id.tv_time_slot, "field 'tv_time_slot'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlotAttendanceAdapter.MyAttendHolder target = this.target;
    // A second unbind finds target already null and throws here, so a holder must be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_index = null;
    target.tv_time_in = null;
    target.tv_time_out = null;
    target.linSlot = null;
    target.tv_time_slot = null;
  }
}
