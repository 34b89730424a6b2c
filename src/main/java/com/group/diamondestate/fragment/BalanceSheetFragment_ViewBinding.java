/*
 * Connects BalanceSheetFragment's six view fields to an inflated layout and releases them again.
 * The constructor looks up each id in source and casts it to the field's type. ButterKnife throws
 * an exception that names the field if a view is missing or of the wrong type. unbind nulls every
 * field and may run only once.
 */
package com.group.diamondestate.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class BalanceSheetFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings that have already been
   * released.
   */
  private BalanceSheetFragment target;

  @UiThread
  public BalanceSheetFragment_ViewBinding(BalanceSheetFragment target, View source) {
    this.target = target;

    target.balanceSheetList = Utils.findRequiredViewAsType(source, R.id.ListOfBill, "field 'balanceSheetList'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind call hits the exception above.
    this.target = null;

    target.balanceSheetList = null;
    target.linLayNoData = null;
    target.swipe = null;
    target.imgIcon = null;
    target.lin_ps_load = null;
    target.tvNoData = null;
  }
}
