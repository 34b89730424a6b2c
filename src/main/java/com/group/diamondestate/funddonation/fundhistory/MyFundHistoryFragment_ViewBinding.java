/*
 * Binds the six views MyFundHistoryFragment marks with BindView, looking each one up by id under
 * the view passed in, and clears them again on unbind. Only the constructor with an explicit root
 * exists, and the fragment supplies its freshly inflated layout as that root.
 */
package com.group.diamondestate.funddonation.fundhistory;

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

public class MyFundHistoryFragment_ViewBinding implements Unbinder {
  private MyFundHistoryFragment target;

  @UiThread
  public MyFundHistoryFragment_ViewBinding(MyFundHistoryFragment target, View source) {
    this.target = target;

    target.recyFundHistoryList = Utils.findRequiredViewAsType(source, R.id.recyFundHistoryList, "field 'recyFundHistoryList'", RecyclerView.class);
    // Field and id names differ on this line and on the last lookup, so renaming either side means
    // editing here. Binding fails if linLayNoDataFundHistory or TvNoFacilitiesAvailableFundHistory
    // is missing from the layout.
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoDataFundHistory, "field 'linLayNoData'", LinearLayout.class);
    target.ps_barem = Utils.findRequiredViewAsType(source, R.id.ps_barem, "field 'ps_barem'", ProgressBar.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.swipeFundHistory = Utils.findRequiredViewAsType(source, R.id.swipeFundHistory, "field 'swipeFundHistory'", SwipeRefreshLayout.class);
    target.TvNoFacilitiesAvailable = Utils.findRequiredViewAsType(source, R.id.TvNoFacilitiesAvailableFundHistory, "field 'TvNoFacilitiesAvailable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFundHistoryFragment target = this.target;
    // Throws on a second unbind, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to its views; any fragment code that
    // reads them afterwards sees null.
    target.recyFundHistoryList = null;
    target.linLayNoData = null;
    target.ps_barem = null;
    target.imgIcon = null;
    target.swipeFundHistory = null;
    target.TvNoFacilitiesAvailable = null;
  }
}
