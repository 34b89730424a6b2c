/*
 * Binds the slot row holder's checkbox and its price and capacity text views to their fields by
 * view id when constructed, and clears those fields again in unbind. The target reference doubles
 * as a guard, so a second unbind throws.
 */
package com.group.diamondestate.facility.customeSpinner;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class SpinnerAdapterMultiSelect$MyHolder_ViewBinding implements Unbinder {
  private SpinnerAdapterMultiSelect.MyHolder target;

  @UiThread
  public SpinnerAdapterMultiSelect$MyHolder_ViewBinding(SpinnerAdapterMultiSelect.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the view is missing or of another type; the quoted
    // string names the field in that message.
    target.ch_select = Utils.findRequiredViewAsType(source, R.id.ch_select, "field 'ch_select'", CheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", FincasysTextView.class);
    target.tvCapicity = Utils.findRequiredViewAsType(source, R.id.tvCapicity, "field 'tvCapicity'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerAdapterMultiSelect.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ch_select = null;
    target.tvPrice = null;
    target.tvCapicity = null;
  }
}
