/*
 * Links the six public view fields of an AdapterTodaysBooking.ViewHolder to the views of a booking
 * row and releases them on unbind. Construction looks up each id in the row and assigns the
 * result. Unbind drops the holder reference first and then nulls each field, so it succeeds only
 * once per instance.
 */
package com.group.diamondestate.club.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysTextView;

public class AdapterTodaysBooking$ViewHolder_ViewBinding implements Unbinder {
  private AdapterTodaysBooking.ViewHolder target;

  @UiThread
  public AdapterTodaysBooking$ViewHolder_ViewBinding(AdapterTodaysBooking.ViewHolder target,
      View source) {
    this.target = target;

    // If any id is missing from the row, or the view at that id has a class other than the one
    // requested, binding stops here with an IllegalStateException that names the quoted field.
    target.tvStartTimeAdapterTodayBookind = Utils.findRequiredViewAsType(source, R.id.tvStartTimeAdapterTodayBookind, "field 'tvStartTimeAdapterTodayBookind'", FincasysTextView.class);
    target.tvEndTimeAdapterTodayBookind = Utils.findRequiredViewAsType(source, R.id.tvEndTimeAdapterTodayBookind, "field 'tvEndTimeAdapterTodayBookind'", FincasysTextView.class);
    target.tvTitalAdapterTodaysBooking = Utils.findRequiredViewAsType(source, R.id.tvTitalAdapterTodaysBooking, "field 'tvTitalAdapterTodaysBooking'", FincasysTextView.class);
    target.tvLocationAdapterTodayBooking = Utils.findRequiredViewAsType(source, R.id.tvLocationAdapterTodayBooking, "field 'tvLocationAdapterTodayBooking'", FincasysTextView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", FincasysButton.class);
    target.ivAdapterTodayBooking = Utils.findRequiredViewAsType(source, R.id.ivAdapterTodayBooking, "field 'ivAdapterTodayBooking'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTodaysBooking.ViewHolder target = this.target;
    // A repeated call finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTimeAdapterTodayBookind = null;
    target.tvEndTimeAdapterTodayBookind = null;
    target.tvTitalAdapterTodaysBooking = null;
    target.tvLocationAdapterTodayBooking = null;
    target.btnContinue = null;
    target.ivAdapterTodayBooking = null;
  }
}
