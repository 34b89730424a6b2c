/*
 * Connects each view field of the event row holder to its view inside the inflated row, and clears
 * those fields again when unbound. The constructor looks up all 22 views by resource id and stores
 * each one in the matching public field of the holder. unbind drops every reference and marks the
 * binding as cleared, so it can be called only once. The holder's fields depend on this class
 * being filled before any bind code reads them.
 */
package com.group.diamondestate.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class MyEventAdapter$MyEventViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set by the constructor and set to null by unbind, and unbind
   * uses that null as its "already cleared" signal.
   */
  private MyEventAdapter.MyEventViewHolder target;

  /**
   * Must run on the UI thread, where source is the root view of one inflated row. Each lookup
   * finds the view by id and casts it to the stated class. If the id is missing or the type does
   * not match, it fails with an exception whose message includes the quoted field description, so
   * a layout lacking any of these ids cannot be bound at all.
   */
  @UiThread
  public MyEventAdapter$MyEventViewHolder_ViewBinding(MyEventAdapter.MyEventViewHolder target,
      View source) {
    this.target = target;

    target.txt_eventDayName = Utils.findRequiredViewAsType(source, R.id.my_txt_eventDayName, "field 'txt_eventDayName'", TextView.class);
    target.my_tvEventAddress = Utils.findRequiredViewAsType(source, R.id.my_tvEventAddress, "field 'my_tvEventAddress'", TextView.class);
    target.my_tv_total_event = Utils.findRequiredViewAsType(source, R.id.my_tv_total_event, "field 'my_tv_total_event'", TextView.class);
    // Unlike the other lookups, this id has no my_ prefix, so the row layout must use exactly
    // R.id.tvAdultChargeTitle for this label.
    target.tvAdultChargeTitle = Utils.findRequiredViewAsType(source, R.id.tvAdultChargeTitle, "field 'tvAdultChargeTitle'", TextView.class);
    // Field names and ids do not always match: tvChildChargesTitle is filled from
    // my_tvChildChargesTitle. Renaming either side means updating this mapping and the holder's
    // @BindView together.
    target.tvChildChargesTitle = Utils.findRequiredViewAsType(source, R.id.my_tvChildChargesTitle, "field 'tvChildChargesTitle'", TextView.class);
    target.my_tvGuestChargesTitle = Utils.findRequiredViewAsType(source, R.id.my_tvGuestChargesTitle, "field 'my_tvGuestChargesTitle'", TextView.class);
    target.tv_event_type = Utils.findRequiredViewAsType(source, R.id.my_tv_event_type, "field 'tv_event_type'", TextView.class);
    target.eventImage = Utils.findRequiredViewAsType(source, R.id.my_eventImage, "field 'eventImage'", ImageView.class);
    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.my_tvEventDate, "field 'tvEventDate'", TextView.class);
    target.tvEventMonthYear = Utils.findRequiredViewAsType(source, R.id.my_tvEventMonthYear, "field 'tvEventMonthYear'", TextView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.my_tvEventTime, "field 'tvEventTime'", TextView.class);
    target.TvTotalAmount = Utils.findRequiredViewAsType(source, R.id.my_TvTotalAmount, "field 'TvTotalAmount'", TextView.class);
    target.tvAdultPassCount = Utils.findRequiredViewAsType(source, R.id.my_tvAdultPassCount, "field 'tvAdultPassCount'", TextView.class);
    target.tvGuestPassCount = Utils.findRequiredViewAsType(source, R.id.my_tvGuestPassCount, "field 'tvGuestPassCount'", TextView.class);
    target.tvChildPassCount = Utils.findRequiredViewAsType(source, R.id.my_tvChildPassCount, "field 'tvChildPassCount'", TextView.class);
    target.BtnViewPass = Utils.findRequiredViewAsType(source, R.id.my_BtnViewPass, "field 'BtnViewPass'", Button.class);
    target.BtnDownloadReceipt = Utils.findRequiredViewAsType(source, R.id.my_BtnDownloadReceipt, "field 'BtnDownloadReceipt'", Button.class);
    target.BtnCancelPasses = Utils.findRequiredViewAsType(source, R.id.my_BtnCancelPasses, "field 'BtnCancelPasses'", Button.class);
    target.relGuest = Utils.findRequiredViewAsType(source, R.id.my_relGuest, "field 'relGuest'", LinearLayout.class);
    target.relLayChild = Utils.findRequiredViewAsType(source, R.id.my_relLayChild, "field 'relLayChild'", LinearLayout.class);
    target.relLayAdult = Utils.findRequiredViewAsType(source, R.id.my_relLayAdult, "field 'relLayAdult'", LinearLayout.class);
    target.lytEventAmount = Utils.findRequiredViewAsType(source, R.id.my_lytEventAmount, "field 'lytEventAmount'", LinearLayout.class);
  }

  /**
   * Reads target into a local and nulls the field before touching views. A second call therefore
   * finds null and throws instead of silently clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyEventAdapter.MyEventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views, so none of them can be
    // used after this point without rebinding.
    target.txt_eventDayName = null;
    target.my_tvEventAddress = null;
    target.my_tv_total_event = null;
    target.tvAdultChargeTitle = null;
    target.tvChildChargesTitle = null;
    target.my_tvGuestChargesTitle = null;
    target.tv_event_type = null;
    target.eventImage = null;
    target.tvEventDate = null;
    target.tvEventMonthYear = null;
    target.tvEventTime = null;
    target.TvTotalAmount = null;
    target.tvAdultPassCount = null;
    target.tvGuestPassCount = null;
    target.tvChildPassCount = null;
    target.BtnViewPass = null;
    target.BtnDownloadReceipt = null;
    target.BtnCancelPasses = null;
    target.relGuest = null;
    target.relLayChild = null;
    target.relLayAdult = null;
    target.lytEventAmount = null;
  }
}
