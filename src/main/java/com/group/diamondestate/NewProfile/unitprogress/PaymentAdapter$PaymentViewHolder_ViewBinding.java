/*
 * Wires a combined payment row into PaymentAdapter's holder. This covers four text views and the
 * payment-type image, looked up by id in the row view. unbind drops the holder reference before
 * nulling the five fields, so a repeated call throws IllegalStateException.
 */
package com.group.diamondestate.NewProfile.unitprogress;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class PaymentAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private PaymentAdapter.PaymentViewHolder target;

  @UiThread
  public PaymentAdapter$PaymentViewHolder_ViewBinding(PaymentAdapter.PaymentViewHolder target,
      View source) {
    this.target = target;

    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", FincasysTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", FincasysTextView.class);
    target.txtPaymentMode = Utils.findRequiredViewAsType(source, R.id.txtPaymentMode, "field 'txtPaymentMode'", FincasysTextView.class);
    target.txtPaymentRemarks = Utils.findRequiredViewAsType(source, R.id.txtPaymentRemarks, "field 'txtPaymentRemarks'", FincasysTextView.class);
    // The image is required as well, so the row layout used by PaymentAdapter must contain
    // img_paymentyType in addition to the four text ids.
    target.img_paymentyType = Utils.findRequiredViewAsType(source, R.id.img_paymentyType, "field 'img_paymentyType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAdapter.PaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAmount = null;
    target.txtDate = null;
    target.txtPaymentMode = null;
    target.txtPaymentRemarks = null;
    target.img_paymentyType = null;
  }
}
