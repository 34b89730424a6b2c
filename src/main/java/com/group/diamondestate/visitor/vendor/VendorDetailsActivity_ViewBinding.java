/*
 * Connects every @BindView field of VendorDetailsActivity to its view in the layout and later
 * releases them. The two-argument constructor looks up each id under a source view, checks the
 * view's class and stores it in the activity's field; unbind nulls the stored target and then
 * every field. The target reference doubles as the bound flag, so unbind may run only once.
 */
package com.group.diamondestate.visitor.vendor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class VendorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null means bindings are active; unbind sets it to null to mark them cleared.
   */
  private VendorDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or required lookups fail.
   */
  @UiThread
  public VendorDetailsActivity_ViewBinding(VendorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's findRequiredViewAsType throws if an id is missing from source or its view is not
   * of the given class, and the quoted field text names the field in that error.
   */
  @UiThread
  public VendorDetailsActivity_ViewBinding(VendorDetailsActivity target, View source) {
    this.target = target;

    target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.linDisData = Utils.findRequiredViewAsType(source, R.id.lin_dis_data, "field 'linDisData'", LinearLayout.class);
    target.tvVisitorName = Utils.findRequiredViewAsType(source, R.id.tvVisitorName, "field 'tvVisitorName'", FincasysTextView.class);
    target.tvVisitorType = Utils.findRequiredViewAsType(source, R.id.tvVisitorType, "field 'tvVisitorType'", FincasysTextView.class);
    target.tvDisTitle = Utils.findRequiredViewAsType(source, R.id.tv_dis_title, "field 'tvDisTitle'", FincasysTextView.class);
    target.llFile = Utils.findRequiredViewAsType(source, R.id.llFile, "field 'llFile'", LinearLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", FincasysTextView.class);
    target.tv_person_title = Utils.findRequiredViewAsType(source, R.id.tv_person_title, "field 'tv_person_title'", FincasysTextView.class);
    target.recyMembers = Utils.findRequiredViewAsType(source, R.id.recyMembers, "field 'recyMembers'", RecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    // The view with id lin_comment_no_data must itself be a NestedScrollView, not merely contain
    // one, or binding fails.
    target.linCommentNoData = Utils.findRequiredViewAsType(source, R.id.lin_comment_no_data, "field 'linCommentNoData'", NestedScrollView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", FincasysTextView.class);
    target.linHistory = Utils.findRequiredViewAsType(source, R.id.linHistory, "field 'linHistory'", LinearLayout.class);
    target.tvTitleHistory = Utils.findRequiredViewAsType(source, R.id.tvTitleHistory, "field 'tvTitleHistory'", FincasysTextView.class);
    target.recyHistory = Utils.findRequiredViewAsType(source, R.id.recyHistory, "field 'recyHistory'", RecyclerView.class);
    target.psBarLoad = Utils.findRequiredViewAsType(source, R.id.ps_bar_load, "field 'psBarLoad'", ProgressBar.class);
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tvValidDate, "field 'tvValidDate'", FincasysTextView.class);
    target.tvValidDateTitle = Utils.findRequiredViewAsType(source, R.id.tvValidDateTitle, "field 'tvValidDateTitle'", FincasysTextView.class);
    target.tvValidTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvValidTimeTitle, "field 'tvValidTimeTitle'", FincasysTextView.class);
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tvValidTime, "field 'tvValidTime'", FincasysTextView.class);
    target.tvValidDaysTitle = Utils.findRequiredViewAsType(source, R.id.tvValidDaysTitle, "field 'tvValidDaysTitle'", FincasysTextView.class);
    target.recyclerDaily = Utils.findRequiredViewAsType(source, R.id.recyclerDaily, "field 'recyclerDaily'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorDetailsActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the view tree be freed; activity code reading these fields
    // after this point gets null.
    target.cir_profile = null;
    target.mainContent = null;
    target.appbar = null;
    target.collapsingToolbar = null;
    target.linDisData = null;
    target.tvVisitorName = null;
    target.tvVisitorType = null;
    target.tvDisTitle = null;
    target.llFile = null;
    target.ivType = null;
    target.tvFile = null;
    target.tv_person_title = null;
    target.recyMembers = null;
    target.main = null;
    target.linCommentNoData = null;
    target.tvNoData = null;
    target.linHistory = null;
    target.tvTitleHistory = null;
    target.recyHistory = null;
    target.psBarLoad = null;
    target.tvValidDate = null;
    target.tvValidDateTitle = null;
    target.tvValidTimeTitle = null;
    target.tvValidTime = null;
    target.tvValidDaysTitle = null;
    target.recyclerDaily = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
