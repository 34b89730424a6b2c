/*
 * Binds six views from the booked-events fragment's layout into that fragment's public fields, and
 * later clears them. The constructor looks up each view in source by id and casts it to the
 * field's type. unbind drops the link to the fragment and nulls every field it set, so the views
 * can be released. Each instance unbinds only once.
 */
package com.group.diamondestate.events;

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

public class MyBookedEventFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private MyBookedEventFragment target;

  @UiThread
  public MyBookedEventFragment_ViewBinding(MyBookedEventFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // has a different type. The quoted text names the field in that error.
    target.recy_up_event = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_Re_Event, "field 'recy_up_event'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.Swipe = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_imgIcon, "field 'imgIcon'", ImageView.class);
    target.MyBookedEventFragment_tv_no_Event = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_tv_no_Event, "field 'MyBookedEventFragment_tv_no_Event'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookedEventFragment target = this.target;
    // The target is read and then cleared before the fields are nulled, so a repeated call throws
    // at this line instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_up_event = null;
    target.linLayNoData = null;
    target.lin_ps_load = null;
    target.Swipe = null;
    target.imgIcon = null;
    target.MyBookedEventFragment_tv_no_Event = null;
  }
}
