/*
 * Fills the five @BindView fields of a RequestParkingActivity with views found by id, and clears
 * them again in unbind. A lookup throws an exception if an id is missing or the view found has
 * another type.
 */
package com.group.diamondestate.requestUserParking;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class RequestParkingActivity_ViewBinding implements Unbinder {
  private RequestParkingActivity target;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity's window
   * can be found.
   */
  @UiThread
  public RequestParkingActivity_ViewBinding(RequestParkingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestParkingActivity_ViewBinding(RequestParkingActivity target, View source) {
    this.target = target;

    target.recyData = Utils.findRequiredViewAsType(source, R.id.recyData, "field 'recyData'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", FincasysTextView.class);
    target.psBar = Utils.findRequiredViewAsType(source, R.id.psBar, "field 'psBar'", ProgressBar.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call nulls target.
   */
  @Override
  @CallSuper
  public void unbind() {
    RequestParkingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyData = null;
    target.tvNoData = null;
    target.psBar = null;
    target.imgBackExtra = null;
    target.tvTitle = null;
  }
}
