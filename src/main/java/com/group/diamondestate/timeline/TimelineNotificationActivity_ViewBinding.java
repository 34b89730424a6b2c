/*
 * Wires views of the notification screen into fields of a TimelineNotificationActivity and sends
 * clicks on the delete and back icons to its imgDelete and imgBack methods. The one-argument
 * constructor binds against the activity's window decor view, so it must run after the content
 * view is set. The binder keeps the target and both clicked views so that unbind can clear the
 * fields and detach both listeners, and unbind may run only once.
 */
package com.group.diamondestate.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class TimelineNotificationActivity_ViewBinding implements Unbinder {
  private TimelineNotificationActivity target;

  /**
   * Kept only so that unbind can remove the delete icon's click listener.
   */
  private View imgDeleteClickView;

  private View imgBackClickView;

  @UiThread
  public TimelineNotificationActivity_ViewBinding(TimelineNotificationActivity target) {
    // The decor view is the root of the whole window, so lookups search everything the activity
    // has inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimelineNotificationActivity_ViewBinding(final TimelineNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // its message.
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_notification, "field 'recyclerView'", RecyclerView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.TvNoNotificationAvailable = Utils.findRequiredViewAsType(source, R.id.TvNoNotificationAvailable, "field 'TvNoNotificationAvailable'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The delete icon is both a field and a click target, so it is found once as a plain View and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'imgDelete'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    imgDeleteClickView = view;
    // Debouncing drops clicks that arrive before the current one has been handled, so a double tap
    // does not call imgDelete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imgDelete();
      }
    });
    // The back icon gets only a click handler, and no activity field holds it.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imgBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineNotificationActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_nodata = null;
    target.recyclerView = null;
    target.lin_ps_load = null;
    target.swipe = null;
    target.TvNoNotificationAvailable = null;
    target.tv_title = null;
    target.imgDelete = null;

    // Detaching the listeners drops the anonymous classes that reference the activity.
    imgDeleteClickView.setOnClickListener(null);
    imgDeleteClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
