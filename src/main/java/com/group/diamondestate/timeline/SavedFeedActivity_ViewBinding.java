/*
 * Fills six view fields of a SavedFeedActivity from its layout: a SwipeRefreshLayout, a
 * ProgressBar, two TextViews, a RecyclerView and an AppCompatImageView. unbind sets those fields
 * back to null. No listeners are attached, so unbind only drops references.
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

public class SavedFeedActivity_ViewBinding implements Unbinder {
  private SavedFeedActivity target;

  @UiThread
  public SavedFeedActivity_ViewBinding(SavedFeedActivity target) {
    // With no explicit root, views are searched for under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavedFeedActivity_ViewBinding(SavedFeedActivity target, View source) {
    this.target = target;

    // Field names do not always match ids: swipe is read from myTmelinePostFragmentSwipeRefresh
    // and recy_feed from myTmelinePostFragmentRecy_post. Renaming an id in the layout means
    // changing it here, while the field name stays the same.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentSwipeRefresh, "field 'swipe'", SwipeRefreshLayout.class);
    target.myTmelinePostFragmentPs_bar = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentPs_bar, "field 'myTmelinePostFragmentPs_bar'", ProgressBar.class);
    target.myTmelinePostFragmentTv_nodata = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentTv_nodata, "field 'myTmelinePostFragmentTv_nodata'", TextView.class);
    target.recy_feed = Utils.findRequiredViewAsType(source, R.id.myTmelinePostFragmentRecy_post, "field 'recy_feed'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedFeedActivity target = this.target;
    // A second call throws. After the first call, the activity's six view fields are null and must
    // not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.myTmelinePostFragmentPs_bar = null;
    target.myTmelinePostFragmentTv_nodata = null;
    target.recy_feed = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
