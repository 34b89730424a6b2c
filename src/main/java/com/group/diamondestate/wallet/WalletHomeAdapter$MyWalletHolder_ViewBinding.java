/*
 * Looks up the five views of one wallet transaction row by id and stores them in the holder's
 * public fields, then clears them in unbind. Unbind works only once, because the target reference
 * is set to null before the fields are.
 */
package com.group.diamondestate.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class WalletHomeAdapter$MyWalletHolder_ViewBinding implements Unbinder {
  private WalletHomeAdapter.MyWalletHolder target;

  @UiThread
  public WalletHomeAdapter$MyWalletHolder_ViewBinding(WalletHomeAdapter.MyWalletHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView or ImageView
    // as requested.
    target.tv_tran_title = Utils.findRequiredViewAsType(source, R.id.tv_tran_title, "field 'tv_tran_title'", TextView.class);
    target.tv_tran_date = Utils.findRequiredViewAsType(source, R.id.tv_tran_date, "field 'tv_tran_date'", TextView.class);
    target.tv_tran_amount = Utils.findRequiredViewAsType(source, R.id.tv_tran_amount, "field 'tv_tran_amount'", TextView.class);
    target.tv_tran_remain_amount = Utils.findRequiredViewAsType(source, R.id.tv_tran_remain_amount, "field 'tv_tran_remain_amount'", TextView.class);
    target.iv_change = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'iv_change'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletHomeAdapter.MyWalletHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes a second unbind throw at the check above.
    this.target = null;

    target.tv_tran_title = null;
    target.tv_tran_date = null;
    target.tv_tran_amount = null;
    target.tv_tran_remain_amount = null;
    target.iv_change = null;
  }
}
