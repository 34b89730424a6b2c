/*
 * Fills the seven view fields of a PendingTransactionAdapter row holder from the row's view and
 * nulls them on unbind, following ButterKnife's Unbinder contract.
 */
package com.group.diamondestate.transaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class PendingTransactionAdapter$TransactionHolder_ViewBinding implements Unbinder {
  private PendingTransactionAdapter.TransactionHolder target;

  /**
   * Only a constructor that takes a source view exists, so lookups search that row view and not a
   * window.
   */
  @UiThread
  public PendingTransactionAdapter$TransactionHolder_ViewBinding(
      PendingTransactionAdapter.TransactionHolder target, View source) {
    this.target = target;

    // If an id is missing from the row layout, or its view has another class, the lookup throws
    // and names the field in the message.
    target.tvBillFor = Utils.findRequiredViewAsType(source, R.id.tvBillFor, "field 'tvBillFor'", TextView.class);
    target.tvBillAmount = Utils.findRequiredViewAsType(source, R.id.tvBillAmount, "field 'tvBillAmount'", TextView.class);
    target.bill_Name = Utils.findRequiredViewAsType(source, R.id.bill_Name, "field 'bill_Name'", TextView.class);
    target.bill_Amount = Utils.findRequiredViewAsType(source, R.id.bill_Amount, "field 'bill_Amount'", TextView.class);
    target.bill_Msg = Utils.findRequiredViewAsType(source, R.id.bill_Msg, "field 'bill_Msg'", TextView.class);
    target.bill_date = Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'bill_date'", TextView.class);
    target.linBill = Utils.findRequiredViewAsType(source, R.id.linBill, "field 'linBill'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingTransactionAdapter.TransactionHolder target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillFor = null;
    target.tvBillAmount = null;
    target.bill_Name = null;
    target.bill_Amount = null;
    target.bill_Msg = null;
    target.bill_date = null;
    target.linBill = null;
  }
}
