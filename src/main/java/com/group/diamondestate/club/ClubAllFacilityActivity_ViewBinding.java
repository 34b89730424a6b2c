/*
 * Binds the activity's nine view fields from a view hierarchy and sets them back to null on
 * unbind. Each lookup passes the view id, a field description for error text, and the class the
 * field expects. The one-argument constructor uses the window's decor view as the root.
 */
package com.group.diamondestate.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class ClubAllFacilityActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as already cleared.
   */
  private ClubAllFacilityActivity target;

  @UiThread
  public ClubAllFacilityActivity_ViewBinding(ClubAllFacilityActivity target) {
    // Looks the views up from the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubAllFacilityActivity_ViewBinding(ClubAllFacilityActivity target, View source) {
    this.target = target;

    // A lookup fails here, rather than at first use, if the id is missing from the layout or the
    // view is of another class.
    target.recy_facility_list = Utils.findRequiredViewAsType(source, R.id.recy_facility_list, "field 'recy_facility_list'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", LinearLayout.class);
    target.ps_bare = Utils.findRequiredViewAsType(source, R.id.ps_bare, "field 'ps_bare'", ProgressBar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.TvAll_no_facilities_avaliable = Utils.findRequiredViewAsType(source, R.id.TvAll_no_facilities_avaliable, "field 'TvAll_no_facilities_avaliable'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubAllFacilityActivity target = this.target;
    // A second unbind throws. Clearing the target first makes unbinding one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity no longer refers to those views.
    target.recy_facility_list = null;
    target.linLayNoData = null;
    target.toolBar = null;
    target.ps_bare = null;
    target.swipe = null;
    target.imgIcon = null;
    target.TvAll_no_facilities_avaliable = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
