/*
 * Wires the four text views of a paid-amount row (amount, date, payment mode and remarks) into
 * PaidUnitAmountAdapter's holder by id, and clears them on unbind. unbind drops the stored holder
 * before nulling the fields, so it can run only once per binding.
 */
package com.group.diamondestate.NewProfile.unitprogress;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class PaidUnitAmountAdapter$AmountViewHolder_ViewBinding implements Unbinder {
  private PaidUnitAmountAdapter.AmountViewHolder target;

  @UiThread
  public PaidUnitAmountAdapter$AmountViewHolder_ViewBinding(
      PaidUnitAmountAdapter.AmountViewHolder target, View source) {
    this.target = target;

    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", FincasysTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", FincasysTextView.class);
    // Mode and remarks are required too, so any layout bound through this holder must contain all
    // four ids.
    target.txtPaymentMode = Utils.findRequiredViewAsType(source, R.id.txtPaymentMode, "field 'txtPaymentMode'", FincasysTextView.class);
    target.txtPaymentRemarks = Utils.findRequiredViewAsType(source, R.id.txtPaymentRemarks, "field 'txtPaymentRemarks'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidUnitAmountAdapter.AmountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes a repeated unbind hit the check
    // above.
    this.target = null;

    target.txtAmount = null;
    target.txtDate = null;
    target.txtPaymentMode = null;
    target.txtPaymentRemarks = null;
  }
}
