/*
 * Connects a SingleFeedActivity to its layout by storing seven views in its fields: a
 * SwipeRefreshLayout, a RecyclerView, two ProgressBars, two TextViews and an AppCompatImageView.
 * unbind clears those fields. No listeners are attached, so unbind only has to drop references.
 */
package com.group.diamondestate.timeline;

import android.view.View;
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

public class SingleFeedActivity_ViewBinding implements Unbinder {
  private SingleFeedActivity target;

  @UiThread
  public SingleFeedActivity_ViewBinding(SingleFeedActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleFeedActivity_ViewBinding(SingleFeedActivity target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rvFeed = Utils.findRequiredViewAsType(source, R.id.rvFeed, "field 'rvFeed'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // progressBar and uploading come from separate ids, and both must exist in the layout or
    // binding throws IllegalStateException.
    target.uploading = Utils.findRequiredViewAsType(source, R.id.uploading, "field 'uploading'", ProgressBar.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleFeedActivity target = this.target;
    // target is cleared before the fields, so any later call throws here even if clearing the
    // fields did not finish.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.rvFeed = null;
    target.progressBar = null;
    target.uploading = null;
    target.tv_nodata = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
