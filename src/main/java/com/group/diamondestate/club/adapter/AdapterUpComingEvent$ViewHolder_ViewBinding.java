/*
 * Attaches the eight public view fields of an AdapterUpComingEvent.ViewHolder to the views of an
 * event row and detaches them on unbind. The constructor makes one checked lookup per field.
 * Unbind clears the stored holder first and then nulls every field, so only the first call
 * succeeds.
 */
package com.group.diamondestate.club.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.group.diamondestate.R;

public class AdapterUpComingEvent$ViewHolder_ViewBinding implements Unbinder {
  private AdapterUpComingEvent.ViewHolder target;

  @UiThread
  public AdapterUpComingEvent$ViewHolder_ViewBinding(AdapterUpComingEvent.ViewHolder target,
      View source) {
    this.target = target;

    // Most ids carry an EventAdapter_ prefix that the field names drop, for example
    // EventAdapter_tvEventDate for tvEventDate. Renaming either side means updating this mapping.
    target.TvEventName = Utils.findRequiredViewAsType(source, R.id.EventAdapter_TvEventName, "field 'TvEventName'", TextView.class);
    target.EventAdapter_Day = Utils.findRequiredViewAsType(source, R.id.EventAdapter_Day, "field 'EventAdapter_Day'", TextView.class);
    target.EventAdapter_EndDate = Utils.findRequiredViewAsType(source, R.id.EventAdapter_EndDate, "field 'EventAdapter_EndDate'", TextView.class);
    // The image is requested as PorterShapeImageView, so the layout must use that class or a
    // subclass at this id, or the lookup throws.
    target.eventImage = Utils.findRequiredViewAsType(source, R.id.EventAdapter_eventImage, "field 'eventImage'", PorterShapeImageView.class);
    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tvEventDate, "field 'tvEventDate'", TextView.class);
    target.tvEventMonthYear = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tvEventMonthYear, "field 'tvEventMonthYear'", TextView.class);
    target.tvNoOfDays = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tvNoOfDays, "field 'tvNoOfDays'", TextView.class);
    target.tvEventEndDate = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tvEventEndDate, "field 'tvEventEndDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterUpComingEvent.ViewHolder target = this.target;
    // A null target means unbind already ran, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TvEventName = null;
    target.EventAdapter_Day = null;
    target.EventAdapter_EndDate = null;
    target.eventImage = null;
    target.tvEventDate = null;
    target.tvEventMonthYear = null;
    target.tvNoOfDays = null;
    target.tvEventEndDate = null;
  }
}
