/*
 * Connects AllFacilityFragment's grid, empty-state layout and text, progress bar, swipe layout and
 * icon to its fields by view id, and nulls those fields in unbind. Only a constructor taking an
 * explicit root view exists, so the fragment passes the view it inflated. A missing id or a view
 * of another class makes construction fail, and a second unbind throws because the stored target
 * is already null.
 */
package com.group.diamondestate.facility.newfacility;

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

public class AllFacilityFragment_ViewBinding implements Unbinder {
  private AllFacilityFragment target;

  @UiThread
  public AllFacilityFragment_ViewBinding(AllFacilityFragment target, View source) {
    this.target = target;

    target.recy_facility_list = Utils.findRequiredViewAsType(source, R.id.recy_facility_list, "field 'recy_facility_list'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.ps_bare = Utils.findRequiredViewAsType(source, R.id.ps_bare, "field 'ps_bare'", ProgressBar.class);
    // The swipe view must be a SwipeRefreshLayout, since the fragment sets its refresh listener
    // and spinner state.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.TvAll_no_facilities_avaliable = Utils.findRequiredViewAsType(source, R.id.TvAll_no_facilities_avaliable, "field 'TvAll_no_facilities_avaliable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFacilityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_facility_list = null;
    target.linLayNoData = null;
    target.ps_bare = null;
    target.swipe = null;
    target.imgIcon = null;
    target.TvAll_no_facilities_avaliable = null;
  }
}
