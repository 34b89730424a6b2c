/*
 * Wires the two text views of a due-amount row into an AmountViewHolder, and clears them again on
 * unbind. The constructor looks up each view by id inside the row view. unbind drops the stored
 * holder before nulling its fields, so a second unbind throws IllegalStateException.
 */
package com.group.diamondestate.NewProfile.unitprogress;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class DueUnitAmountAdapter$AmountViewHolder_ViewBinding implements Unbinder {
  private DueUnitAmountAdapter.AmountViewHolder target;

  @UiThread
  public DueUnitAmountAdapter$AmountViewHolder_ViewBinding(
      DueUnitAmountAdapter.AmountViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the id is missing or the view is not a
    // FincasysTextView.
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", FincasysTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DueUnitAmountAdapter.AmountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAmount = null;
    target.txtDate = null;
  }
}
