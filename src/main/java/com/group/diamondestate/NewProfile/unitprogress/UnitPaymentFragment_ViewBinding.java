/*
 * Butter Knife binding for UnitPaymentFragment: the constructor finds the payment list and the two
 * total texts in the given view by id and class. unbind clears them again.
 */
package com.group.diamondestate.NewProfile.unitprogress;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class UnitPaymentFragment_ViewBinding implements Unbinder {
  private UnitPaymentFragment target;

  @UiThread
  public UnitPaymentFragment_ViewBinding(UnitPaymentFragment target, View source) {
    this.target = target;

    target.paymentRecycler = Utils.findRequiredViewAsType(source, R.id.paymentRecycler, "field 'paymentRecycler'", RecyclerView.class);
    target.txtTotalPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalPaidAmount, "field 'txtTotalPaidAmount'", FincasysTextView.class);
    target.txtTotalUnPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalUnPaidAmount, "field 'txtTotalUnPaidAmount'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitPaymentFragment target = this.target;
    // Makes unbind one-shot: the first call sets target to null, so a second call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views once unbound.
    target.paymentRecycler = null;
    target.txtTotalPaidAmount = null;
    target.txtTotalUnPaidAmount = null;
  }
}
