/*
 * Connects AllFundFragment's six @BindView fields to views found by id in the inflated layout,
 * each one required and cast to its declared type. unbind nulls the same six fields and the stored
 * target, so the fragment no longer holds them. A second unbind call throws, because the cleared
 * target marks the bindings as released.
 */
package com.group.diamondestate.funddonation.allfund;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class AllFundFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards means the bindings are already
   * cleared.
   */
  private AllFundFragment target;

  @UiThread
  public AllFundFragment_ViewBinding(AllFundFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not the expected type, so every field
    // listed here must exist in fragment_all_fund.
    target.recy_fund_list = Utils.findRequiredViewAsType(source, R.id.recy_fund_list, "field 'recy_fund_list'", RecyclerView.class);
    target.linLayNoDataFund = Utils.findRequiredViewAsType(source, R.id.linLayNoDataFund, "field 'linLayNoDataFund'", LinearLayout.class);
    target.ps_bare_fund = Utils.findRequiredViewAsType(source, R.id.ps_bare_fund, "field 'ps_bare_fund'", ProgressBar.class);
    target.swipefund = Utils.findRequiredViewAsType(source, R.id.swipefund, "field 'swipefund'", SwipeRefreshLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.TvAll_no_fund = Utils.findRequiredViewAsType(source, R.id.TvAll_no_fund, "field 'TvAll_no_fund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFundFragment target = this.target;
    // Guards against a double unbind: only the first call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_fund_list = null;
    target.linLayNoDataFund = null;
    target.ps_bare_fund = null;
    target.swipefund = null;
    target.imgIcon = null;
    target.TvAll_no_fund = null;
  }
}
