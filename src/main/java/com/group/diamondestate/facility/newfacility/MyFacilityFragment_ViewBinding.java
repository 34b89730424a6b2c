/*
 * Binds the fragment's annotated view fields to views in its inflated layout and clears them again
 * on unbind.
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

public class MyFacilityFragment_ViewBinding implements Unbinder {
  private MyFacilityFragment target;

  @UiThread
  public MyFacilityFragment_ViewBinding(MyFacilityFragment target, View source) {
    this.target = target;

    target.recy_Myfacility_list = Utils.findRequiredViewAsType(source, R.id.recy_Myfacility_list, "field 'recy_Myfacility_list'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.ps_barem = Utils.findRequiredViewAsType(source, R.id.ps_barem, "field 'ps_barem'", ProgressBar.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.TvNoFacilitiesAvailable = Utils.findRequiredViewAsType(source, R.id.TvNoFacilitiesAvailable, "field 'TvNoFacilitiesAvailable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running again. Nulling the
    // fields means the fragment no longer holds views from a layout that is gone.
    MyFacilityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_Myfacility_list = null;
    target.linLayNoData = null;
    target.ps_barem = null;
    target.imgIcon = null;
    target.swipe = null;
    target.TvNoFacilitiesAvailable = null;
  }
}
